package com.ralnotix.efivolunteer.parser.Event_Parser;

/**
 * Gson mapping of an event's "declined" RSVP block; the same shape as the image parser's.
 */
public class Declined extends com.ralnotix.efivolunteer.parser.EventImageParser.Declined {
}
