package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of an events response: the cursors and, while more events follow, the next URL.
 */
public class Paging____ {

	@SerializedName("cursors")
	@Expose
	public Cursors cursors;
	@SerializedName("next")
	@Expose
	public String next;

}
