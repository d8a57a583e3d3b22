package com.ralnotix.efivolunteer.parser.EventImageParser;

/**
 * Cursors of an RSVP list's paging; the same fields as Cursors.
 */
public class Cursors_ extends Cursors {
}
