/*
 * Wraps an attachment's image; the feed parser reads its source, height and width to size the
 * views.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

public class MediaEntity {

    private ImageEntity image;

    public void setImage(ImageEntity image) {
        this.image = image;
    }

    public ImageEntity getImage() {
        return image;
    }

}
