/*
 * Holds the list of attachment entries for one post; the feed parser reads only its first element.
 */
package com.ralnotix.efivolunteer.parser.FeedParser;

import java.util.List;

public class AttachmentsEntity {

    private List<OutterDataEntity> data;

    public void setData(List<OutterDataEntity> data) {
        this.data = data;
    }

    public List<OutterDataEntity> getData() {
        return data;
    }
}
