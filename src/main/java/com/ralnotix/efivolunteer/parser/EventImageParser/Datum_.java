package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One photo: its own source and size, and its renditions under "images", each with the same
 * three fields.
 */
public class Datum_ {

    @Expose
    private Integer height;
    @Expose
    private String source;
    @Expose
    private Integer width;
    @Expose
    private List<Datum_> images;

    public Integer getHeight() {
        return height;
    }

    public String getSource() {
        return source;
    }

    public Integer getWidth() {
        return width;
    }

    public List<Datum_> getImages() {
        return images;
    }
}
