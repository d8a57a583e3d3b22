/*
 * The README's start, not a test: under Robolectric (the app's host here) it starts the Graph API
 * stand-in over stubs/graph-data.json, routes the app to it, signs in the first user of the data,
 * launches the launcher activity and prints the tab titles and the rows each tab shows after its
 * first load.
 */
package standin;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        GraphStandIn graph = Host.start(System.getProperty("user", "10001"));
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
            StringBuilder out = new StringBuilder("Tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                out.append(' ').append(tabs.getTabAt(i).getText());
            }
            System.out.println(out);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
                View page = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
                ListView list = (ListView) page.findViewById(R.id.list);
                Host.idleUntil(() -> list.getChildCount() > 0 || page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
                System.out.println("== " + tabs.getTabAt(i).getText());
                System.out.print(Host.dump(page));
            }
        } finally {
            graph.stop();
        }
    }
}
