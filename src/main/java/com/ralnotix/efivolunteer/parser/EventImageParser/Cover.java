/*
 * Gson mapping of a cover block that keeps only its source string.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class Cover {

    @Expose
    public String source;

}
