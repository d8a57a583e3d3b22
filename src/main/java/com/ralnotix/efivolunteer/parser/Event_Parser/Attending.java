package com.ralnotix.efivolunteer.parser.Event_Parser;

/**
 * Gson mapping of an event's "attending" RSVP block; the same shape as the image parser's.
 */
public class Attending extends com.ralnotix.efivolunteer.parser.EventImageParser.Attending {
}
