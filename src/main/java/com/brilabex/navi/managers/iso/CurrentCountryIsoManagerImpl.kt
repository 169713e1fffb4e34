/*
 * Publishes the country ISO code for the current location as a stream that replays its latest
 * value. At construction it subscribes once: a single lookup from the current position is emitted
 * first, then codes from the navigation street stream, with consecutive repeats among street codes
 * skipped. Each emitted code is saved as the last known code and pushed into the subject. If the
 * initial lookup fails, it is dropped and only street codes are emitted.
 */
package com.brilabex.navi.managers.iso

import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.sdk.position.GeoPosition
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentCountryIsoManagerImpl @Inject constructor(
    private val rxPositionManager: RxPositionManager,
    private val rxNavigationManager: RxNavigationManager,
    private val rxReverseGeocoder: RxReverseGeocoder,
    private val persistenceManager: PersistenceManager
) : CurrentCountryIsoManager {

    /**
     * New subscribers get the most recent code at once; until the first emission they get nothing.
     */
    private var isoSubject: Subject<String> = BehaviorSubject.create()

    init {
        getCurrentCountryIso()
            .distinctUntilChanged()
            .startWith(getInitialCountryIso().toObservable().onErrorResumeNext(Observable.empty()))
            .doOnNext { persistenceManager.lastKnownCountryIso = it }
            .subscribe(isoSubject)
    }

    /**
     * Uses the country ISO of the first reverse-geocoding result. An invalid position, an empty
     * result or a blank code falls back to the stored code, while geocoder errors pass through
     * unchanged.
     */
    fun getCountryIsoFromCurrentPosition(position: GeoPosition): Single<String> {
        return if (position.isValid) {
            rxReverseGeocoder.reverseGeocode(position.coordinates)
                .flatMap { locations ->
                    val iso = locations.firstOrNull()?.names?.countryIso
                    if (iso.isNullOrBlank()) {
                        getCountryIsoFromStoredValue()
                    } else {
                        Single.just(iso!!)
                    }
                }
        } else {
            getCountryIsoFromStoredValue()
        }
    }

    /**
     * A null or blank stored code becomes an error, which the init chain turns into no initial
     * value.
     */
    private fun getCountryIsoFromStoredValue(): Single<String> {
        return persistenceManager.lastKnownCountryIso?.let {
            if (it.isBlank()) {
                Single.error(RuntimeException("Current position is not valid"))
            } else {
                Single.just(it)
            }
        } ?: Single.error(RuntimeException("Current position is not valid"))
    }

    private fun getCurrentCountryIso(): Observable<String> {
        return rxNavigationManager.street
            .filter { it.countryIso.isNotBlank() }
            .map { it.countryIso }
    }

    /**
     * Takes a single position, so this resolves at most one code.
     */
    private fun getInitialCountryIso(): Single<String> {
        return rxPositionManager.position
            .flatMap { getCountryIsoFromCurrentPosition(it) }
    }

    override fun getIso(): Observable<String> {
        return isoSubject
    }
}
