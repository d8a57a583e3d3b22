package com.ralnotix.efivolunteer;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralnotix.efivolunteer.activities.MainActivity;
import com.ralnotix.efivolunteer.fragments.Events_Fragment;
import com.ralnotix.efivolunteer.fragments.FeedsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import standin.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LauncherTest extends HostedTest {

    @Test
    public void launcherShowsBothTabsAndTheFeedFromTheGraph() throws Exception {
        MainActivity activity = launch();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("FEEDS", tabs.getTabAt(0).getText());
        assertEquals("EVENTS", tabs.getTabAt(1).getText());
        assertTrue(tab(activity, 0) instanceof FeedsFragment);
        assertTrue(tab(activity, 1) instanceof Events_Fragment);

        // The expected clock times hold on any machine because HostedTest's startHost sets the
        // default zone to UTC before the launch.
        String[] rows = Host.dump(list(activity, 0)).split("\n");
        assertEquals("EFI Volunteers | 28 Mar, 06:00 PM", rows[0]);
        assertEquals("EFI Volunteers | 28 Mar, 11:00 AM | Thank you to the 60 volunteers who cleaned Pallikaranai marsh today!", rows[1]);

        // Selecting a tab must move the pager, and moving the pager must select the tab, so the
        // link is checked in both directions.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(tabs.getTabAt(0).isSelected());
    }

    @Test
    public void leavingBeforeTheTabsHaveLoadedDropsTheirResponses() throws Exception {
        // An array is used so the lambda passed to idleUntil below can read fragments that are
        // assigned inside the synchronized block.
        Fragment[] both = new Fragment[2];
        // The stand-in answers one request at a time under its own lock: none until the user has left.
        synchronized (graph) {
            ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
            both[0] = tab(left.get(), 0);
            both[1] = tab(left.get(), 1);
            left.pause().stop().destroy();
        }
        // Once the lock is released the held requests are answered; the wait ends only when each
        // fragment's isLoading flag is false after its activity was destroyed.
        Host.idleUntil(() -> !loading(both[0]) && !loading(both[1]));
    }

    /** Whether the tab still waits for its request's callback. */
    private static boolean loading(Fragment tab) {
        try {
            // The field is looked up on the fragment's runtime class, so each tab type must
            // declare its own isLoading field; if it is missing, the test fails with an
            // AssertionError.
            Field loading = tab.getClass().getDeclaredField("isLoading");
            loading.setAccessible(true);
            return loading.getBoolean(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
