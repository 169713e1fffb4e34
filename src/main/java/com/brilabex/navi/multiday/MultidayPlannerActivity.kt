/*
 * Hosts the multiday planner screen. It sets the layout, then on first creation adds a map
 * fragment and a planner fragment to their containers. The trip id passed to newInstance is read
 * back while the planner is built.
 */
package com.brilabex.navi.multiday

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.map.MapFragment
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class MultidayPlannerActivity : BrilabexCommonActivity() {

    companion object {
        private const val EXTRA_TRIP_ID = "EXTRA_MULTIDAY_TRIP_ID"

        /**
         * A null tripId reaches the planner as -1L, because getLongExtra returns its default for a
         * missing or null extra.
         */
        fun newInstance(context: Context, tripId: Long? = null): Intent {
            val intent = Intent(context, MultidayPlannerActivity::class.java)
            intent.putExtra(EXTRA_TRIP_ID, tripId)
            return intent
        }
    }

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var persistenceManager: PersistenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that fragments restored by super see populated
        // fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_multiday_planner)

        // On recreation the fragment manager restores both fragments, so adding them again would
        // duplicate them.
        if (savedInstanceState == null) {
            addMapFragment()
            addPlannerFragment()
        }
    }

    private fun addMapFragment() {
        // Commits at once, so the map fragment is in place before the planner is added.
        BrilabexFragmentManager.getBuilder(supportFragmentManager, MapFragment.newInstance(0, null), "fragment_map_tag", Container.MAP_CONTAINER).setCommitNow().add()
    }

    private fun addPlannerFragment() {
        BrilabexFragmentManager.getBuilder(
            supportFragmentManager, MultidayPlannerFragment.newInstance(
                RoutePlannerRequest.RouteSelection(
                    destinationPoi = PoiData(persistenceManager.lastKnownPosition),
                    transportMode = 2
                ),
                8120,
                intent.getLongExtra(EXTRA_TRIP_ID, -1L)
            ), "fragment_multiday_planner_tag", Container.FRAGMENT_CONTAINER
        ).add()
    }
}
