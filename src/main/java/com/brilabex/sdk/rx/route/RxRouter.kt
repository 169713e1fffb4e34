/*
 * Wraps the callback-based Router in RxJava types. One Router is requested from RouterProvider
 * when an RxRouter is constructed and cached in a SingleSubject. Every public method flatMaps over
 * that subject, so calls made before the router is ready wait for it, and if initialisation fails
 * they all fail with the same CoreInitException. Route computations turn listener callbacks into
 * RxRouteComputeResult events and cancel the underlying task when the subscriber disposes. The
 * simpler queries wrap synchronous router calls in Single.fromCallable.
 */
package com.brilabex.sdk.rx.route

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.route.AlternativeRouteRequest
import com.brilabex.sdk.route.AlternativeRouteRequest.RouteAlternativeType
import com.brilabex.sdk.route.AlternativeRouteResult
import com.brilabex.sdk.route.ChargingWaypoint
import com.brilabex.sdk.route.EVProfile
import com.brilabex.sdk.route.PrimaryRouteRequest
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteDeserializerError
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.route.Router.RouteComputeStatus
import com.brilabex.sdk.route.Router.RouteComputeStatus.AlternativeRejected
import com.brilabex.sdk.route.Router.RouteComputeStatus.Success
import com.brilabex.sdk.route.Router.RouteComputeStatus.SuccessWithWarnings
import com.brilabex.sdk.route.Router.RouteComputeStatus.UserCanceled
import com.brilabex.sdk.route.RouterProvider
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.route.listeners.RouteComputeFinishedListener
import com.brilabex.sdk.route.listeners.RouteComputeListener
import com.brilabex.sdk.route.listeners.RouteDurationListener
import com.brilabex.sdk.route.listeners.RouteRequestDeserializedListener
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeAlternativeFinished
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeAlternativeFinishedWithWarnings
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeAlternativeProgress
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeAlternativeRejected
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeFinished
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputePrimaryFinished
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputePrimaryProgress
import com.brilabex.sdk.rx.route.RxRouteComputeResult.RouteComputeStarted
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class RxRouter {

    /**
     * Holds the resolved Router, or the init error, and replays it to every later subscriber,
     * including those that subscribe long after initialisation finished.
     */
    private val routerSubject = SingleSubject.create<Router>()

    init {
        // Subscribing here, not lazily, means RouterProvider.getInstance is called exactly once
        // per RxRouter, however many methods are later called.
        Single.create<Router> { emitter ->
            RouterProvider.getInstance(object : CoreInitCallback<Router> {
                override fun onInstance(instance: Router) {
                    emitter.onSuccess(instance)
                }

                override fun onError(error: CoreInitException) {
                    // tryOnError returns false instead of sending the error to the global RxJava
                    // error handler when this Single has already terminated or been disposed.
                    emitter.tryOnError(error)
                }
            })
        }.subscribe(routerSubject)
    }

    /**
     * A new listener is built for each subscription. Each onRouteDurations callback becomes one
     * RouteDurationsResult item, and callbacks that arrive after the subscriber disposed are
     * dropped.
     */
    private fun createNextDurationsListener(emitter: ObservableEmitter<RouteDurationsResult>) =
            object : RouteDurationListener {
                override fun onRouteDurations(route: Route, times: List<Int>) {
                    if (!emitter.isDisposed)
                        emitter.onNext(RouteDurationsResult(route, times))
                }

            }

    /**
     * Completable is cold, so nothing is cancelled until the result is subscribed to and the
     * router has been resolved.
     */
    fun cancelComputes(): Completable =
            routerSubject.flatMapCompletable { router ->
                Completable.fromAction { router.cancelComputes() }
            }

    /**
     * The list is passed to the router unchanged, and each durations callback from the router is
     * forwarded as its own item.
     */
    fun computeNextDurations(route: Route, list: List<Long>): Observable<RouteDurationsResult> =
            routerSubject.flatMapObservable { router ->
                Observable.create<RouteDurationsResult> { emitter ->
                    router.computeNextDurations(
                            route,
                            list,
                            createNextDurationsListener(emitter)
                    )
                }
            }

    /**
     * Computes only a primary route. Subscribers see zero or more progress items, then at most one
     * finished item followed by completion. UserCanceled completes without a result, and any other
     * outcome errors with RxComputeRouteException.
     */
    fun computeRouteFromJSONString(json: String): Observable<RxRouteComputeResult> =
            routerSubject.flatMapObservable { router ->
                Observable.create<RxRouteComputeResult> { emitter ->
                    val primaryTask = router.computeRouteFromJSONString(json,
                            object : RouteComputeListener {
                                override fun onComputeFinished(route: Route?, status: RouteComputeStatus) {
                                    if (!emitter.isDisposed) {
                                        when {
                                            // A route is required as well as the status. For
                                            // example, Success with a null route falls through to
                                            // the else branch and errors with a
                                            // RxComputeRouteException carrying Success.
                                            status === Success && route != null -> {
                                                emitter.onNext(RouteComputePrimaryFinished(route))
                                                emitter.onComplete()
                                            }
                                            status === SuccessWithWarnings && route != null -> {
                                                emitter.onNext(RouteComputePrimaryFinishedWithWarnings(route))
                                                emitter.onComplete()
                                            }
                                            // Cancellation is not treated as a failure: the stream
                                            // simply completes with no finished item.
                                            status === UserCanceled -> emitter.onComplete()
                                            else -> emitter.onError(RxComputeRouteException(status))
                                        }
                                    }
                                }

                                override fun onProgress(primaryProgress: Int) {
                                    if (!emitter.isDisposed)
                                        emitter.onNext(RouteComputePrimaryProgress(primaryProgress))
                                }
                            })

                    // Disposing the subscription cancels the primary task. Callbacks that still
                    // arrive afterwards are ignored by the isDisposed checks.
                    emitter.setCancellable { primaryTask.cancel() }
                }
            }

    /**
     * Emits RouteComputeStarted, then primary and per-alternative progress and results, then
     * RouteComputeFinished and completion. alternativeTypes defaults to null, and a null list is
     * passed on to the router as null.
     */
    fun computeRouteWithAlternatives(primaryRouteRequest: RouteRequest,
                                     alternativeTypes: List<RouteAlternativeType>? = null)
            : Observable<RxRouteComputeResult> =
            routerSubject.flatMapObservable { router ->
                Observable.create<RxRouteComputeResult> { emitter ->
                    // The stream completes only once the whole computation (primary and alternatives) has finished
                    val primaryRequest = PrimaryRouteRequest(primaryRouteRequest,
                            object : RouteComputeListener {
                                override fun onComputeFinished(route: Route?, status: RouteComputeStatus) {
                                    if (!emitter.isDisposed) {
                                        when {
                                            // Unlike the JSON variant, a primary success does not
                                            // complete the stream, because alternatives are still
                                            // being computed. A primary failure still errors the
                                            // whole stream, and UserCanceled completes it.
                                            status === Success && route != null -> emitter.onNext(RouteComputePrimaryFinished(route))
                                            status === SuccessWithWarnings && route != null ->
                                                emitter.onNext(RouteComputePrimaryFinishedWithWarnings(route))
                                            status === UserCanceled -> emitter.onComplete()
                                            else -> emitter.onError(RxComputeRouteException(status))
                                        }
                                    }
                                }

                                override fun onProgress(primaryProgress: Int) {
                                    if (!emitter.isDisposed)
                                        emitter.onNext(RouteComputePrimaryProgress(primaryProgress))
                                }
                            })

                    // The index is the position in alternativeTypes, so events can be matched to
                    // requests. For example, types [A, B] give indices 0 and 1, and a rejected B
                    // emits RouteComputeAlternativeRejected(1, B).
                    val alternativeRequests = alternativeTypes?.mapIndexed { index, alternativeType ->
                        AlternativeRouteRequest(alternativeType,
                                object : RouteComputeListener {
                                    override fun onComputeFinished(route: Route?, status: RouteComputeStatus) {
                                        if (!emitter.isDisposed) {
                                            // Any other status emits nothing and does not end the
                                            // stream. The end of the whole computation is
                                            // signalled only by the finished listener below.
                                            when {
                                                status === Success && route != null ->
                                                    emitter.onNext(RouteComputeAlternativeFinished(route, index, alternativeType))
                                                status === SuccessWithWarnings && route != null ->
                                                    emitter.onNext(RouteComputeAlternativeFinishedWithWarnings(route, index, alternativeType))
                                                status === AlternativeRejected ->
                                                    emitter.onNext(RouteComputeAlternativeRejected(index, alternativeType))
                                            }
                                        }
                                    }

                                    override fun onProgress(progress: Int) {
                                        if (!emitter.isDisposed)
                                            emitter.onNext(RouteComputeAlternativeProgress(index, alternativeType, progress))
                                    }
                                })
                    }

                    val task = router.computeRouteWithAlternatives(primaryRequest,
                            alternativeRequests,
                            object : RouteComputeFinishedListener {
                                // The route and alternatives passed here are not forwarded.
                                // Subscribers already received them as per-request events, so this
                                // callback only marks the end of the computation.
                                override fun onComputeFinished(route: Route?, alternatives: List<AlternativeRouteResult>) {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(RouteComputeFinished)
                                        emitter.onComplete()
                                    }
                                }
                            },
                            Executors.inPlace())

                    // The cancel hook is installed before RouteComputeStarted is emitted, so a
                    // subscriber that disposes on seeing Started still cancels the task.
                    emitter.setCancellable { task.cancel() }
                    emitter.onNext(RouteComputeStarted)
                }
            }

    /**
     * The router value is not used, but flatMapping over routerSubject makes deserialisation wait
     * for router initialisation and fail with its error if initialisation failed.
     */
    fun createRouteRequestFromJson(json: String): Single<RouteRequest> =
            routerSubject.flatMap { router ->
                Single.create<RouteRequest>{ emitter ->
                    RouteRequest.createRouteRequestFromJSONString(json, object : RouteRequestDeserializedListener {
                        override fun onError(error: RouteDeserializerError) {
                            // The failing JSON is wrapped together with the deserializer error so
                            // the caller can see which input was rejected.
                            emitter.tryOnError(RxRouteRequestDeserializeException(json, error))
                        }

                        override fun onSuccess(routeRequest: RouteRequest) {
                            emitter.onSuccess(routeRequest)
                        }
                    }, Executors.inPlace())
                }
            }

    /**
     * Runs on subscription. An exception thrown by the router becomes the Single's error instead
     * of propagating to the caller.
     */
    fun getChargingWaypoints(route: Route): Single<List<ChargingWaypoint>> =
            routerSubject.flatMap { router ->
                Single.fromCallable { router.getChargingWaypoints(route) }
            }

    /**
     * The capacity is computed only when subscribed to, and only after the router is available.
     * Exceptions from the router are delivered as an error.
     */
    fun getRemainingBatteryCapacityAt(waypoint: Waypoint, profile: EVProfile, route: Route): Single<Float> =
            routerSubject.flatMap { router ->
                Single.fromCallable { router.getRemainingBatteryCapacityAt(waypoint, profile, route) }
            }


    /**
     * Exposes the input JSON and the deserializer error as fields. The message embeds the whole
     * JSON string, so large inputs produce long messages.
     */
    class RxRouteRequestDeserializeException(val json: String, val error: RouteDeserializerError) :
            Exception("Deserialize route request json: $json failed with error: $error")

    /**
     * Carries the status that was neither a success with a route nor UserCanceled, including a
     * success status that arrived with a null route.
     */
    class RxComputeRouteException(val error: RouteComputeStatus) :
            Exception("Compute route failed with error: $error")
}
