/*
 * Holds shared fixed values: font index codes, Graph API edge and field names, RSVP status
 * strings, dialog texts and pieces of a profile picture URL. The fields from EVENTS_LIST_CONSTANT
 * down are static but not final, so an assignment anywhere changes them for every later reader.
 */
package com.ralnotix.efivolunteer.utils;

public class Constant {
    public static final int FEED_LAYOUT_VIEWS = 8;
    public final static int ROBOTO_BOLD = 0;
    public final static int ROBOTO_REGULAR = 1;
    public final static int ROBOTO_LIGHT = 2;
    public static final int ROBOTO_MEDIUM = 3;
    public static final int PT_SANS_NARROW_REGULAR = 4;
    public static final String FACEBOOK_PAGEID = "259271880774592";
    public static final String FEEDS = "FEEDS";
    public static final String EVENTS="EVENTS";
    public static final String ALERT_DIALOUGE_MESSAGE = "Are you sure you want to close this application?";
    public static final String ALERT_DIALOUGE_TITLE = "Closing Application";
    /**
     * PART1 ends in a slash and PART2 begins with one, so exactly one path segment, such as an id,
     * fits between them when the two are joined.
     */
    public static final String PROFILE_ICON_PART1 = "http://graph.facebook.com/";
    public static final String PROFILE_ICON_PART2 = "/picture?type=square";
    public static final String TAG = "PAUSE";
    /**
     * Comma-separated field list for the feed request; the braces nest the subfields asked for
     * under attachments, following Graph API field syntax.
     */
    public static final String FEED_PARAMETERS = "description,message,source,from,attachments{subattachments,media},created_time,type,id,link";
    public static final String View_Album="View Album";
    public static final String DETAILS_ACTIONBAR="Details";
    public static int EVENTS_LIST_CONSTANT = 1111;
    public static String FIELDS="fields";
    public static String LIMIT="limit";
    public static String GET_POST = "feed";
    public static String GET_EVENTS = "events";
    public static String ATTEND_RSVP = "attending";
    public static String MAYBE_RSVP = "maybe";
    public static String DECLINED_RSVP = "declined";
}
