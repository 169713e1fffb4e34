package com.brilabex.navi.position

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.position.RxPositionManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class providing current position updates. Provides also method
 * to check whether a given coordinates are close to the current position.
 */
@Singleton
class CurrentPositionModel @Inject constructor(
    private val rxPositionManager: RxPositionManager
) : DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    var lastKnownPosition: GeoPosition = GeoPosition.Invalid
        private set

    init {
        // This subscription shares the composite with the live stream, so the first onStop
        // disposes it too and onStart does not renew it.
        compositeDisposable += rxPositionManager.lastKnownPosition
            .subscribe(
                { lastKnownPosition = it },
                { it.printStackTrace() }
            )
    }

    override fun onStart(owner: LifecycleOwner) {
        // Live positions are followed only between onStart and onStop; each onStart adds a new
        // subscription.
        compositeDisposable += rxPositionManager.positions
            .subscribe(
                { lastKnownPosition = it },
                { it.printStackTrace() }
            )
    }

    /**
     * Check whether position of current values of current position model is close to given [location].
     */
    fun isNearCurrentPosition(location: GeoCoordinates): Boolean {
        // Returns false until a valid position arrives, since the initial value is Invalid;
        // exactly 25 m still counts as near.
        return (lastKnownPosition.isValid
                && location.isValid
                && (lastKnownPosition.coordinates.distanceTo(location) <= CLOSE_PLACE_THRESHOLD_METERS))
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear() leaves the composite usable for the next onStart.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Fixed distance in meters which considers location to be close to the current position.
         */
        private const val CLOSE_PLACE_THRESHOLD_METERS = 25.0
    }
}
