/*
 * Gson model for a paging block that holds only a Cursors_ object, read from the "cursors" key and
 * reached through a getter and setter.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging_ {

	@SerializedName("cursors")
	@Expose
	public Cursors_ cursors;

	/**
	 * 
	 * @return The cursors
	 */
	public Cursors_ getCursors() {
		return cursors;
	}

	/**
	 * 
	 * @param cursors
	 *            The cursors
	 */
	public void setCursors(Cursors_ cursors) {
		this.cursors = cursors;
	}
}
