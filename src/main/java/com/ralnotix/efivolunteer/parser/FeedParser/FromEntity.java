package com.ralnotix.efivolunteer.parser.FeedParser;

/**
 * The poster of a feed post.
 */
public class FromEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
