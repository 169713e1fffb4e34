/*
 * Serves the map view of the map fragment found in a lifecycle owner. It keeps one replaying
 * subject per created owner in a list used as a stack, so the most recently created owner's map is
 * the one served.
 */
package com.brilabex.navi.map

import androidx.core.util.Pair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.utils.extensions.findFragmentByTag
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.rx.map.RxMapFragment
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapViewHolderImpl @Inject constructor() : DefaultLifecycleObserver, MapViewHolder {

    private val mapViewReadySubject = mutableListOf<BehaviorSubject<Pair<MapView, Boolean>>>()

    override fun getMapView(): Maybe<MapView> {
        // Needs a prior onCreate, since last() throws on an empty list; completes with the first
        // map whose ready flag is true.
        return mapViewReadySubject.last()
            .filter { it.second }
            .map { it.first }
            .firstElement()
    }

    override fun onCreate(owner: LifecycleOwner) {
        mapViewReadySubject.add(BehaviorSubject.create())
        // With no map fragment present, the new subject errors, so getMapView for this owner
        // yields that error.
        val mapFragment = owner.findFragmentByTag("fragment_map_tag") as com.brilabex.sdk.map.MapFragment?
            ?: return mapViewReadySubject.last().onError(Throwable("No MapFragment present within lifecycle owner"))

        RxMapFragment.from(mapFragment).mapObservable.subscribe(mapViewReadySubject.last())
    }

    override fun isMapReady(): Boolean {
        // False when no owner is created or no ready value has been emitted yet.
        return mapViewReadySubject.lastOrNull()?.value?.second ?: false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mapViewReadySubject.removeLast()
    }
}
