package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One person in an event's attending list, with the answer that person gave.
 */
public class AttendingDatum__ {

    @Expose
    private String id;
    @Expose
    private String name;
    @SerializedName("rsvp_status")
    @Expose
    private String rsvpStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRsvpStatus() {
        return rsvpStatus;
    }
}
