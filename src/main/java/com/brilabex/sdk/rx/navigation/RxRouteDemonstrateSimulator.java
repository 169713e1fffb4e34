/*
 * Wraps a demonstration route simulator in RxJava streams. Each route from the input Observable
 * destroys the current simulator and creates a new one asynchronously, published through a
 * SingleSubject that the commands and the state and position streams subscribe to. A command
 * issued before creation finishes waits on that subject and runs once the simulator arrives.
 * Listeners set up earlier are attached to each new instance, and the last recorded state decides
 * whether it starts running at once. Call destroy to release the route subscription, listeners and
 * simulator.
 */
package com.brilabex.sdk.rx.navigation;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.CoreInitCallback;
import com.brilabex.sdk.context.CoreInitException;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.Route;
import com.brilabex.sdk.route.simulator.PositionSimulator;
import com.brilabex.sdk.route.simulator.RouteDemonstrateSimulator;
import com.brilabex.sdk.route.simulator.RouteDemonstrateSimulatorProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.reactivex.subjects.Subject;

/**
 * The wrapper class that wraps {@link RouteDemonstrateSimulator} to RX interface.
 */
public class RxRouteDemonstrateSimulator {

	// simulator states used here: 0 stopped, 2 paused, 3 running
	private final BehaviorSubject<Integer> simulatorState = BehaviorSubject.createDefault(0);
	/**
	 * The same subject is returned to every caller. Being a PublishSubject, it replays nothing to
	 * late subscribers.
	 */
	private final Subject<GeoPosition> simulatorPosition = PublishSubject.create();
	/**
	 * Holds the route subscription and one entry for each start, pause, stop or speed call. It is
	 * disposed only in destroy.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Kept as fields so initSimulator can attach them to each replacement simulator and
	 * destroySimulator can detach them.
	 */
	private PositionSimulator.PositionSimulatorListener stateListener;
	private PositionSimulator.PositionSimulatorListener simulatedPositionListener;

	/**
	 * A null or disposed value makes the next getter call set up forwarding again.
	 */
	private Disposable simulatorStateDisposable;
	private Disposable simulatorPositionDisposable;

	/**
	 * Replaced with a fresh subject on every route change. Code still holding the old instance
	 * never sees a later simulator.
	 */
	@NonNull
	private SingleSubject<RouteDemonstrateSimulator> simulatorSubject = SingleSubject.create();

	/**
	 * Initialize {@link PositionSimulator} with a given {@link Route}
	 *
	 * @param route {@link Observable} of routes to simulate
	 */
	public RxRouteDemonstrateSimulator(Observable<Route> route) {
		// A route error is only printed, and it ends the route stream.
		disposables.add(route
				.subscribe(newRoute -> {
					// destroySimulator must run first: it swaps in the new simulatorSubject, which
					// initSimulator then captures as the current one.
					destroySimulator();
					initSimulator(newRoute);
				}, Throwable::printStackTrace)
		);
	}

	/**
	 * Clean and destroy simulator.
	 */
	private void destroySimulator() {
		// Only a simulator that has finished creation is torn down here. One still being created
		// is caught in onInstance by the subject comparison and destroyed there.
		if (simulatorSubject.hasValue()) {
			RouteDemonstrateSimulator routeDemonstrateSimulator = simulatorSubject.getValue();
			if (stateListener != null) {
				routeDemonstrateSimulator.removePositionSimulatorListener(stateListener);
			}
			if (simulatorPositionDisposable != null) {
				routeDemonstrateSimulator.removePositionSimulatorListener(simulatedPositionListener);
			}
			routeDemonstrateSimulator.stop();
			routeDemonstrateSimulator.destroy();
		}

		simulatorSubject = SingleSubject.create();
	}

	/**
	 * Init simulator with a given {@link Route}.
	 *
	 * @param route {@link Route} to simulate
	 */
	private void initSimulator(Route route) {
		// Captured so the callback can tell whether a newer route has replaced this one in the
		// meantime.
		final SingleSubject<RouteDemonstrateSimulator> subject = simulatorSubject;
		Single.<RouteDemonstrateSimulator>create(emitter -> RouteDemonstrateSimulatorProvider.getInstance(route, new CoreInitCallback<RouteDemonstrateSimulator>() {
			@Override
			public void onError(@NonNull CoreInitException exception) {
				if (!emitter.isDisposed()) {
					emitter.onError(new IllegalStateException("RouteDemonstrateSimulator initialization error: " + exception));
				}
			}

			@Override
			public void onInstance(@NonNull RouteDemonstrateSimulator routeDemonstrateSimulator) {
				// A simulator whose route was replaced while it was being created is not used.
				if (subject != simulatorSubject) {
					routeDemonstrateSimulator.destroy();
					return;
				}
				if (stateListener != null) {
					routeDemonstrateSimulator.addPositionSimulatorListener(stateListener);
				}
				if (simulatedPositionListener != null) {
					routeDemonstrateSimulator.addPositionSimulatorListener(simulatedPositionListener);
				}
				// If the latest recorded state is 3, for example after start() was called on the
				// previous simulator, the new one starts running immediately.
				if (3 == simulatorState.getValue()) {
					routeDemonstrateSimulator.start();
				}
				// Emitting into the captured subject releases the commands and getter pipelines
				// waiting on it.
				emitter.onSuccess(routeDemonstrateSimulator);
			}
		})).subscribe(subject);


	}

