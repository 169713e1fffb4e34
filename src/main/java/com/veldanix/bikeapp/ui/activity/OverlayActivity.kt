/*
 * Shows one premium overlay screen, chosen by a string extra, or hands off to MainActivity when
 * the extra is missing or unknown. A known destination becomes the start of the overlay nav graph,
 * with the active garage entry id as its argument. When there is no active entry, the activity
 * closes.
 */
package com.veldanix.bikeapp.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.veldanix.R
import com.brilabex.navi.BrilabexEventHandlerRegistry
import belvino.applyNavGraph

/**
 * Hosts the overlay destination selected by the [DESTINATION_EXTRA] intent extra.
 */
@StabilityInferred(parameters = 0)
class OverlayActivity : AppCompatActivity() {

    private fun resolveDestinationId(intent: Intent): Int? {
        return when (intent.getStringExtra(DESTINATION_EXTRA)) {
            PREMIUM_REQUIRED_DESTINATION -> R.id.premiumRequiredFragment

            PREMIUM_SUGGESTION_DESTINATION -> R.id.suggestPremiumFragment

            else -> null
        }
    }

    private fun launchMainActivity() {
        Intent(this, MainActivity::class.java).also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    /**
     * Every finish fades out, including the early ones in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val destinationId = resolveDestinationId(intent)

        if (destinationId == null) {
            // The layout is never inflated on this path.
            launchMainActivity()
            finish()
        } else {
            setContentView(R.layout.activity_overlay)

            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.mainNavHost) as NavHostFragment

            // A null handler and a null entry id both end in finish, and no graph is set.
            BrilabexEventHandlerRegistry.handler?.activeGarageEntryId?.let {
                navHostFragment.applyNavGraph(
                    navGraphId = R.navigation.navigation_graph_overlay,
                    startDestinationId = destinationId,
                    arguments = mapOf("garageEntryId" to it)
                )
            } ?: finish()
        }
    }

    /**
     * Only calls super: getIntent keeps the first intent, and the destination shown does not
     * change.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    companion object {
        const val DESTINATION_EXTRA = "destination"
        const val PREMIUM_SUGGESTION_DESTINATION = "premium_suggestion"
        const val PREMIUM_REQUIRED_DESTINATION = "premium_required"
    }
}
