package com.ralnotix.efivolunteer.parser.Event_Parser;

import com.ralnotix.efivolunteer.parser.EventImageParser.MaybeDatum___;

/**
 * One responder in an event's "maybe" block.
 */
public class Datum____ extends MaybeDatum___ {
}
