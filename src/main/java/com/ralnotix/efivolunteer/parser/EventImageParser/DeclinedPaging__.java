/*
 * Gson paging holder for the declined list; its cursors field has no accessor.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class DeclinedPaging__ {

    @Expose
    private Cursors_ cursors;


}
