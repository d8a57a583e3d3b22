/*
 * The host harness, not app code. Under Robolectric it starts the Graph API stand-in over
 * stubs/graph-data.json, routes the app's graph.facebook.com requests (https and http) to it over
 * plain HTTP through android-all's own OkHttp handlers (installed once per JVM; other hosts pass
 * unchanged; with the emulated network off, every connection fails as on a device), signs a user
 * in through the sign-in stand-in, waits on the main looper for the app's Graph callbacks (the SDK
 * runs requests on real threads and posts the callbacks there), and writes what a view tree shows
 * as text.
 */
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.okhttp.HttpHandler;
import com.android.okhttp.HttpsHandler;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ResponseCache;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    public static final File DATA = new File(System.getProperty("stubs.dir", "stubs"), "graph-data.json");
    private static final String PORT = "standin.graph.port";
    private static final String ROUTED = "standin.routed";

    private Host() {
    }

    /** Starts the stand-in, routes graph.facebook.com to it and signs this user of the data in. */
    public static GraphStandIn start(String userId) throws IOException {
        return start(DATA, userId);
    }

    /** The same over another data file. */
    public static GraphStandIn start(File data, String userId) throws IOException {
        GraphStandIn graph = GraphStandIn.start(data);
        route();
        System.setProperty(PORT, String.valueOf(graph.port()));
        SignIn.as(data, userId);
        // AppCompat 23's TintResources load classes through the JVM's system class loader, which
        // under Robolectric is not the sandbox's: a first spinner made through the application's
        // resources caches the framework's drawable class for them.
        new ProgressBar(RuntimeEnvironment.getApplication());
        return graph;
    }

    /** Installs the routing, once per JVM; until a stand-in runs, Graph requests fail. */
    static synchronized void route() {
        if (System.getProperty(ROUTED) == null) {
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") || protocol.equals("https")
                    ? new Route(protocol.equals("https")) : null);
            System.setProperty(ROUTED, "true");
        }
    }

    private static final class Route extends URLStreamHandler {
        private final boolean tls;

        Route(boolean tls) {
            this.tls = tls;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            // The HttpResponseCache that Picasso installs has no cache behind it under Robolectric
            // and fails every request after it: this host runs without a response cache.
            ResponseCache.setDefault(null);
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (network.getActiveNetworkInfo() == null) {
                throw new UnknownHostException(url.getHost() + ": no network");
            }
            if (url.getHost().equals("graph.facebook.com")) {
                if (System.getProperty(PORT) == null) {
                    throw new ConnectException("the Graph API stand-in is not running");
                }
                URL standIn = new URL("http", "127.0.0.1", Integer.getInteger(PORT), url.getFile());
                return HttpHandler.createHttpOkUrlFactory(null).open(standIn);
            }
            return (tls ? HttpsHandler.createHttpsOkUrlFactory(null) : HttpHandler.createHttpOkUrlFactory(null)).open(url);
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds, for at most 20 seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /** One line per list row on screen (the texts of its visible text views), or of the tree itself. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                out.append(String.join(" | ", texts(list.getChildAt(i), new ArrayList<>()))).append('\n');
            }
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(dump(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        return out.toString();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