	/**
	 * Clean up the {@link PositionSimulator} instance to avoid leaks.
	 */
	public void destroy() {
		// The route subscription is disposed first, so no new simulator is created during
		// teardown. Completing simulatorState at the end finishes every state subscriber.
		disposables.dispose();
		if (simulatorStateDisposable != null) {
			simulatorStateDisposable.dispose();
		}
		if (simulatorPositionDisposable != null) {
			simulatorPositionDisposable.dispose();
		}
		destroySimulator();
		simulatorState.onComplete();
	}

	/**
	 * Subscribe to get simulated position.
	 *
	 * @return {@link Observable} of simulated {@link GeoPosition}
	 */
	public Observable<GeoPosition> getSimulatedPosition() {
		// Before a simulator exists, callers get an empty stream and must call again later to
		// receive positions.
		if (!simulatorSubject.hasValue()) {
			return Observable.empty();
		}

		// Forwarding is set up only once; later calls just return the shared subject.
		if (simulatorPositionDisposable == null || simulatorPositionDisposable.isDisposed()) {
			simulatorPositionDisposable = simulatorSubject
					.flatMapObservable(simulator -> Observable.<GeoPosition>create(emitter -> {
						simulatedPositionListener = new PositionSimulator.PositionSimulatorListener() {

							@Override
							public void onSimulatedPositionChanged(@NonNull GeoPosition geoPosition, float v) {
								emitter.onNext(geoPosition);
							}

							@Override
							public void onSimulatedStateChanged(@PositionSimulator.SimulatorState int state) {
								//ignore
							}
						};

						emitter.setCancellable(() -> simulator.removePositionSimulatorListener(simulatedPositionListener));
						simulator.addPositionSimulatorListener(simulatedPositionListener);
					}))
					.subscribe(simulatorPosition::onNext, simulatorPosition::onError);
		}
		return simulatorPosition;
	}

	/**
	 * Subscribe to emit the current state.
	 *
	 * @return {@link Observable} emitting state of {@link PositionSimulator}.
	 * @see PositionSimulator.SimulatorState
	 */
	public Observable<Integer> getState() {
		if (!simulatorSubject.hasValue()) {
			// Before a simulator exists, this emits stopped (0) once and completes, instead of
			// returning the live state subject.
			return Observable.just(0);
		}

		if (simulatorStateDisposable == null || simulatorStateDisposable.isDisposed()) {
			simulatorStateDisposable = simulatorSubject
					.flatMapObservable(simulator -> Observable.<Integer>create(emitter -> {
						stateListener = new PositionSimulator.PositionSimulatorListener() {
							@Override
							public void onSimulatedPositionChanged(@NonNull GeoPosition geoPosition, float v) {
								//ignore
							}

							@Override
							public void onSimulatedStateChanged(@PositionSimulator.SimulatorState int state) {
								emitter.onNext(state);
							}
						};

						emitter.setCancellable(() -> simulator.removePositionSimulatorListener(stateListener));
						simulator.addPositionSimulatorListener(stateListener);
					}))
					.subscribe(simulatorState::onNext, simulatorState::onError);
		}
		return simulatorState;
	}

	/**
	 * Calls {@link PositionSimulator#pause()}.
	 */
	public void pause() {
		disposables.add(simulatorSubject
				.subscribe(simulator -> {
					simulator.pause();
					// The state is recorded immediately. Value 2 is not 3, so a replacement
					// simulator created later stays idle.
					simulatorState.onNext(2);
				}, Throwable::printStackTrace));
	}

	/**
	 * Calls {@link PositionSimulator#setSpeedMultiplier(float)}.
	 */
	public void setSpeedMultiplier(float value) {
		// The multiplier goes only to the simulator this subscription receives; initSimulator does
		// not apply it to a replacement.
		disposables.add(simulatorSubject
				.subscribe(simulator -> simulator.setSpeedMultiplier(value), Throwable::printStackTrace));
	}

	/**
	 * Calls {@link PositionSimulator#start()}.
	 */
	public void start() {
		disposables.add(simulatorSubject
				.subscribe(simulator -> {
					simulator.start();
					// Recording 3 makes a simulator created later for a new route start
					// automatically.
					simulatorState.onNext(3);
				}, Throwable::printStackTrace));
	}

	/**
	 * Calls {@link PositionSimulator#stop()}.
	 */
	public void stop() {
		disposables.add(simulatorSubject
				.subscribe(simulator -> {
					simulatorState.onNext(0);
					simulator.stop();
				}, Throwable::printStackTrace));
	}
}
