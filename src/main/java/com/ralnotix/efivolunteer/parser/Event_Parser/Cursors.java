package com.ralnotix.efivolunteer.parser.Event_Parser;

/**
 * Paging cursor strings (before, after) as returned in the response.
 */
public class Cursors extends com.ralnotix.efivolunteer.parser.EventImageParser.Cursors {
}
