/*
 * Runs the RCM nav graph full-screen over the lock screen and registers itself as the RcmManager
 * listener for its lifetime. An event that carries a garage entry id deep-links into the garage
 * screen of MainActivity and closes this activity; an event without one just closes it. It reports
 * itself enabled only while resumed, and a feature flag decides whether touches reach its views.
 */
package com.veldanix.bikeapp.ui.activity

import android.app.PendingIntent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.services.Callback2
import com.veldanix.bikeapp.services.RcmManager
import belvino.applyNavGraph
import org.koin.android.ext.android.getKoinScope

@StabilityInferred(parameters = 0)
class RcmActivity : AppCompatActivity(), Callback2 {

    /**
     * True between onResume and onPause; other code reads it through isEnabled.
     */
    private var resumed = false

    // injects

    private val featureGate: FeatureToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the Koin scope on first use, not at construction.
        getKoinScope().get()
    }

    private val navigationRegistry: RcmManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onEvent(garageEntryId: String?) {
        if (garageEntryId != null) {
            // Builds a task stack so that MainActivity opens on garageFragment, with launchSource
            // and the entry id as arguments.
            val mainActivityIntent = NavDeepLinkBuilder(this)
                .setGraph(R.navigation.navigation_graph_garage)
                .setDestination(R.id.garageFragment)
                .setComponentName(MainActivity::class.java)
                .setArguments(
                    Bundle().apply {
                        putString(
                            "launchSource",
                            "RCM_NAVI_SETUP"
                        )
                        putString("garageEntryId", garageEntryId)
                    }
                )
                .createTaskStackBuilder()
                .getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)

            mainActivityIntent?.send(this, 0, null)
            finish()
        } else {
            finish()
        }

    }

    override fun isEnabled(): Boolean = resumed

    /**
     * When RcmMenuTouch is off, every touch is reported as handled and never dispatched, so the
     * screen ignores input.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        if (!featureGate.isEnabled(FeatureFlag.RcmMenuTouch)) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }


    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hide the system bars, keep the screen on and show over the lock screen
        WindowCompat.getInsetsController(window, window.decorView)
            .run {
                // Hidden bars come back briefly on a swipe and then hide again.
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        navigationRegistry.listener = this

        setContentView(R.layout.activity_rcm)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.mainNavHost) as NavHostFragment

        // The nav graph is applied after setContentView, once the mainNavHost fragment exists.
        navHostFragment.applyNavGraph(
            startDestinationId = R.id.rcmMainFragment,
            navGraphId = R.navigation.navigation_graph_rcm
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener stops the manager from calling back into a destroyed activity.
        navigationRegistry.listener = null
    }

    override fun onPause() {
        // Cleared before super.onPause, so isEnabled is already false while the activity pauses.
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set only after super.onResume has finished.
        resumed = true
    }
}
