package com.ralnotix.efivolunteer.parser.EventImageParser;

/**
 * One person in an event's maybe list; the same fields as an attending entry.
 */
public class MaybeDatum___ extends AttendingDatum__ {
}
