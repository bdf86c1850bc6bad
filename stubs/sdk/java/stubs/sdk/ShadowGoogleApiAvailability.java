// Stand-in for Google Play services being installed on the device (Robolectric has none): the availability check answers SUCCESS.
package stubs.sdk;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Use with {@code @Config(shadows = ShadowGoogleApiAvailability.class)}. */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS, whatever the device has installed.
        return ConnectionResult.SUCCESS;
    }
}
