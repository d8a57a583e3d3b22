/*
 * Robolectric tests of the event details screen, each reached by tapping a row on the events tab
 * and starting the intent that tap records. They check the fields and album shown for an event,
 * the hiding of a missing album or description, the gallery opened from the album, the Up arrow,
 * and an RSVP answer given on the details screen reaching the graph host and, after the launcher
 * resumes, the list row.
 */
package com.ralnotix.efivolunteer;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnotix.efivolunteer.activities.EventsDetailsActivity;
import com.ralnotix.efivolunteer.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.Host;

import static com.ralnotix.efivolunteer.EventsTest.TEAL;
import static com.ralnotix.efivolunteer.EventsTest.answered;
import static com.ralnotix.efivolunteer.EventsTest.assertAnswer;
import static com.ralnotix.efivolunteer.EventsTest.event;
import static com.ralnotix.efivolunteer.EventsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventDetailsTest extends HostedTest {

    /**
     * Tapping the row's eventdetail view only records the intent under Robolectric, so the details
     * activity is built from that intent by hand; the row must be on screen for row() to find it.
     */
    private EventsDetailsActivity open(MainActivity activity, int position) {
        row(activity, position).findViewById(R.id.eventdetail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(EventsDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aTappedRowOpensItsDetailsAlbumAndTheUpArrowReturns() throws Exception {
        MainActivity activity = launch();
        EventsDetailsActivity details = open(activity, 0);
        assertEquals("Details", details.getSupportActionBar().getTitle());
        assertEquals("Lake restoration drive #1", text(details.getWindow().getDecorView(), R.id.eventdetail_ProfileName));
        assertEquals("Velachery Lake", text(details.getWindow().getDecorView(), R.id.eventdetail_TextLocation));
        assertEquals("Sat, Apr 2, 2016 at 7:00 AM-10:00 AM", text(details.getWindow().getDecorView(), R.id.eventdetail_TextTime));
        assertEquals("Join us to clear plastic and plant native trees. Drive #1.",
                text(details.getWindow().getDecorView(), R.id.eventdetail_txtDescription));
        assertEquals(View.VISIBLE, details.findViewById(R.id.eventdetail_Image).getVisibility());
        assertEquals("View Album", text(details.getWindow().getDecorView(), R.id.eventdetail_textViewAlbum));
        // The details screen has its own answer ids, so the varargs form of assertAnswer is used;
        // row 0 is attending, so accept is black and the other two TEAL.
        assertAnswer(details.getWindow().getDecorView(), Color.BLACK, TEAL, TEAL,
                R.id.event_detail_accept_event, R.id.event_detail_maybe_event, R.id.event_detail_decline_event);

        details.findViewById(R.id.eventdetail_galleryImage).performClick();
        Intent album = shadowOf(details).getNextStartedActivity();
        // Copied so the check after the second open compares with the list exactly as the first
        // open sent it.
        ArrayList<String> photos = new ArrayList<>(album.getStringArrayListExtra("images"));
        assertEquals(2, photos.size());
        ViewPager pager = gallery(album);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        // Opening the same row again must send the same two photos, not a list that grew on the
        // first visit.
        EventsDetailsActivity again = open(activity, 0);
        again.findViewById(R.id.eventdetail_galleryImage).performClick();
        assertEquals(photos, shadowOf(again).getNextStartedActivity().getStringArrayListExtra("images"));

        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void anEventWithoutPhotosOrDescriptionHidesThem() throws Exception {
        MainActivity activity = launch();
        // Row 2's event has no photos, and its location reads as the list row shows it, with no
        // space after the comma.
        EventsDetailsActivity noPhotos = open(activity, 2);
        assertEquals(View.GONE, noPhotos.findViewById(R.id.eventdetail_Image).getVisibility());
        assertEquals(View.GONE, noPhotos.findViewById(R.id.eventdetail_galleryImage).getVisibility());
        assertEquals("Chennai,Tamil Nadu", text(noPhotos.getWindow().getDecorView(), R.id.eventdetail_TextLocation));

        EventsDetailsActivity noDescription = open(activity, 3);
        assertEquals(View.GONE, noDescription.findViewById(R.id.eventdetail_txtDescription).getVisibility());
        assertEquals(View.VISIBLE, noDescription.findViewById(R.id.eventdetail_Image).getVisibility());
    }

    @Test
    public void anAnswerGivenInTheDetailsIsRecordedAndShowsOnTheListOnReturn() throws Exception {
        MainActivity activity = launch();
        EventsDetailsActivity details = open(activity, 3);
        details.findViewById(R.id.event_detail_decline_event).performClick();
        // The answer lands asynchronously, so the test waits until the model at position 3 reports
        // declined before checking the host.
        Host.idleUntil(() -> event(3).isDeclinedbool());
        assertTrue(answered(graph.event("777000000000004"), "declined", "10001"));
        assertAnswer(details.getWindow().getDecorView(), TEAL, TEAL, Color.BLACK,
                R.id.event_detail_accept_event, R.id.event_detail_maybe_event, R.id.event_detail_decline_event);

        // Repeating the answer already given only shows the matching toast.
        details.findViewById(R.id.event_detail_decline_event).performClick();
        assertEquals(details.getString(R.string.string_you_have_already_did_declined), ShadowToast.getTextOfLatestToast());

        // The list row is checked only after the launcher pauses and resumes, polling until its
        // decline text turns black.
        launcher.pause().resume();
        Host.idleUntil(() -> ((android.widget.TextView) row(activity, 3).findViewById(R.id.decline_event)).getCurrentTextColor() == Color.BLACK);
        assertAnswer(row(activity, 3), TEAL, TEAL, Color.BLACK);
    }
}
