/*
 * Gson model for a paging block that holds only a Cursors__ object, read from the "cursors" key
 * and reached through a getter and setter.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging__ {

	@SerializedName("cursors")
	@Expose
	public Cursors__ cursors;

	/**
	 * 
	 * @return The cursors
	 */
	public Cursors__ getCursors() {
		return cursors;
	}

	/**
	 * 
	 * @param cursors
	 *            The cursors
	 */
	public void setCursors(Cursors__ cursors) {
		this.cursors = cursors;
	}

}
