package com.ralnotix.efivolunteer.parser.FeedParser;

/**
 * An attachment's image: its URL and its size in pixels.
 */
public class ImageEntity {

    private String src;
    private int height;
    private int width;

    public String getSrc() {
        return src;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
