/*
 * Gson paging holder whose public cursors field uses the Cursors type.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class Paging {

    @Expose
    public Cursors cursors;

}
