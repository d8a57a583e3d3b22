/*
 * Robolectric tests of the events tab, pager index 1, against the graph host: row text and RSVP
 * colours, cursor paging that stops at the last page and restarts after a refresh, recovery from
 * offline loads, recycled rows dropping their pictures, and answers recorded, repeated, refused or
 * sent offline. The signed-in user is 10001; a chosen answer shows black and the other two TEAL.
 */
package com.ralnotix.efivolunteer;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnotix.efivolunteer.activities.MainActivity;
import com.ralnotix.efivolunteer.model.EventsDataModel;
import com.ralnotix.efivolunteer.utils.EventDataModelArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventsTest extends HostedTest {
    static final int TEAL = Color.parseColor("#008478");

    /**
     * Maps a list position to a child view by subtracting the first visible position, e.g.
     * position 3 with first visible 1 gives child 2; a row scrolled out of view yields null.
     */
    static View row(MainActivity activity, int position) {
        ListView list = list(activity, 1);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static EventsDataModel event(int position) {
        return EventDataModelArrayList.eventsDataModels.get(position);
    }

    /**
     * ids are read in the order accept, maybe, decline and must hold at least three entries;
     * colors[i] is compared with the text colour of ids[i].
     */
    static void assertAnswer(View view, int accept, int maybe, int decline, int... ids) {
        int[] colors = {accept, maybe, decline};
        for (int i = 0; i < 3; i++) {
            assertEquals(colors[i], ((TextView) view.findViewById(ids[i])).getCurrentTextColor());
        }
    }

    /**
     * A call with exactly three colours resolves here, because Java picks a fixed-arity overload
     * before a varargs one; the ids are those of a list row.
     */
    static void assertAnswer(View row, int accept, int maybe, int decline) {
        assertAnswer(row, accept, maybe, decline, R.id.accept_event, R.id.maybe_event, R.id.decline_event);
    }

    /**
     * Walks the data array of the named edge (attending, maybe or declined) looking for the user's
     * id; the edge object must be present in the event JSON.
     */
    static boolean answered(JsonElement event, String edge, String userId) {
        for (JsonElement person : event.getAsJsonObject().getAsJsonObject(edge).getAsJsonArray("data")) {
            if (person.getAsJsonObject().get("id").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachEventShowsItsTimePlaceAndTheSignedInUsersAnswer() throws Exception {
        MainActivity activity = launch();
        // The first page holds 25 events; rows 0 to 3 cover the attending, maybe, declined and
        // unanswered cases in that order.
        assertEquals(25, eventCount());
        View first = row(activity, 0);
        assertEquals("Lake restoration drive #1", text(first, R.id.event_ProfileName));
        assertEquals("Sat, Apr 2, 2016 at 7:00 AM-10:00 AM", text(first, R.id.event_TextTime));
        assertEquals("Velachery Lake", text(first, R.id.event_TextLocation));
        assertAnswer(first, Color.BLACK, TEAL, TEAL);
        assertAnswer(row(activity, 1), TEAL, Color.BLACK, TEAL);
        assertEquals("Chennai,Tamil Nadu", text(row(activity, 2), R.id.event_TextLocation));
        assertAnswer(row(activity, 2), TEAL, TEAL, Color.BLACK);
        assertAnswer(row(activity, 3), TEAL, TEAL, TEAL);
    }

    @Test
    public void scrollingLoadsTheNextPageByCursorThenStopsAndRefreshReplacesTheList() throws Exception {
        MainActivity activity = launch();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        scrollToEnd(list(activity, 1));
        // The second page adds the last two events, 25 + 2 = 27, and position 25 holds the 26th
        // event.
        Host.idleUntil(() -> eventCount() == 27);
        assertEquals("Lake restoration drive #26", event(25).getName());

        // A scroll with no page left must load nothing: after settling the count is still 27.
        scrollToEnd(list(activity, 1));
        settle();
        assertEquals(27, eventCount());

        // Refresh drops the extra page back to 25, and paging then works again from the start.
        pullToRefresh(activity, 1);
        Host.idleUntil(() -> eventCount() == 25);
        scrollToEnd(list(activity, 1));
        Host.idleUntil(() -> eventCount() == 27);
    }

    @Test
    public void aFullLastPageEndsThePagingUntilARefresh() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Host.DATA.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray events = data.getAsJsonArray("events");
        // Pads the events with copies of the first that continue the numbering: copy i gets id
        // 777000000000001 + i and name #(i + 1), e.g. i = 30 gives id 777000000000031 and #31.
        for (int i = events.size(); i < 50; i++) {
            JsonObject copy = events.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(777000000000001L + i));
            copy.addProperty("name", "Lake restoration drive #" + (i + 1));
            events.add(copy);
        }
        Path fifty = Files.createTempFile("graph-data", ".json");
        Files.write(fifty, data.toString().getBytes(StandardCharsets.UTF_8));
        // Replaces the running host with one serving the padded file for the same user.
        graph.stop();
        graph = Host.start(fifty.toFile(), "10001");

        MainActivity activity = launch();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        scrollToEnd(list(activity, 1));
        Host.idleUntil(() -> eventCount() == 50);
        // Though the second page was full, another scroll loads nothing, so the count stays at 50.
        scrollToEnd(list(activity, 1));
        settle();
        assertEquals(50, eventCount());

        pullToRefresh(activity, 1);
        Host.idleUntil(() -> eventCount() == 25);
        scrollToEnd(list(activity, 1));
        Host.idleUntil(() -> eventCount() == 50);
        Files.delete(fifty);
    }

    @Test
    public void aPageOrRefreshThatCannotLoadEndsItsLoadingAndTheNextScrollLoadsThePage() throws Exception {
        MainActivity activity = launch();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        ListView list = list(activity, 1);
        setOnline(false);
        scrollToEnd(list);
        settle();
        assertEquals(activity.getString(R.string.alert_msg_no_internet), ShadowToast.getTextOfLatestToast());
        setOnline(true);
        // Scrolling up by one list height leaves the end, so the following scrollToEnd reaches it
        // afresh.
        list.scrollListBy(-list.getHeight());
        scrollToEnd(list);
        Host.idleUntil(() -> eventCount() == 27);
        refreshWithoutAnswer(activity, 1);
    }

    @Test
    public void aRecycledRowKeepsNoPictureOfTheEventItShowedBefore() throws Exception {
        MainActivity activity = launch();
        ListView list = list(activity, 1);
        Adapter adapter = list.getAdapter();
        View recycled = adapter.getView(0, null, list);
        ImageView picture = (ImageView) recycled.findViewById(R.id.eventProfilePic);
        // Waits until the row's picture is no longer the efi_logo resource, that is, until the
        // event's own picture has loaded.
        Host.idleUntil(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.efi_logo);
        // Passing the row as convertView must reuse it rather than build a new one.
        assertTrue(adapter.getView(2, recycled, list) == recycled);
        assertEquals(R.drawable.efi_logo, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertNull(((ImageView) recycled.findViewById(R.id.gallery_image)).getDrawable());
    }

    @Test
    public void anAnswerIsRecordedRecolorsTheRowAndTheSameAnswerAgainOnlyToasts() throws Exception {
        MainActivity activity = launch();
        EventsDataModel fourth = event(3);
        // Row 3 has no answer yet, so accepting is a new answer; the model flag, the host's
        // attending list and the row colours are each awaited or checked.
        row(activity, 3).findViewById(R.id.accept_event).performClick();
        Host.idleUntil(fourth::isAttendingbool);
        assertTrue(answered(graph.event("777000000000004"), "attending", "10001"));
        Host.idleUntil(() -> ((TextView) row(activity, 3).findViewById(R.id.accept_event)).getCurrentTextColor() == Color.BLACK);
        assertAnswer(row(activity, 3), Color.BLACK, TEAL, TEAL);

        row(activity, 3).findViewById(R.id.accept_event).performClick();
        assertEquals(activity.getString(R.string.string_you_have_already_did_accept), ShadowToast.getTextOfLatestToast());

        // Row 0 was attending; choosing maybe moves the user onto the maybe list and off the
        // attending one.
        row(activity, 0).findViewById(R.id.maybe_event).performClick();
        Host.idleUntil(() -> event(0).isUnsurebool());
        assertTrue(answered(graph.event("777000000000001"), "maybe", "10001"));
        assertFalse(answered(graph.event("777000000000001"), "attending", "10001"));

        pullToRefresh(activity, 1);
        // A refresh builds new model objects, so a different object at index 3 shows the list was
        // reloaded; the answers then come back from the host.
        Host.idleUntil(() -> event(3) != fourth);
        assertTrue(event(3).isAttendingbool());
        assertTrue(event(0).isUnsurebool() && !event(0).isAttendingbool());
    }

    @Test
    public void aRefusedAnswerOrNoNetworkShowsASnackbar() throws Exception {
        MainActivity activity = launch();
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Swaps in a token the host refuses, keeping the app and user ids, so the RSVP request
        // fails.
        AccessToken.setCurrentAccessToken(new AccessToken("revoked-token", token.getApplicationId(),
                token.getUserId(), null, null, null, null, null));
        row(activity, 3).findViewById(R.id.maybe_event).performClick();
        Host.idleUntil(() -> snackbar(activity) != null);
        assertEquals(activity.getString(R.string.unable_to_complete_rsvp_request), snackbar(activity));
        assertFalse(event(3).isUnsurebool());

        // Offline, the answer never reaches the host, so its declined list still lacks the user.
        setOnline(false);
        row(activity, 3).findViewById(R.id.decline_event).performClick();
        Host.idleUntil(() -> activity.getString(R.string.alert_msg_no_internet).equals(snackbar(activity)));
        assertFalse(answered(graph.event("777000000000004"), "declined", "10001"));
    }

    @Test
    public void withoutNetworkTheFirstLoadShowsNoInternet() throws Exception {
        setOnline(false);
        // Built directly with the network already off, so the first load of the events tab fails
        // into the empty view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = tab(activity, 1).getView();
        assertEquals(activity.getString(R.string.alert_msg_no_internet), text(page, R.id.tv_empty));
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyImage).getVisibility());
    }
}
