/*
 * Gson target for one event entry: its id, start time, description, place, cover, photos and three
 * RSVP blocks. Some fields are public and read directly, while place and the RSVP blocks are
 * private and reached through getters and setters.
 */
package com.ralnotix.efivolunteer.parser.EventImageParser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    public String id;
    /**
     * The JSON key start_time maps to startTime; the other fields use their own names as keys.
     */
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @Expose
    public String description;
    @Expose
    private Place place;
    @Expose
    public Cover cover;
    @Expose
    public Photos photos;
    /**
     * These are the EventImageParser RSVP types, separate from the Event_Parser types that
     * EventsDataModel imports.
     */
    @Expose
    private Attending attending;
    @Expose
    private Declined declined;
    @Expose
    private Maybe maybe;

    public Attending getAttending() {
        return attending;
    }

    public void setAttending(Attending attending) {
        this.attending = attending;
    }

    public Declined getDeclined() {
        return declined;
    }

    public void setDeclined(Declined declined) {
        this.declined = declined;
    }

    public Maybe getMaybe() {
        return maybe;
    }

    public void setMaybe(Maybe maybe) {
        this.maybe = maybe;
    }


    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public Photos getPhotos() {
        return photos;
    }

    public void setPhotos(Photos photos) {
        this.photos = photos;
    }

}
