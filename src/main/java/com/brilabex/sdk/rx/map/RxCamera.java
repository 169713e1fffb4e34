package com.brilabex.sdk.rx.map;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapView;

import io.reactivex.Observable;

/**
 * Class providing {@link Camera.CameraModel} functionality as {@link Observable}
 */
public class RxCamera {

	private final Camera.CameraModel cameraModel;
	private Observable<Integer> movementModeObservable;
	private Observable<Integer> rotationModeObservable;

	public RxCamera(MapView mapView) {
		cameraModel = mapView.getCameraModel();
	}

	/**
	 * Provides the current movement mode as an {@link Observable}.
	 * - subscribes on {@link Camera.ModeChangedListener#onMovementModeChanged(int)}
	 *
	 * @return an {@link Observable} emitting the current movement mode, see {@link Camera.MovementMode}
	 */
	public synchronized Observable<Integer> getMovementMode() {
		// Synchronized so that concurrent callers get one shared observable per instance.
		if (movementModeObservable == null) {
			// share() adds the listener for the first subscriber and removes it when the last one
			// disposes.
			movementModeObservable = Observable.<Integer>create(emitter -> {
				Camera.ModeChangedListener listener = new Camera.ModeChangedListener() {
					@Override
					public void onMovementModeChanged(@Camera.MovementMode int movementMode) {
						// Only changes reported after the listener is added are emitted. A
						// subscriber gets no initial value.
						if (!emitter.isDisposed()) {
							emitter.onNext(movementMode);
						}
					}

					@Override
					public void onRotationModeChanged(@Camera.RotationMode int rotationMode) {
						//ignore
					}
				};

				emitter.setCancellable(() -> cameraModel.removeModeChangedListener(listener));
				cameraModel.addModeChangedListener(listener);
			}).share();
		}
		return movementModeObservable;
	}

	/**
	 * Provides the rotation mode as an {@link Observable}.
	 * - subscribes on {@link Camera.ModeChangedListener#onRotationModeChanged(int)}
	 *
	 * @return an {@link Observable} emitting the current rotation mode, see {@link Camera.RotationMode}
	 */
	public synchronized Observable<Integer> getRotationMode() {
		// Same pattern as getMovementMode: the observable is built once and shared.
		if (rotationModeObservable == null) {
			rotationModeObservable = Observable.<Integer>create(emitter -> {
				Camera.ModeChangedListener listener = new Camera.ModeChangedListener() {

					@Override
					public void onMovementModeChanged(@Camera.MovementMode int movementMode) {
						//ignore
					}

					@Override
					public void onRotationModeChanged(@Camera.RotationMode int rotationMode) {
						if (!emitter.isDisposed()) {
							emitter.onNext(rotationMode);
						}
					}
				};

				// The removal runs when the shared upstream is disposed, after the last subscriber
				// leaves.
				emitter.setCancellable(() -> cameraModel.removeModeChangedListener(listener));
				cameraModel.addModeChangedListener(listener);
			}).share();
		}
		return rotationModeObservable;
	}
}
