package com.brilabex.navi.managers.location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GpsCheckerImplTest {

    @Test
    public void followsTheGpsProviderSetting() {
        Context context = ApplicationProvider.getApplicationContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        GpsChecker gpsChecker = GpsCheckerImpl_Factory.newInstance(context);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(gpsChecker.isGpsEnabled());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(gpsChecker.isGpsEnabled());
    }
}
