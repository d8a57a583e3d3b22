/*
 * Gson model for a paging block that holds only a cursors object, read from the "cursors" key and
 * reached through a getter and setter.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging {

	@SerializedName("cursors")
	@Expose
	public Cursors cursors;

	/**
	 * 
	 * @return The cursors
	 */
	public Cursors getCursors() {
		return cursors;
	}

	/**
	 * 
	 * @param cursors
	 *            The cursors
	 */
	public void setCursors(Cursors cursors) {
		this.cursors = cursors;
	}

}
