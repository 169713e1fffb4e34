/*
 * Wraps the callback-based NavigationManager in RxJava 2 types, so callers can read navigation
 * state, issue commands and receive navigation events as streams. Every member starts from
 * getManagerInstance, a cold Single that asks NavigationManagerProvider for the manager on each
 * subscription. Each member then chains a Completable, Single, Maybe or Observable onto that
 * manager. Commands run only when subscribed, and each event stream registers one manager listener
 * per subscriber and removes it when that subscription is disposed. routeProgress is the only
 * stream built when the class is constructed, and it polls the manager instead of listening.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.NavigationManagerProvider
import com.brilabex.sdk.navigation.RouteProgress
import com.brilabex.sdk.navigation.StreetInfo
import com.brilabex.sdk.navigation.routeeventnotifications.BetterRouteInfo
import com.brilabex.sdk.navigation.routeeventnotifications.DirectionInfo
import com.brilabex.sdk.navigation.routeeventnotifications.HighwayExitInfo
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.LaneInfo
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.navigation.routeeventnotifications.RailwayCrossingInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SharpCurveInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SignpostInfo
import com.brilabex.sdk.navigation.routeeventnotifications.SpeedLimitInfo
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.route.EVProfile
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.utils.Executors

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own apart from the shared routeProgress stream, so every other member
 * reaches the manager afresh through getManagerInstance.
 */
class RxNavigationManager {

    // just a helper in order of not to duplicate code for retrieving nav manager instance
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<NavigationManager> {
        // Cold Single: the provider is queried anew for each subscriber, and the callback settles
        // it with either the manager or the CoreInitException. The executor is handed to the
        // provider together with the callback.
        return Single.create { emitter: SingleEmitter<NavigationManager> ->
            NavigationManagerProvider.getInstance(object : CoreInitCallback<NavigationManager> {
                override fun onInstance(instance: NavigationManager) {
                    emitter.onSuccess(instance)
                }

                override fun onError(error: CoreInitException) {
                    emitter.onError(error)
                }
            }, executor)
        }
    }

    /*
    ROUTE NAVIGATION
     */

    fun setRouteForNavigation(route: Route?): Completable {
        // Putting the call inside fromAction means nothing changes until the Completable is
        // subscribed. Any exception thrown by setRouteForNavigation reaches the subscriber as
        // onError, and the nullable route is passed through unchanged.
        return getManagerInstance().flatMapCompletable { manager ->
            Completable.fromAction {
                manager.setRouteForNavigation(route)
            }
        }
    }

    /**
     * The stop request is issued once per subscription, so subscribing twice stops navigation
     * twice.
     */
    fun stopNavigation(): Completable {
        return getManagerInstance().flatMapCompletable { manager -> Completable.fromAction { manager.stopNavigation() } }
    }

    /**
     * Each access of this property builds a new Single, and each subscription reads routeProgress
     * at the moment the manager arrives.
     */
    val currentRouteProgress: Single<RouteProgress>
        get() = getManagerInstance().map { manager ->
            manager.routeProgress
        }

    /**
     * The waypoint list is read when the manager is delivered, not when the property is accessed.
     */
    val currentRouteWaypoints: Single<List<Waypoint>>
        get() = getManagerInstance().flatMap { Single.just(it.currentRouteWaypoints) }

    val currentRoute: Maybe<Route>
        get() = getManagerInstance().flatMapMaybe { manager ->
            Maybe.create<Route> { emitter ->
                val route = manager.currentRoute
                // A missing route completes the Maybe empty instead of signalling an error, so
                // callers can tell "no current route" apart from a failure to obtain the manager.
                if (route != null) emitter.onSuccess(route) else emitter.onComplete()
            }
        }

    /**
     * Building the stream of passed waypoints from the manager is delegated to
     * WaypointPassedStream, which serves as the flatMap function.
     */
    val waypointPassed: Observable<WaypointPassed>
        get() = getManagerInstance().flatMapObservable(WaypointPassedStream)

    // polls the manager every second and shares the distinct progress values
    val routeProgress: Observable<RouteProgress> =
        Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .flatMapSingle { getManagerInstance() }
            .filter { it.currentRoute != null }
            .map { it.routeProgress }
            .distinctUntilChanged()
            .share()

