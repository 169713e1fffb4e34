// Stand-in for Google Play services (not served): this device has no Play services, so the code
// takes its plain Android paths. Only the members the project calls.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Play services are not connected: the last location and availability fail. Location updates are
 * relayed from the platform's GPS provider (LocationManager), as a fused provider would hand them on.
 */
public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> relays = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    private static <T> Task<T> notConnected() {
        return Task.failed(new ApiException(CommonStatusCodes.API_NOT_CONNECTED));
    }

    public Task<Location> getLastLocation() {
        return notConnected();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener relay = location -> callback.onLocationResult(new LocationResult(location));
        removeLocationUpdates(callback);
        relays.put(callback, relay);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getFastestInterval(), 0f, relay,
                looper != null ? looper : Looper.myLooper());
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener relay = relays.remove(callback);
        if (relay != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(relay);
        }
        return Task.forResult(null);
    }

    public Task<LocationAvailability> getLocationAvailability() {
        return notConnected();
    }
}
