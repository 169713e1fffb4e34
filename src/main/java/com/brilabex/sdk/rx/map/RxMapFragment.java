package com.brilabex.sdk.rx.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.listeners.MapValidityListener;
import com.brilabex.sdk.map.listeners.OnMapInitListener;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Utility class providing {@link MapView} as an {@link Observable} or {@link Maybe} to users.
 * Creates a valid instance of {@link MapView} and caches it as a {@link BehaviorSubject}
 * and publishes this instance to all the {@link Observable}s on subscription.
 */
public class RxMapFragment implements MapValidityListener {

	private final int mapFragmentId;
	/**
	 * Each pair holds the map view and whether it is valid. The BehaviorSubject replays the latest
	 * pair to new subscribers.
	 */
	private final BehaviorSubject<Pair<MapView, Boolean>> mapViewSubject = BehaviorSubject.create();
	@Nullable
	private MapView mapView = null;
	@NonNull
	private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
		@Override
		public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
			super.onFragmentDestroyed(fm, f);
			// Matching by id means only the wrapped fragment ends the stream. Other fragments in
			// the same manager are ignored.
			if (f.getId() == mapFragmentId) {
				if (mapView != null) {
					mapView.removeValidityListener(RxMapFragment.this);
					mapView = null;
				}
				fm.unregisterFragmentLifecycleCallbacks(this);
				// Completing makes pending and later getMapMaybe calls complete empty.
				mapViewSubject.onComplete();
			}
		}
	};

	/**
	 * Create {@link RxMapFragment} from a given {@link MapFragment}.
	 *
	 * @param mapFragment mapFragment to be converted to {@link RxMapFragment}
	 * @return the {@link RxMapFragment} from a given {@link MapFragment}.
	 */
	public static RxMapFragment from(MapFragment mapFragment) {
		return new RxMapFragment(mapFragment);
	}

	/**
	 * Initialize {@link RxMapFragment} with a given valid {@link MapFragment}.
	 *
	 * @param mapFragment given valid map fragment
	 */
	private RxMapFragment(MapFragment mapFragment) {
		this.mapFragmentId = mapFragment.getId();
		FragmentManager fm = mapFragment.getFragmentManager();
		// Without a fragment manager, destruction is never observed and the subject never
		// completes.
		if (fm != null) {
			fm.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
		}
		mapFragment.getMapAsync(new OnMapInitListener() {
			@Override
			public void onMapInitializationInterrupted() {
				// Rx allows only one terminal event, so the error is sent only if the fragment was
				// not destroyed first.
				if (!mapViewSubject.hasComplete()) {
					mapViewSubject.onError(new Exception("map initialization interrupted"));
				}
			}

			@Override
			public void onMapReady(@NonNull MapView mapView) {
				RxMapFragment.this.mapView = mapView;
				mapView.addValidityListener(RxMapFragment.this);
				// An invalid map is not published here. onMapValid publishes it once it becomes
				// valid.
				if (mapView.isValid()) {
					mapViewSubject.onNext(new Pair<>(mapView, true));
				}
			}
		});
	}

	/**
	 * Returns valid {@link MapView} or completes if fragment is detached.
	 *
	 * @return {@link Maybe} with valid {@link MapView}.
	 */
	public Maybe<MapView> getMapMaybe() {
		// Yields the first valid map. Any error, such as interrupted initialization, becomes an
		// empty completion.
		return Maybe.create(emitter -> {
			emitter.setDisposable(mapViewSubject
					.filter(pair -> pair.second)
					.map(pair -> pair.first)
					.subscribe(
							emitter::onSuccess,
							throwable -> emitter.onComplete(),
							emitter::onComplete
					));
		});
	}

	public Observable<Pair<MapView, Boolean>> getMapObservable() {
		// Drops repeats of the same view instance with the same validity.
		return mapViewSubject
				.distinctUntilChanged((pair1, pair2) -> pair1.second == pair2.second && pair1.first == pair2.first);
	}

	@Override
	public void onMapInvalidated() {
		mapViewSubject.onNext(new Pair<>(mapView, false));
	}

	@Override
	public void onMapValid() {
		mapViewSubject.onNext(new Pair<>(mapView, true));
	}
}
