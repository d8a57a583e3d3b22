/*
 * Gson model for the event's maybe-RSVP block: a list of responders under "data" plus a paging
 * object. The event parser scans getData for the current user's id. Because data starts as an
 * empty list, a JSON reply without the "data" key leaves it empty rather than null.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Maybe {

	@SerializedName("data")
	@Expose
	public List<Datum____> data = new ArrayList<Datum____>();
	@SerializedName("paging")
	@Expose
	public Paging___ paging;

	/**
	 * 
	 * @return The data
	 */
	public List<Datum____> getData() {
		return data;
	}

	/**
	 * 
	 * @param data
	 *            The data
	 */
	public void setData(List<Datum____> data) {
		this.data = data;
	}

	/**
	 * 
	 * @return The paging
	 */
	public Paging___ getPaging() {
		return paging;
	}

	/**
	 * 
	 * @param paging
	 *            The paging
	 */
	public void setPaging(Paging___ paging) {
		this.paging = paging;
	}
}
