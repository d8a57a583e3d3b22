/*
 * Gson mapping of an event's place block, keeping just its name.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class Place {

    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
