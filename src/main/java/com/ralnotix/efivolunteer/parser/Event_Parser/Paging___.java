/*
 * Gson model holding only the cursors object of a paging block.
 */
package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging___ {

	@SerializedName("cursors")
	@Expose
	public Cursors___ cursors;

}
