/*
 * Reports whether the device has a connected or connecting network, through one lazily created
 * shared instance bound to the first Context it receives. isNetworkAvailable asks the
 * ConnectivityManager for the active network and caches its type. isWIFI and isMobile only compare
 * that cached type, so they reflect the most recent isNetworkAvailable call and return false
 * before any such call.
 */
package com.ralnotix.efivolunteer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtility {
    private static String mUserAgent = null;
    private static NetworkUtility instance;
    /**
     * -1 until isNetworkAvailable sees an active network and whenever it last saw none; isWIFI and
     * isMobile read only this cached value.
     */
    int networkType = -1;
    private Context context;

    private NetworkUtility(final Context context) {
        this.context = context;
    }

    /**
     * Once the instance exists, the Context passed in later calls is ignored; creation is not
     * synchronized.
     */
    public static NetworkUtility getInstance(Context context) {
        if (instance == null)
            instance = new NetworkUtility(context);
        return instance;
    }

    public static boolean isNetworkAvailable(final Context context) {
        return NetworkUtility.getInstance(context).isNetworkAvailable();
    }

    public boolean isNetworkAvailable() {
        boolean hasNetwork = false;
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Back to -1 when no network is active, so isWIFI and isMobile then answer false.
        if (activeNetwork != null)
            networkType = activeNetwork.getType();
        else
            networkType = -1;

        if (activeNetwork != null) {
            final NetworkInfo.State network = activeNetwork.getState();
            // A connecting network also counts as available, so true does not promise that traffic
            // can flow yet.
            if (network == NetworkInfo.State.CONNECTED || network == NetworkInfo.State.CONNECTING) {
                hasNetwork = true;
            }
        }
        return hasNetwork;
    }

    public boolean isWIFI() {
        boolean isWIFI = false;
        if (networkType == ConnectivityManager.TYPE_WIFI)
            isWIFI = true;
        return isWIFI;
    }

    public boolean isMobile() {
        boolean isMobile = false;
        if (networkType == ConnectivityManager.TYPE_MOBILE)
            isMobile = true;
        return isMobile;
    }
}
