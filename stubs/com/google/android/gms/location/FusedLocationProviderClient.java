// Stand-in for Google Play services (not served): this device has no Play services, so the code
// takes its plain Android paths. Only the members the project calls.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

/** Every call fails: Play services are not connected. */
public class FusedLocationProviderClient {

    private static <T> Task<T> notConnected() {
        return Task.failed(new ApiException(CommonStatusCodes.API_NOT_CONNECTED));
    }

    public Task<Location> getLastLocation() {
        return notConnected();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return notConnected();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return notConnected();
    }

    public Task<LocationAvailability> getLocationAvailability() {
        return notConnected();
    }
}