    // RouteChange
    sealed class RouteChange {
        object ErrorNoBackgroundRunEnabled : RouteChange()
        // NoRoute is an object, so every NoRoute is the same instance and can be matched with is
        // or ==.
        object NoRoute : RouteChange()
        // NewRoute is a data class, so two NewRoute values compare equal when their routes are
        // equal.
        data class NewRoute(val route: Route) : RouteChange()
    }

    val routeChanges: Observable<RouteChange>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<RouteChange> { emitter ->
                val listener = NavigationManager.OnRouteChangedListener { route, _ ->
                    if (route != null) emitter.onNext(RouteChange.NewRoute(route)) else emitter.onNext(RouteChange.NoRoute)
                }
                // One listener is added per subscriber, so two subscribers mean two registrations
                // on the manager. A non-null route becomes NewRoute and a null route becomes
                // NoRoute, and the listener's second argument is ignored.
                manager.addOnRouteChangedListener(listener)
                // This removes only this subscriber's listener on dispose. Without it the manager
                // would keep holding the listener and calling into a disposed emitter. The stream
                // never completes on its own, so disposal is the only way it ends.
                emitter.setCancellable { manager.removeOnRouteChangedListener(listener) }
            }
        }

    val routeRecompute: Observable<Int>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<Int> { emitter ->
                val listener = NavigationManager.OnRouteRecomputeProgressListener { progress, _ -> emitter.onNext(progress) }
                // Only the Int progress value is forwarded, and the second listener argument is
                // dropped.
                manager.addOnRouteRecomputeProgressListener(listener)
                emitter.setCancellable { manager.removeOnRouteRecomputeProgressListener(listener) }
            }
        }

    val betterRoute: Observable<BetterRouteInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<BetterRouteInfo> { emitter ->
                val listener = NavigationManager.OnBetterRouteListener { emitter.onNext(it) }
                // Each better-route event is passed on unchanged. Like the other listener streams,
                // this emits nothing until the manager calls the listener.
                manager.addOnBetterRouteListener(listener)
                emitter.setCancellable { manager.removeOnBetterRouteListener(listener) }
            }
        }

    /**
     * Like currentRouteProgress, the profile is read once per subscription.
     */
    val currentEVProfile: Single<EVProfile>
        get() = getManagerInstance().map { manager ->
            manager.currentEVProfile
        }

    val street: Observable<StreetInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<StreetInfo> { emitter ->
                val listener = NavigationManager.StreetChangedListener { emitter.onNext(it) }
                // Each street change becomes one item, and the listener is removed on dispose.
                manager.addStreetChangedListener(listener)
                emitter.setCancellable { manager.removeStreetChangedListener(listener) }
            }
        }

    val naviSigns: Observable<List<SignpostInfo>>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<List<SignpostInfo>> { emitter ->
                val listener = NavigationManager.OnSignpostListener { emitter.onNext(it) }
                // A whole list of signposts arrives per callback and is emitted as one item, not
                // flattened into single signposts.
                manager.addOnSignpostListener(listener)
                emitter.setCancellable { manager.removeOnSignpostListener(listener) }
            }
        }

    val curves: Observable<SharpCurveInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<SharpCurveInfo> { emitter ->
                val listener = NavigationManager.OnSharpCurveListener { emitter.onNext(it) }
                // Each sharp-curve callback becomes one item for this subscriber only.
                manager.addOnSharpCurveListener(listener)
                emitter.setCancellable { manager.removeOnSharpCurveListener(listener) }
            }
        }

    val railways: Observable<RailwayCrossingInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<RailwayCrossingInfo> { emitter ->
                val listener = NavigationManager.OnRailwayCrossingListener { emitter.onNext(it) }
                // Each railway-crossing callback becomes one item, and the listener is removed on
                // dispose.
                manager.addOnRailwayCrossingListener(listener)
                emitter.setCancellable { manager.removeOnRailwayCrossingListener(listener) }
            }
        }

    val speedLimits: Observable<SpeedLimitInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<SpeedLimitInfo> { emitter ->
                val listener = NavigationManager.OnSpeedLimitListener { emitter.onNext(it) }
                // Each speed-limit callback is emitted unchanged.
                manager.addOnSpeedLimitListener(listener)
                emitter.setCancellable { manager.removeOnSpeedLimitListener(listener) }
            }
        }

    val directions: Observable<DirectionInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<DirectionInfo> { emitter ->
                val listener = NavigationManager.OnDirectionListener { emitter.onNext(it) }
                // Each direction callback is emitted unchanged, and disposal removes the listener.
                manager.addOnDirectionListener(listener)
                emitter.setCancellable { manager.removeOnDirectionListener(listener) }
            }
        }

    /**
     * Building this stream from the manager is delegated to TrafficChangeNotificationsStream,
     * which serves as the flatMap function.
     */
    val trafficChangeNotifications: Observable<TrafficNotification>
        get() = getManagerInstance().flatMapObservable(TrafficChangeNotificationsStream)

    val lanes: Observable<LaneInfo>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<LaneInfo> { emitter ->
                val listener = NavigationManager.OnLaneListener { emitter.onNext(it) }
                // Each lane callback becomes one item, and the listener is removed on dispose.
                manager.addOnLaneListener(listener)
                emitter.setCancellable { manager.removeOnLaneListener(listener) }
            }
        }

    /**
     * Building the incident stream is delegated to RxNavigationManagerIncidents; each item is a
     * whole list of incidents.
     */
    val incidents: Observable<List<IncidentInfo>>
        get() = getManagerInstance().flatMapObservable(RxNavigationManagerIncidents)

    val highwayExits: Observable<List<HighwayExitInfo>>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<List<HighwayExitInfo>> { emitter ->
                val listener = NavigationManager.OnHighwayExitListener { emitter.onNext(it) }
                // A list of highway exits is emitted per callback as one item.
                manager.addOnHighwayExitListener(listener)
                emitter.setCancellable { manager.removeOnHighwayExitListener(listener) }
            }
        }

    val places: Observable<List<PlaceInfo>>
        get() = getManagerInstance().flatMapObservable { manager ->
            Observable.create<List<PlaceInfo>> { emitter ->
                val listener = NavigationManager.OnPlaceListener { emitter.onNext(it) }
                // A list of places is emitted per callback as one item, and disposal removes the
                // listener.
                manager.addOnPlaceListener(listener)
                emitter.setCancellable { manager.removeOnPlaceListener(listener) }
            }
        }

    fun setCurrentEVProfile(evProfile: EVProfile): Completable {
        // The profile is assigned through the manager's property only when the Completable is
        // subscribed, and any exception from the setter becomes onError.
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.currentEVProfile = evProfile } }
    }

    /**
     * Each audio setter passes its listener to the manager as given, including null, and does so
     * again on every subscription.
     */
    fun setAudioBetterRouteListener(listener: NavigationManager.AudioBetterRouteListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioBetterRouteListener(listener) } }
    }

    fun setAudioIncidentListener(listener: NavigationManager.AudioIncidentListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioIncidentListener(listener) } }
    }

    fun setAudioSpeedLimitListener(listener: NavigationManager.AudioSpeedLimitListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioSpeedLimitListener(listener) } }
    }

    fun setAudioTrafficListener(listener: NavigationManager.AudioTrafficListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioTrafficListener(listener) } }
    }

    fun setAudioInstructionListener(listener: NavigationManager.AudioInstructionListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioInstructionListener(listener) } }
    }

    fun setAudioRailwayCrossingListener(listener: NavigationManager.AudioRailwayCrossingListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioRailwayCrossingListener(listener) } }
    }

    fun setAudioSharpCurveListener(listener: NavigationManager.AudioSharpCurveListener?): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setAudioSharpCurveListener(listener) } }
    }

    /**
     * The replay request is sent once per subscription.
     */
    fun replayLastAudioInstruction(): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.replayLastAudioInstruction() } }
    }

    /**
     * The flag is forwarded only on subscription, so merely creating the Completable leaves the
     * battery setting unchanged.
     */
    fun setBatteryStatusUpdateEnabled(enabled: Boolean): Completable {
        return getManagerInstance().flatMapCompletable { Completable.fromAction { it.setBatteryStatusUpdateEnabled(enabled) } }
    }

}
