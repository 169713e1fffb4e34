/*
 * Hosts the map-management screen. The companion builds intents that either ask for the continents
 * list or open the default offline-maps list. onCreate reads the EXTRA_SHOW_CONTINENTS flag and
 * adds the matching fragment into the fragment container under a fixed tag.
 */
package com.brilabex.navi.managemaps

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.databinding.ActivityManageMapsBinding
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.AndroidInjection

class ManageMapsActivity : BrilabexCommonActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead of stacking a
         * new one, and the launcher name is attached only when it is non-null.
         */
        fun continentsIntent(context: Context, launcherActivityName: String? = null): Intent {
            return Intent(context, ManageMapsActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("EXTRA_SHOW_CONTINENTS", true)
                .apply {
                    launcherActivityName?.let {
                        putExtra("launcher_activity", launcherActivityName)
                    }
                }
        }

        fun offlineMapsIntent(context: Context): Intent {
            return Intent(context, ManageMapsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so dependencies are set before the framework
        // restores fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityManageMapsBinding>(this, R.layout.activity_manage_maps)

        // On recreation the framework restores the earlier fragment, so adding one only on a fresh
        // start avoids duplicates.
        if (savedInstanceState == null) {
            val fragment =
                if (intent.getBooleanExtra("EXTRA_SHOW_CONTINENTS", false)) {
                    ContinentsFragment.newInstance(true)
                } else {
                    OfflineMapsFragment.newInstance()
                }

            BrilabexFragmentManager.getBuilder(supportFragmentManager, fragment, "manage_maps_fragment_tag", Container.FRAGMENT_CONTAINER)
                    .add()
        }
    }
}
