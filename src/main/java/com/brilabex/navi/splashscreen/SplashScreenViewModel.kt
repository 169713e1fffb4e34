/*
 * Decides when the splash screen may leave and what to do if the app's initialization fails.
 * Creating the view model starts initialization once. Each onStart subscribes to a wait that
 * completes when both initialization and, on a cold start, a one-second minimum delay have
 * finished; onStop drops that wait. On success it signals appInit. On failure it either asks for a
 * connection and restarts once one appears, or offers a restart-or-close dialog. Each event goes
 * to the activity through a private signal that is exposed only as read-only LiveData.
 */
package com.brilabex.navi.splashscreen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.init.AppInitManager
import com.brilabex.navi.managers.network.ConnectivityChangedListener
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashScreenViewModel @Inject constructor(private val connectivityManager: ConnectivityManager,
												private val appInitManager: AppInitManager
) : BindableViewModel(), DefaultLifecycleObserver, ConnectivityChangedListener {

	/**
	 * Holds at most the single init subscription, because every onStart and onStop clears it
	 * first.
	 */
	private var compositeDisposable = CompositeDisposable()

	private val appInitSignal = ValuelessSignalingLiveData()
	val appInit: LiveData<Void> = appInitSignal

	private val restartAppSignal = ValuelessSignalingLiveData()
	val restartApp: LiveData<Void> = restartAppSignal

	private val closeAppSignal = ValuelessSignalingLiveData()
	val closeApp: LiveData<Void> = closeAppSignal

	private val showDialogSignal = SignalingLiveData<Components.DialogComponent>()
	val showDialog: LiveData<Components.DialogComponent> = showDialogSignal

	private val showMessageSignal = SignalingLiveData<Int>()
	val showMessage: LiveData<Int> = showMessageSignal

	/**
	 * This runs once per view model instance, and the instance outlives configuration changes, so
	 * rotation does not start initialization again.
	 */
	init {
		if (!appInitManager.isInitialized) {
			appInitManager.init()
		}
	}

	private fun handleSdkError() {
		if (!connectivityManager.isNetworkAvailable()) {
			//show connection msg
			showMessageSignal.value = R.string.connection_needed
			// Once registered, onConnectionChanged can restart the app as soon as the network
			// returns; onCleared removes the listener.
			connectivityManager.registerConnectivityChangedListener(this)
		} else {
			//offer restart
			showDialogSignal.value = Components.DialogComponent(
				R.string.sorry_something_went_wrong, R.string.sdk_error_message, R.string.restart, { _, _ -> restartAppSignal.call() },
				R.string.close_app, { _, _ -> closeAppSignal.call() }, false)

		}
	}

	override fun onCleared() {
		connectivityManager.unregisterConnectivityChangedListener(this)
		super.onCleared()
	}

	override fun onConnectionChanged(connectionType: ConnectivityManager.ConnectionType) {
		// Any connection type other than offline counts as a restored connection.
		if (connectionType != ConnectivityManager.ConnectionType.TYPE_OFFLINE) {
			restartAppSignal.call()
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		// Clearing, unlike disposing, keeps the container reusable, and it stops a repeated
		// onStart from stacking subscriptions.
		compositeDisposable.clear()

		// mergeWith completes only after both sources complete, and an error from either one goes
		// to handleSdkError. For example, if init finishes at 0.3 s, appInit fires at 1 s; if it
		// finishes at 2 s, appInit fires at 2 s.
		compositeDisposable += (if (!appInitManager.isInitialized) {
			// keep the splash screen visible for at least one second
			Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
		} else {
			Completable.complete()
		}).mergeWith(appInitManager.observeInitialized())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ appInitSignal.call() }, { handleSdkError() })
	}

	/**
	 * Pending results are dropped while the activity is not visible, and the next onStart
	 * subscribes again from the current state.
	 */
	override fun onStop(owner: LifecycleOwner) {
		compositeDisposable.clear()
	}
}
