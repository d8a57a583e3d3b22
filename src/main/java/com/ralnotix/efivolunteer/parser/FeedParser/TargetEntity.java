package com.ralnotix.efivolunteer.parser.FeedParser;

/**
 * The object an attachment points at; nothing reads its fields.
 */
public class TargetEntity {
}
