/*
 * Gson target for the before and after paging cursor strings.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class Cursors {

    @Expose
    public String before;
    @Expose
    public String after;


}
