/*
 * Switches map rendering on or off according to which fragment is resumed. After bind, it watches
 * the map fragment's manager, including nested fragments, and enables rendering unless the resumed
 * leaf fragment is a MapRenderingDisabler. The map view arrives through the MapViewHolder stream,
 * so each change is a subscription held in a shared CompositeDisposable that is cleared on rebind
 * and disposed in onCleared.
 */
package com.brilabex.navi.managers.rendering

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.sdk.map.MapFragment
import io.reactivex.disposables.CompositeDisposable

class RenderingManagerImpl(
        private var mapViewHolder: MapViewHolder,
        internal val logger: BrilabexLogger
) : ViewModel(), RenderingManager {

    private var fragmentManager: FragmentManager? = null
    private val disposables = CompositeDisposable()
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // handle rendering state only when there is no child fragment;
            // rendering is disabled while a MapRenderingDisabler fragment is resumed
            if (f.childFragmentManager.fragments.size == 0) {
                handleRenderingStateInternal(f !is MapRenderingDisabler, f.tag)
            }
            super.onFragmentResumed(fm, f)
        }
    }

    /**
     * Every call adds a new subscription that applies this state whenever the stream emits;
     * subscriptions accumulate until bind clears them or onCleared disposes them.
     */
    private fun handleRenderingStateInternal(enableRendering: Boolean, fragmentTag: String?) {
        disposables.add(mapViewHolder.mapView
                .subscribe({ mapView ->
                    mapView.enableRendering(enableRendering)
                    logger.d(TAG, "handleRenderingState() $enableRendering , fragmentTag = [$fragmentTag]")
                }, Throwable::printStackTrace))
    }

    fun bind(mapFragment: MapFragment) {
        // Unregisters from the previously bound manager first, so a rebind never leaves the
        // callbacks attached to two managers.
        unregisterLifecycleCallbacks()

        disposables.clear()
        // Throws when the fragment is not attached, because there is then no manager to observe.
        fragmentManager = mapFragment.fragmentManager ?: throw IllegalStateException("Fragment manager is null")
        fragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun onCleared() {
        super.onCleared()
        unregisterLifecycleCallbacks()
        disposables.dispose()
    }

    private fun unregisterLifecycleCallbacks() {
        fragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    companion object {
        private const val TAG = "RenderingManager"
    }

    /**
     * Passes a null tag, so the log line shows the state without naming a fragment.
     */
    override fun handleRenderingState(enableRendering: Boolean) {
        handleRenderingStateInternal(enableRendering, null)
    }

    /**
     * Only affects later subscriptions; ones already in the disposable keep using the previous
     * holder's stream.
     */
    override fun setMapViewHolder(mapViewHolder: MapViewHolder) {
        this.mapViewHolder = mapViewHolder
    }
}
