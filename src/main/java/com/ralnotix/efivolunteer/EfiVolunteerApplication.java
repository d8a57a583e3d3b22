package com.ralnotix.efivolunteer;

import android.app.Application;

import com.facebook.FacebookSdk;

/**
 * Initialises the Facebook SDK once, before any screen reads the AccessToken.
 */
public class EfiVolunteerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}
