/*
 * Gson target for a category, a name and an id, all held as strings.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class From {

    @Expose
    public String category;
    @Expose
    public String name;
    @Expose
    public String id;

}
