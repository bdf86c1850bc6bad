// Stand-in for Google Play services' fused location provider (Robolectric has none): fixes come from the platform's LocationManager, whose providers the fused provider combines on a device.
package stubs.sdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Use with {@code @Config(shadows = ShadowFusedLocationProviderClient.class)}. */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    private static final Map<LocationCallback, LocationListener> listeners = new ConcurrentHashMap<>();

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any enabled provider of the device has. */
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = locationManager();
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        // The task is already complete when it is returned, while in Play services it completes
        // later.
        return Tasks.forResult(newest);
    }

    /** Each new fix of the device's GPS provider reaches [callback] on [looper]. */
    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LocationListener previous = listeners.put(callback, listener);
        if (previous != null) {
            locationManager().removeUpdates(previous);
        }
        // Only GPS fixes are requested, at the request's interval and with no minimum distance;
        // the priority and the request's other settings are ignored, whereas Play services chooses
        // its sources by priority.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                looper == null ? Looper.getMainLooper() : looper);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager().removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
