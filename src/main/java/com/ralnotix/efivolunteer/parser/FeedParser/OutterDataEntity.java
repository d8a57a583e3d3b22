/*
 * One attachment entry: either its own media image, or subattachments for a multi-image post. The
 * feed parser checks subattachments first and falls back to media.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

public class OutterDataEntity {

    private MediaEntity media;

    private SubattachmentsEntity subattachments;

    public void setMedia(MediaEntity media) {
        this.media = media;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public void setSubattachments(SubattachmentsEntity subattachments) {
        this.subattachments = subattachments;
    }

    public SubattachmentsEntity getSubattachments() {
        return subattachments;
    }

}
