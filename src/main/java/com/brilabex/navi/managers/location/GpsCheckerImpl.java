package com.brilabex.navi.managers.location;

import android.content.Context;

import com.brilabex.navi.di.utils.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GpsCheckerImpl implements GpsChecker {

    private final Context context;

    @Inject
    public GpsCheckerImpl(@ForApplication Context context) {
        this.context = context;
    }

    @Override
    public boolean isGpsEnabled() {
        android.location.LocationManager locationManager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }
}
