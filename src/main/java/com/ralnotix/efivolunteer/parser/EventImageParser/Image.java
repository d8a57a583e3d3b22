/*
 * Gson target for an image source, with boxed height and width that can be null.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

public class Image {

    @Expose
    public Integer height;
    @Expose
    public String source;
    @Expose
    public Integer width;

}
