/*
 * No annotations map keys here, so each field name must match its key in the response, which is
 * why created_time keeps its underscore; a missing key leaves its field null, and attachments
 * stays null for a post that carries none.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

/**
 * One post of a feed response, with the fields that FEED_PARAMETERS asks for.
 */
public class ListDataEntity {

    private FromEntity from;
    private String message;
    private String link;
    private String created_time;
    private String type;
    private String description;
    private AttachmentsEntity attachments;

    public FromEntity getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public AttachmentsEntity getAttachments() {
        return attachments;
    }
}
