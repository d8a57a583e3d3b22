/*
 * Host harness, not app code: the app's own Application (named in src/test/resources'
 * robolectric.properties), with the routing to the Graph API stand-in installed before the
 * Facebook SDK starts, since the SDK sends its first requests as soon as it is initialised.
 */
package standin;

import com.ralnotix.efivolunteer.EfiVolunteerApplication;

public class HostedApplication extends EfiVolunteerApplication {

    @Override
    public void onCreate() {
        Host.route();
        super.onCreate();
    }
}
