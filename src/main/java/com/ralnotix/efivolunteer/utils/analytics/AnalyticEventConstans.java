/*
 * Names the strings handed to analytics calls: screen names, event categories, actions and labels,
 * a value and an exception message. All fields are static but not final, so an assignment
 * elsewhere would change what every later hit sends.
 */
package com.ralnotix.efivolunteer.utils.analytics;

public class AnalyticEventConstans {
    //Screen Name
    public static String SCREEN_SPLASH_SCREEN = "Splash Screen";
    public static String SCREEN_LOGIN_SCREEN = "Login Screen";
    public static String SCREEN_FEEDS_FRAGMENT_SCREEN = "Feeds Fragment Screen";
    public static String SCREEN_EVENTS_FRAGMENT_SCREEN = "Events Fragment Screen";
    public static String SCREEN_EVENTS_DETAIL_SCREEN = "Event Detail Screen";
    public static String SCREEN_GALLERY_SCREEN="Gallery Screen";


    //category
    public static String CATEGORY_LOGIN_SCREEN = "Login Screen";
    public static String CATEGORY_FEEDADAPTER_SCREEN = "Feed Screen";
    public static String CATEGORY_EVENTSADAPTER_SCREEN = "Events Screen";
    public static String CATEGORY_EVENTSADETAIL_SCREEN = "Event Detail Screen";
    public static String CATEGORY_GALLERY_SCREEN="Gallery Screen";
    //action
    public static String ACTION_LOGIN_BUTTON = "Login Click";
    public static String ACTION_VIEW_ALBUM_BUTTON_CLICK="View Album Button Click";
    public static String ACTION_ACCEPT_BUTTON = "Accept Click";
    public static String ACTION_MAYBE_BUTTON = "Maybe Click";
    public static String ACTION_DECLINE_BUTTON = "Decline Click";
    public static String ACTION_CLOSE_BUTTON = "Close Click";
    //event
    public static String EVENT_LOGIN_USER = "Login user";
    public static String EVENT_ACCEPT = "Accept";
    public static String EVENT_MAYBE = "Maybe";
    public static String EVENT_DECLINE = "Decline";
    public static String EVENT_CLOSE_BUTTON = "Close";
    public static String EVENT_VIEW_ALBUM="View Album";
    //label
    public static String LABEL_LOGIN_BUTTON = "Login";
    public static String LABEL_VIEW_ALBUM="View Album";
    public static String LABEL_ACCEPT = "Accept";
    public static String LABEL_MAYBE = "Maybe";
    public static String LABEL_DECLINE = "Decline";
    public static String LABEL_CLOSE = "Close";


    //value
    public static String VALUE_LABEL = "1";

    //Exception
    public static String EXCEPTION_FACEBOOK_LOGIN = "Facebook Login Might Be Fail Please Try Agian..!";
}
