/*
 * Backs a zoom menu bound through data binding: it holds whether the menu is open, whether view
 * mode is enabled, and the camera's current tilt type. Pressing a zoom button starts a zoom that
 * repeats on the main thread until release, and release takes one final single step. Every menu
 * interaction restarts a five-second timer that closes the menu. Camera position callbacks arrive
 * only between onStart and onStop, and they keep the tilt type in sync.
 */
package com.brilabex.navi.zoomcontrols.viewmodel

import android.annotation.SuppressLint

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.position.GeoCoordinates

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ZoomControlsViewModel @Inject constructor(private val cameraManager: CameraManager,
												licenseManager: LicenseManager)
	: BindableViewModel(), DefaultLifecycleObserver, ZoomControlsMenu.InteractionListener,
		ZoomControlsMenu.OnStateChangedListener, Camera.PositionChangedListener {

	companion object {
		/**
		 * Each interaction restarts this countdown, so the menu closes 5 s after the last one.
		 */
		private const val AUTOCLOSE_DURATION_MILLIS = 5000L
		private const val ZOOM_FLOW_SCALE = 0.05f
		/**
		 * With ZOOM_FLOW_SCALE this gives 50 zoomBy calls per second, each with factor 1.05 for
		 * zoom in or 0.95 for zoom out.
		 */
		private const val ZOOM_FLOW_TIME_STEP = 20L
		private const val ZOOM_BASE_LINE = 1f
	}

	/**
	 * Holds the running zoom interval. stopZoom clears it so it can be reused, and onCleared
	 * disposes it for good.
	 */
	private val zoomDisposable = CompositeDisposable()
	private var autoCloseDisposable: Disposable? = null

	/**
	 * Read once from the license at construction.
	 */
	@get:Bindable
	var viewModeEnabled = licenseManager.isPremium()

	@get:Bindable
	var openState = false
		private set(value) {
			field = value
			notifyPropertyChanged(BR.openState)
		}

	/**
	 * Starts from the camera's tilt type and afterwards changes only in onPositionChanged.
	 */
	@get:Bindable
	var cameraProjection: Int = cameraManager.currentTiltType
		private set

	private fun resetAutoClose() {
		stopAutoClose()
		// The timer ticks on the computation scheduler, but the write runs on the main thread
		// because openState notifies the binding.
		autoCloseDisposable =
				Observable.timer(AUTOCLOSE_DURATION_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe {
						openState = false
					}
	}

	// zoom type: 0 = zoom in, 1 = zoom out
	@SuppressLint("RxLeakedSubscription")
	private fun startZoom(id: Int) {
		val scale = when (id) {
			0 -> ZOOM_BASE_LINE + ZOOM_FLOW_SCALE
			1 -> ZOOM_BASE_LINE - ZOOM_FLOW_SCALE
			else -> throw IllegalArgumentException("Unknown zoom type: $id")
		}
		// switch from following movement mode to free movement while zooming
		if (this.cameraManager.movementMode == 2) {
			this.cameraManager.movementMode = 1
		}
		// The interval first fires 20 ms after the press and keeps firing until stopZoom clears
		// the composite.
		this.zoomDisposable.add(
				Observable.interval(ZOOM_FLOW_TIME_STEP, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
					.subscribe { this.cameraManager.zoomBy(scale, false) })
	}

	private fun stopZoom(id: Int) {
		this.zoomDisposable.clear()
		// Ids other than 0 or 1 only stop the interval, with no final step.
		when (id) {
			0 -> this.cameraManager.zoomIn(true)
			1 -> this.cameraManager.zoomOut(true)
		}
	}

	override fun onCameraProjectionChanged() {
		resetAutoClose()
		// Toggles the tilt: type 0 becomes 1 and any other type becomes 0. cameraProjection
		// follows once the camera reports the new tilt.
		if (cameraManager.currentTiltType == 0) {
			cameraManager.setTilt(1)
		} else {
			cameraManager.setTilt(0)
		}
	}

	override fun onCleared() {
		super.onCleared()
		zoomDisposable.dispose()
		autoCloseDisposable?.dispose()

	}

	override fun onMenuClosed() {
		openState = false
		// Cancels the pending timer so it cannot close the menu again later.
		stopAutoClose()
	}

	override fun onMenuOpened() {
		openState = true
		resetAutoClose()
	}

	override fun onPositionChangeCompleted() {
	}

	override fun onPositionChanged(geoCenter: GeoCoordinates, rotation: Float, zoom: Float, tilt: Float) {
		// Notifies the binding only when the tilt maps to a different type, not on every camera
		// move.
		cameraManager.getTiltType(tilt).takeIf { it != cameraProjection }?.let {
			cameraProjection = it
			notifyPropertyChanged(BR.cameraProjection)
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		// Registered only between start and stop, so projection updates arrive only while the
		// owner is started.
		cameraManager.addPositionChangedListener(this)
	}

	override fun onStop(owner: LifecycleOwner) {
		cameraManager.removePositionChangedListener(this)
	}

	override fun onZoomInStart() {
		startZoom(0)
		// Each zoom press and each release restarts the auto-close timer.
		resetAutoClose()
	}

	override fun onZoomInStop() {
		stopZoom(0)
		resetAutoClose()

	}

	override fun onZoomOutStart() {
		startZoom(1)
		resetAutoClose()

	}

	override fun onZoomOutStop() {
		stopZoom(1)
		resetAutoClose()

	}

	private fun stopAutoClose() {
		// Disposing a null or already disposed timer does nothing.
		autoCloseDisposable?.dispose()
	}
}
