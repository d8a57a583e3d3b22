package com.ralnotix.efivolunteer.parser.EventImageParser;

/**
 * One person in an event's declined list; the same fields as an attending entry.
 */
public class DeclinedDatum___ extends AttendingDatum__ {
}
