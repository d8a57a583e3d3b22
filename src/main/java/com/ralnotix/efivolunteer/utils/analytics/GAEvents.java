/*
 * Sends Google Analytics screen views, events and exceptions through a single static Tracker. Each
 * public method creates that tracker on first use from the Context it is given, with advertising
 * ID collection and automatic exception reporting turned on and settings read from the
 * global_tracker XML resource. It then builds and sends one hit. Once the tracker exists, the
 * Context passed in later calls is ignored.
 */
package com.ralnotix.efivolunteer.utils.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ralnotix.efivolunteer.R;

public class GAEvents {
    /**
     * Null until the first send; after that, all methods share it.
     */
    private static Tracker efivolunteerBasetracker;


    private static Tracker initializeTracker(Context context) {
        Tracker mTracker;
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        analytics.enableAdvertisingIdCollection(true);
        mTracker = analytics.newTracker(R.xml.global_tracker);
        mTracker.enableExceptionReporting(true);
        return mTracker;
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private GAEvents() {

    }

    public static void sendThisScreenName(Context context, String ScreenName) {
        if (efivolunteerBasetracker == null)
            efivolunteerBasetracker = initializeTracker(context);
        // The screen name stays set on the shared tracker, so later events sent through
        // trackThisEvent also carry it until another screen name replaces it.
        efivolunteerBasetracker.setScreenName(ScreenName);
        efivolunteerBasetracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * The overloads below add a label and then a numeric value; any field not passed is left unset
     * on the hit.
     */
    public static void trackThisEvent(Context context, String category, String action) {
        if (efivolunteerBasetracker == null)
            efivolunteerBasetracker = initializeTracker(context);
        efivolunteerBasetracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public static void trackThisEvent(Context context, String category, String action, String label) {
        if (efivolunteerBasetracker == null)
            efivolunteerBasetracker = initializeTracker(context);
        efivolunteerBasetracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public static void trackThisEvent(Context context, String category, String action, String label, long value) {
        if (efivolunteerBasetracker == null)
            efivolunteerBasetracker = initializeTracker(context);
        efivolunteerBasetracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    /**
     * fatal marks the exception as a crash rather than a handled error in reports; desc is free
     * text.
     */
    public static void trackThisException(Context context, String desc, boolean fatal) {
        if (efivolunteerBasetracker == null)
            efivolunteerBasetracker = initializeTracker(context);
        efivolunteerBasetracker.send(new HitBuilders.ExceptionBuilder()
                .setDescription(desc)
                .setFatal(fatal)
                .build());
    }
}
