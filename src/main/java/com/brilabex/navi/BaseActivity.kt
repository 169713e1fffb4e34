/*
 * Base activity that forwards Android callbacks to injected managers and carries out the
 * permission and GPS-enable requests those managers make of it. Permission results go to the
 * permissions manager, and activity results go to the location manager. requestToEnableGps has two
 * paths. With Play services present, it checks high-accuracy location settings and, if needed,
 * starts the system resolution dialog. Without them, it shows a dialog that opens the location
 * settings screen. Both paths come back through onActivityResult.
 */
package com.brilabex.navi

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.brilabex.navi.interaction.UserInteractionController
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import dagger.Lazy
import javax.inject.Inject

abstract class BaseActivity : BrilabexCommonActivity(), PermissionsManager.PermissionsRequester,
    LocationManager.LocationRequester {

    companion object {
        private const val TAG = "BaseActivity"
    }

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var userInteractionController: UserInteractionController

    /**
     * Dagger Lazy builds the manager on the first get() and then reuses it, so an activity that
     * never needs it does not create it.
     */
    @Inject
    lateinit var permissionsManager: Lazy<PermissionsManager>

    @Inject
    lateinit var locationManager: Lazy<LocationManager>

    private val googleApiAvailability = GoogleApiAvailability.getInstance()

    override fun finish() {
        super.finish()
        // Called after super.finish() so the fade animations apply to this activity's closing
        // transition.
        overridePendingTransition(R.anim.sy_fade_in, R.anim.sy_fade_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result reaches the location manager whatever its request code, including
        // the GPS resolution (4321) and settings screen (5432) results started below; the data
        // intent is not passed on.
        locationManager.get().onActivityResult(requestCode, resultCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is dropped, so results are not matched against the 777 used in
        // requestPermissions.
        permissionsManager.get().onRequestPermissionsResult(permissions, grantResults)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteractionController.onUserInteraction()
    }

    override fun requestPermissions(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, 777)
    }

    override fun requestToEnableGps() {
        if (isGooglePlayServicesAvailable()) {
            createGoogleApiLocationRequest()
        } else {
            showNoGoogleApiDialog()
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        // Any status other than SUCCESS counts as unavailable, including an installed version that
        // needs an update.
        return (googleApiAvailability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
    }

    private fun createGoogleApiLocationRequest() {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // The settings client compares current device location settings with this high-accuracy
        // request.
        val builder = LocationSettingsRequest
            .Builder()
            .setAlwaysShow(true)
            .addLocationRequest(locationRequest)

        val result = LocationServices
            .getSettingsClient(this)
            .checkLocationSettings(builder.build())

        // Binding the listener to this activity removes it when the activity stops. On success
        // nothing more is done, because the settings already match.
        result.addOnCompleteListener(this) { task ->
            try {
                // A failed task rethrows here as ApiException, carrying the settings status code.
                task.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    // Only a resolvable status is handled; any other status code is ignored
                    // without logging.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // The system dialog's answer returns through onActivityResult with 4321
                        // and is forwarded to the location manager.
                        try {
                            (exception as ResolvableApiException).startResolutionForResult(this, 4321)
                        } catch (e: IntentSender.SendIntentException) {
                            // Failures are only logged; the location manager gets no result for
                            // this request.
                            logger.e(TAG, "GoogleApiLocationRequest ${e.localizedMessage}")
                        } catch (e: ClassCastException) {
                            logger.e(TAG, "GoogleApiLocationRequest ${e.localizedMessage}")
                        }
                    }
                }
            }
        }
    }

    private fun showNoGoogleApiDialog() {
        with(AlertDialog.Builder(this)) {
            setTitle(R.string.enable_gps_dialog_title)
            setMessage(R.string.enable_gps_dialog_text)
            // A null listener means Cancel just dismisses the dialog.
            setNegativeButton(R.string.cancel, null)
            setPositiveButton(R.string.settings) { _, _ ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 5432)
            }
            show()
        }
    }
}
