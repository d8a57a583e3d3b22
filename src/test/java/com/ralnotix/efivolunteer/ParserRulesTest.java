/*
 * Builds Graph API JSON by hand, turns it with Gson into the app's feed, event and event-detail
 * parser classes, and checks the models their getDatamodels methods or constructors produce. setUp
 * fixes the default zone to UTC and signs in user 10001, so formatted times and the lookup of the
 * user's own answer are predictable, and it gives the parsers a live activity. The post, image,
 * feed and events helpers wrap JSON fragments in the {"data":[...]} envelope that the parser
 * classes read.
 */
package com.ralnotix.efivolunteer;

import android.os.Parcel;
import android.support.v4.app.FragmentActivity;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.ralnotix.efivolunteer.model.Datamodel;
import com.ralnotix.efivolunteer.model.EventsDataInfoModel;
import com.ralnotix.efivolunteer.model.EventsDataModel;
import com.ralnotix.efivolunteer.parser.EventImageParser.Datum;
import com.ralnotix.efivolunteer.parser.Event_Parser.EventParserClass;
import com.ralnotix.efivolunteer.parser.FeedParser.FeedsParserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the two tabs rest on: how a feed post picks its row, and how an event's time, place,
 * cover and the user's answer are read.
 */
@RunWith(RobolectricTestRunner.class)
public class ParserRulesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The id 10001 matches the entries placed in the RSVP lists below, and only an entry with
        // this id is expected to set the user's answer.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "app", "10001", null, null, null, null, null));
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * Every post has the same author and the creation time 18:05 UTC on 28 March 2016, so only the
     * type and the extra fields vary; extra must start with a comma because it is spliced in after
     * created_time.
     */
    private static String post(String type, String extra) {
        return "{\"from\":{\"id\":\"1\",\"name\":\"Page\"},\"type\":\"" + type
                + "\",\"created_time\":\"2016-03-28T18:05:00+0000\"" + extra + "}";
    }

    /**
     * Builds an attachment whose width and height decide the row height that the parser derives.
     */
    private static String image(String src, int width, int height) {
        return "{\"media\":{\"image\":{\"src\":\"" + src + "\",\"width\":" + width + ",\"height\":" + height + "}}}";
    }

    private ArrayList<Datamodel> feed(String... posts) {
        String json = "{\"data\":[" + String.join(",", posts) + "]}";
        return new Gson().fromJson(json, FeedsParserEntity.class).getDatamodels(activity);
    }

    private ArrayList<EventsDataModel> events(String... events) {
        String json = "{\"data\":[" + String.join(",", events) + "]}";
        return new Gson().fromJson(json, EventParserClass.class).getDatamodels(activity);
    }

    @Test
    public void subattachmentsMakeAnAlbumAndPostsWithoutTheirImageAreSkipped() {
        // Five posts go in and two rows are expected out: the photo album and the link that
        // carries an image; the event, the link with only a description and the video without a
        // thumbnail have no image and give no row.
        ArrayList<Datamodel> rows = feed(
                post("photo", ",\"attachments\":{\"data\":[{\"subattachments\":{\"data\":[" + image("a", 2, 1) + ","
                        + image("b", 2, 1) + "]},\"media\":{\"image\":{\"src\":\"cover\",\"width\":2,\"height\":1}}}]}"),
                post("event", ",\"message\":\"An event\""),
                post("link", ",\"link\":\"http://x\",\"description\":\"no image\""),
                post("video", ",\"message\":\"no thumbnail\""),
                post("link", ",\"link\":\"http://y\",\"attachments\":{\"data\":[" + image("y", 640, 320) + "]}"));
        assertEquals(2, rows.size());
        assertEquals(3, rows.get(0).getTypeIdentify());
        // The album row lists the subattachment sources a and b, not the attachment's own cover
        // image.
        assertEquals("[a, b]", rows.get(0).getFeedImagePhoto().toString());
        // 18:05 UTC is shown as 06:05 PM in a day-month 12-hour pattern.
        assertEquals("28 Mar, 06:05 PM", rows.get(0).getCreatedTime());
        assertEquals(5, rows.get(1).getTypeIdentify());
        // The link image is 640 by 320, so scaled to a width of 320 its height is 320 × 320 / 640
        // = 160.
        assertEquals(160, rows.get(1).getActualImageHeightLink());
    }

    @Test
    public void anEventGetsItsTimeSpanPlaceOrTheDefaultAndItsOwnLastPhotoAsCover() {
        // The cover-height assertion below holds only if the parser scales images to this same
        // width.
        int width = 320;
        ArrayList<EventsDataModel> models = events(
                "{\"id\":\"1\",\"name\":\"A\",\"start_time\":\"2016-04-02T07:00:00+0530\",\"end_time\":\"2016-04-02T13:30:00+0530\","
                        + "\"place\":{\"name\":\"Porur Lake\"},\"photos\":{\"data\":["
                        + "{\"images\":[{\"source\":\"p1\",\"width\":100,\"height\":100}]},"
                        + "{\"images\":[{\"source\":\"p2\",\"width\":300,\"height\":200}]}]}}",
                "{\"id\":\"2\",\"name\":\"B\",\"start_time\":\"2016-04-09T19:00:00+0530\"}",
                "{\"id\":\"3\",\"name\":\"C\",\"start_time\":\"April\",\"end_time\":\"2016-04-09T21:00:00+0530\"}");
        EventsDataModel first = models.get(0);
        // 07:00 and 13:30 at +0530 are printed as 7:00 AM-1:30 PM, so the span keeps the event's
        // own offset and is not converted to the UTC default.
        assertEquals("Sat, Apr 2, 2016 at 7:00 AM-1:30 PM", first.getFinaldate());
        assertEquals("Porur Lake", first.getFinalLocation());
        // The cover is p2, the last photo in the list. Its height is 200 / 300 × 320 = 213.33,
        // which the int cast truncates to 213.
        assertEquals("p2", first.getCoverImage().toString());
        assertEquals((double) (int) (200.0 / 300 * width), first.getActualImageHeight(), 0);
        assertEquals("[p1, p2]", first.getImages().toString());

        EventsDataModel second = models.get(1);
        // With no end_time the date stays null rather than showing a single time, and with no
        // place the location falls back to a fixed default.
        assertNull(second.getFinaldate());
        assertEquals("Chennai,Tamil Nadu", second.getFinalLocation());
        assertNull(second.getCoverImage());
        assertEquals(0, second.getActualImageHeight(), 0);
        assertTrue(second.getImages().isEmpty());
        // A start_time that cannot be parsed, such as April, also leaves the date null instead of
        // throwing.
        assertNull(models.get(2).getFinaldate());
    }

    @Test
    public void anEventsDetailsModelTakesItsOnlyPhotoAsCoverAndKeepsItsAnswerAcrossAParcelAndInJson() {
        Datum datum = new Gson().fromJson("{\"photos\":{\"data\":[{\"source\":\"p1\",\"width\":300,\"height\":200}]},"
                + "\"maybe\":{\"data\":[{\"id\":\"10001\",\"name\":\"A\",\"rsvp_status\":\"unsure\"}]}}", Datum.class);
        // The three-string model is wrapped together with the parsed Datum, whose only photo
        // should become the cover.
        EventsDataInfoModel model = new EventsDataInfoModel(new EventsDataInfoModel("1", "A", "Sat, Apr 2"), datum, activity);
        assertEquals("p1", model.getCoverimg().toString());

        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets createFromParcel read from the start of what writeToParcel
        // wrote.
        parcel.setDataPosition(0);
        EventsDataInfoModel back = EventsDataInfoModel.CREATOR.createFromParcel(parcel);
        // The unsure answer and the flags survive the round trip through the Parcel, not only the
        // fields that were set directly.
        assertTrue(back.isUnsure() && back.isEventTime());
        assertFalse(back.isEventPlace());
        assertEquals(2, back.getTypeIdentify());
        // getString is passed as the assertion message, so a failure prints the JSON that was
        // produced.
        assertTrue(model.getString(), model.getString().contains("\"name\":\"A\""));
    }

    @Test
    public void theUsersAnswerComesFromTheListThatNamesThem() {
        String someoneElse = "{\"data\":[{\"id\":\"10002\",\"name\":\"V\",\"rsvp_status\":\"attending\"}]}";
        String me = "{\"data\":[{\"id\":\"10001\",\"name\":\"A\",\"rsvp_status\":\"unsure\"}]}";
        ArrayList<EventsDataModel> models = events(
                "{\"id\":\"1\",\"attending\":" + someoneElse + ",\"maybe\":" + me + "}",
                "{\"id\":\"2\",\"attending\":" + someoneElse + "}");
        // In event 1 the attending list names only 10002, so it does not count, while the maybe
        // list names 10001 with unsure. Event 2 names only 10002, so all three flags stay false.
        assertTrue(models.get(0).isUnsurebool());
        assertFalse(models.get(0).isAttendingbool() || models.get(0).isDeclinedbool());
        assertFalse(models.get(1).isAttendingbool() || models.get(1).isUnsurebool() || models.get(1).isDeclinedbool());
    }
}
