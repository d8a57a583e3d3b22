package com.ralnotix.efivolunteer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnotix.efivolunteer.activities.GalleryActivityForEvent;
import com.ralnotix.efivolunteer.activities.MainActivity;
import com.ralnotix.efivolunteer.fragments.FeedsFragment;
import com.ralnotix.efivolunteer.utils.EventDataModelArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;

import standin.GraphStandIn;
import standin.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its start does: the Graph API stand-in, user 10001 signed in, the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public abstract class HostedTest {
    protected GraphStandIn graph;
    protected ActivityController<MainActivity> launcher;

    @Before
    public void startHost() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        setOnline(true);
        graph = Host.start("10001");
    }

    @After
    public void stopHost() {
        graph.stop();
    }

    /** The launcher, once both tabs show their first page. */
    protected MainActivity launch() throws Exception {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        Host.idleUntil(() -> feeds(activity).feedAdapter != null && list(activity, 1).getAdapter() != null);
        return activity;
    }

    protected static Fragment tab(MainActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    protected static FeedsFragment feeds(MainActivity activity) {
        return (FeedsFragment) tab(activity, 0);
    }

    protected static ListView list(MainActivity activity, int position) {
        return (ListView) tab(activity, position).getView().findViewById(R.id.list);
    }

    protected static int eventCount() {
        return EventDataModelArrayList.eventsDataModels.size();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Shows the list's last row, as a user scrolling to the end does. */
    protected static void scrollToEnd(ListView list) {
        for (int step = 0; step < 100 && list.canScrollList(1); step++) {
            list.scrollListBy(list.getHeight());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Pulls the tab's list down, as a user refreshing it does. */
    protected static void pullToRefresh(MainActivity activity, int position) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) tab(activity, position).getView().findViewById(R.id.swipeRefreshLayoutFeeds);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Pulls the tab's list down without network, then with the stand-in gone: neither refresh
     * keeps spinning, and the failed request tells the user.
     */
    protected void refreshWithoutAnswer(MainActivity activity, int position) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) tab(activity, position).getView().findViewById(R.id.swipeRefreshLayoutFeeds);
        setOnline(false);
        pullToRefresh(activity, position);
        assertFalse(layout.isRefreshing());
        setOnline(true);
        graph.stop();
        ShadowToast.reset();
        pullToRefresh(activity, position);
        Host.idleUntil(() -> !layout.isRefreshing());
        assertEquals(activity.getString(R.string.unable_to_load), ShadowToast.getTextOfLatestToast());
        graph = Host.start("10001");
    }

    /** The photo pager of the gallery that this intent opens, the collector run as its photos load. */
    protected static ViewPager gallery(Intent intent) {
        ViewPager pager = (ViewPager) Robolectric.buildActivity(GalleryActivityForEvent.class, intent).setup().get()
                .findViewById(R.id.gallery_event_viewpager);
        System.gc();
        return pager;
    }

    /** Runs the main looper for a while, for what should not happen. */
    protected static void settle() throws Exception {
        long end = System.currentTimeMillis() + 700;
        Host.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The text of the snackbar on the activity's screen, or null. */
    protected static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
