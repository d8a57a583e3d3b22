/*
 * Gson fills each public field from the key named in its annotation, and every getter hands the
 * field back unchanged, with no defaults or conversion. A caller reading place, photos or an RSVP
 * block therefore checks for null first; a photos block that is present still yields a list, since
 * Photos starts with an empty one.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnotix.efivolunteer.parser.EventImageParser.Photos;
import com.ralnotix.efivolunteer.parser.EventImageParser.Place;

/**
 * Gson mapping of one event of an events response. Place, photos and the three RSVP blocks stay
 * null when the response leaves them out.
 */
public class Datum {

	@SerializedName("id")
	@Expose
	public String id;
	@SerializedName("name")
	@Expose
	public String name;
	@SerializedName("description")
	@Expose
	public String description;
	/**
	 * Start and end times stay as the response's raw strings; nothing here parses them.
	 */
	@SerializedName("start_time")
	@Expose
	public String startTime;
	@SerializedName("end_time")
	@Expose
	public String endTime;
	@SerializedName("place")
	@Expose
	public Place place;
	@SerializedName("photos")
	@Expose
	public Photos photos;
	@SerializedName("attending")
	@Expose
	public Attending attending;
	@SerializedName("maybe")
	@Expose
	public Maybe maybe;
	@SerializedName("declined")
	@Expose
	public Declined declined;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Place getPlace() {
		return place;
	}

	public Photos getPhotos() {
		return photos;
	}

	public Attending getAttending() {
		return attending;
	}

	public Maybe getMaybe() {
		return maybe;
	}

	public Declined getDeclined() {
		return declined;
	}
}
