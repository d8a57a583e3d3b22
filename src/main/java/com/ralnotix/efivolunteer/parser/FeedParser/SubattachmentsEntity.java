package com.ralnotix.efivolunteer.parser.FeedParser;

import java.util.List;

/**
 * The photos of a multi-photo attachment, one entry each.
 */
public class SubattachmentsEntity {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }
}
