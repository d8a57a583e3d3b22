/*
 * Robolectric tests of the feed tab, pager index 0, against the graph host: the row layout chosen
 * for each post type, rows reused for another post, cursor paging and refresh, the gallery opened
 * from a photo or an album, and the offline image, toast and empty view. IMAGES is the prefix of
 * every image URL in the test data.
 */
package com.ralnotix.efivolunteer;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.Tracker;
import com.ralnotix.efivolunteer.activities.GalleryActivityForEvent;
import com.ralnotix.efivolunteer.activities.MainActivity;
import com.ralnotix.efivolunteer.adapter.FeedAdapter;
import com.ralnotix.efivolunteer.model.Datamodel;
import com.ralnotix.efivolunteer.utils.analytics.GAEvents;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import standin.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends HostedTest {
    private static final String IMAGES = "https://graph.facebook.com/images/";

    @Test
    public void eachPostShowsWithTheRowOfItsTypeAndEventPostsAreSkipped() throws Exception {
        MainActivity activity = launch();
        FeedAdapter adapter = feeds(activity).feedAdapter;
        ListView list = list(activity, 0);
        // 24 posts remain on the first page once event posts are left out.
        assertEquals(24, adapter.getCount());
        // The first seven posts are one of each type in order, so position p carries type p + 1,
        // e.g. position 4 has type 5.
        for (int position = 0; position < 7; position++) {
            assertEquals(position + 1, ((Datamodel) adapter.getItem(position)).getTypeIdentify());
        }
        // Position 7 is a second type 6 post, the status type already seen at position 5.
        assertEquals(6, ((Datamodel) adapter.getItem(7)).getTypeIdentify());

        View photo = adapter.getView(0, null, list);
        assertEquals("28 Mar, 06:00 PM", text(photo, R.id.txt_timestampPhoto));
        // The image view's tag holds the URL the row asked Picasso for.
        assertEquals(IMAGES + "lake-cleanup.png", photo.findViewById(R.id.galleryImagePhoto).getTag().toString());
        // Expected height 320 * 480 / 720 in integer arithmetic, which is 213.
        assertEquals(320 * 480 / 720, photo.findViewById(R.id.galleryImagePhoto).getLayoutParams().height);

        View single = adapter.getView(1, null, list);
        assertEquals("Thank you to the 60 volunteers who cleaned Pallikaranai marsh today!", text(single, R.id.txt_statusMsgSinglePhoto));

        View album = adapter.getView(2, null, list);
        ViewPager pager = (ViewPager) album.findViewById(R.id.viewPagerPhoto);
        // An album post pages its three photos in its own ViewPager, and paging to the last one
        // must work inside the list row.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("View Album", text(album, R.id.txt_viewAlbum));

        View described = adapter.getView(3, null, list);
        assertEquals("A report on ten years of lake restoration by volunteers.", text(described, R.id.txt_statusMsgLink));
        assertEquals("Read how lakes in Chennai are coming back to life", text(described, R.id.txt_URL_SLink));

        View link = adapter.getView(4, null, list);
        ImageView linkImage = (ImageView) link.findViewById(R.id.galleryImagePhoto);
        assertEquals(IMAGES + "handbook.png", linkImage.getTag().toString());
        // Here 320 * 315 / 600 gives 168.
        assertEquals(320 * 315 / 600, linkImage.getLayoutParams().height);

        View status = adapter.getView(5, null, list);
        assertEquals("Next weekend we plant 500 saplings at Sembakkam lake. Bring gloves and water!", text(status, R.id.txt_StatusMsgStatus));

        View video = adapter.getView(6, null, list);
        assertEquals("Time-lapse of the clean-up drive.", text(video, R.id.txt_statusMsg_Sp_Vedio));
        assertEquals(IMAGES + "video-thumb.png", video.findViewById(R.id.galleryImage_Sp_Vedio).getTag().toString());
    }

    @Test
    public void aReusedRowShowsNothingOfThePostItShowedBefore() throws Exception {
        MainActivity activity = launch();
        ListView list = list(activity, 0);
        // Four posts in two pairs of the same type; the second of each pair passes null or false
        // where the first passes a value, so a reused row must blank what the first post filled.
        ArrayList<Datamodel> posts = new ArrayList<>();
        posts.add(new Datamodel(IMAGES + "p.png", "Page", "now", "Album", "http://album", new ArrayList<>(Arrays.asList(IMAGES + "a.png")), 3));
        posts.add(new Datamodel(IMAGES + "p.png", "Page", "now", "Album", null, new ArrayList<>(Arrays.asList(IMAGES + "b.png")), 3));
        posts.add(new Datamodel(4, IMAGES + "p.png", 10, "Page", "now", "http://x", "About x", true, "Read x", IMAGES + "x.png"));
        posts.add(new Datamodel(4, IMAGES + "p.png", 10, "Page", "now", "http://y", "About y", false, null, IMAGES + "y.png"));
        FeedAdapter adapter = new FeedAdapter(activity, posts);
        View album = adapter.getView(0, null, list);
        // Same-type rows must reuse the convertView, or the blanking checked below would not be
        // exercised.
        assertTrue(adapter.getView(1, album, list) == album);
        assertEquals("", text(album, R.id.txt_UrlPhoto));
        View link = adapter.getView(2, null, list);
        assertTrue(adapter.getView(3, link, list) == link);
        assertEquals("", text(link, R.id.txt_statusMsgLink));
        assertEquals("", text(link, R.id.txt_URL_SLink));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnceAndRefreshReplacesTheList() throws Exception {
        MainActivity activity = launch();
        FeedAdapter adapter = feeds(activity).feedAdapter;
        ListView list = list(activity, 0);

        scrollToEnd(list);
        Host.idleUntil(() -> adapter.getCount() == 26);
        Set<String> messages = new HashSet<>();
        // From position 7 on, HashSet.add returns false on a repeated message, so the loaded page
        // must not repeat a post already shown.
        for (int position = 7; position < adapter.getCount(); position++) {
            assertTrue(messages.add(((Datamodel) adapter.getItem(position)).getMessage()));
        }
        assertEquals("Clean-up at Nandambakkam lake: thank you all for coming!", ((Datamodel) adapter.getItem(25)).getMessage());

        // No page is left, so a further scroll leaves the count at 26.
        scrollToEnd(list);
        settle();
        assertEquals(26, adapter.getCount());

        pullToRefresh(activity, 0);
        // The adapter is fetched again rather than the earlier variable used, so the checks hold
        // if the refresh installs a new adapter.
        Host.idleUntil(() -> feeds(activity).feedAdapter.getCount() == 24);
        scrollToEnd(list);
        Host.idleUntil(() -> feeds(activity).feedAdapter.getCount() == 26);
    }

    @Test
    public void aTappedPhotoOpensTheGalleryOnItAndTheCloseButtonLeaves() throws Exception {
        MainActivity activity = launch();
        View photo = feeds(activity).feedAdapter.getView(0, null, list(activity, 0));
        photo.findViewById(R.id.galleryImagePhoto).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A single photo opens the gallery with its URL under eventSingleImage.
        assertEquals(IMAGES + "lake-cleanup.png", intent.getStringExtra("eventSingleImage"));

        ViewPager pager = gallery(intent);
        assertEquals(1, pager.getAdapter().getCount());
        // Opening the gallery also sends an Analytics screen hit.
        assertEquals("Gallery Screen", screenName());
        GalleryActivityForEvent gallery = (GalleryActivityForEvent) pager.getContext();
        // imageclose is read straight off the activity; clicking it must finish the gallery.
        gallery.imageclose.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void withoutNetworkTheGalleryShowsItsOfflineImage() throws Exception {
        setOnline(false);
        // Single mode takes the URL plus singleImageTrue set to 1, while album mode takes a list
        // under images.
        Intent intent = new Intent().putExtra("eventSingleImage", IMAGES + "not-cached.png").putExtra("singleImageTrue", 1);
        ViewPager pager = gallery(intent);
        ViewPager album = gallery(new Intent().putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(IMAGES + "not-cached-either.png"))));
        // Offline, each gallery's first page falls back to the galley_internet drawable; one wait
        // covers both.
        Host.idleUntil(() -> shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId() == R.drawable.galley_internet
                && shadowOf(((ImageView) album.getChildAt(0)).getDrawable()).getCreatedFromResId() == R.drawable.galley_internet);
    }

    /** The screen name that the last Analytics screen hit carried. */
    private static String screenName() throws Exception {
        // The tracker field is private and static, hence setAccessible and get(null).
        Field tracker = GAEvents.class.getDeclaredField("efivolunteerBasetracker");
        tracker.setAccessible(true);
        return ((Tracker) tracker.get(null)).get("&cd");
    }

    @Test
    public void anAlbumsViewAlbumOpensTheGalleryOnAllItsPhotos() throws Exception {
        MainActivity activity = launch();
        View album = feeds(activity).feedAdapter.getView(2, null, list(activity, 0));
        album.findViewById(R.id.txt_viewAlbum).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // View Album sends all three photo URLs of the post.
        assertEquals(3, intent.getStringArrayListExtra("images").size());

        ViewPager pager = gallery(intent);
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void withoutNetworkTheFirstLoadShowsNoInternetALaterLoadAToastAndNoLoadingStaysOn() throws Exception {
        setOnline(false);
        // Built with the network already off, so the very first load fails into the empty view.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = tab(offline, 0).getView();
        String noInternet = offline.getString(R.string.alert_msg_no_internet);
        assertEquals(noInternet, text(page, R.id.tv_empty));
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyImage).getVisibility());

        setOnline(true);
        MainActivity activity = launch();
        // Going offline after a good first load: the next page fails with a toast and the list
        // keeps its 24 posts.
        setOnline(false);
        scrollToEnd(list(activity, 0));
        settle();
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        assertEquals(24, feeds(activity).feedAdapter.getCount());
        setOnline(true);
        // Scrolls back up one list height so the next scrollToEnd reaches the end afresh.
        list(activity, 0).scrollListBy(-list(activity, 0).getHeight());
        scrollToEnd(list(activity, 0));
        Host.idleUntil(() -> feeds(activity).feedAdapter.getCount() == 26);
        // The check that a refresh with no answer ends its loading is left to refreshWithoutAnswer
        // on tab 0.
        refreshWithoutAnswer(activity, 0);
    }
}
