/*
 * Static helpers for one shared progress dialog, long toasts and the display width; the dialog
 * lives in a static field, so show and hide act on whichever dialog was shown last.
 */
package com.ralnotix.efivolunteer.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class Utils {
    /**
     * The one progress dialog on screen; showProgressBar replaces it and hideProgressDialog
     * dismisses it.
     */
    private static ProgressDialog progressDialog;

    public static void showProgressBar(Context context, String message, boolean cancelable,
                                       DialogInterface.OnCancelListener onCancelListener) {
        // Dismissing the previous dialog first keeps at most one open, since the field can track
        // only one.
        hideProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message, true, cancelable, onCancelListener);
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already gone, so the field stops holding it and its
        // context.
        progressDialog = null;
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Width of the activity's display in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
