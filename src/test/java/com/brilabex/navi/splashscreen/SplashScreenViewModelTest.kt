package com.brilabex.navi.splashscreen

import android.content.Context
import android.net.ConnectivityManager as AndroidConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.init.AppInitManager
import com.brilabex.navi.managers.network.ConnectivityManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.RxUtils
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The splash gate: while the engine's start fails, the map is not opened; the user gets a restart offer or a connection notice. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {

    /** The engine's start, failing (e.g. a licence the engine refuses). */
    private class FailingInit : AppInitManager {
        var initCalls = 0
        override fun init() { initCalls++ }
        override fun restart(): Observable<RxUtils.Notification> = Observable.never()
        override fun isInitialized() = false
        override fun observeInitialized(): Completable = Completable.error(IllegalStateException("engine refused to start"))
    }

    private val logger = object : BrilabexLogger {
        override fun v(tag: String, message: String) {}
        override fun d(tag: String, message: String) {}
        override fun i(tag: String, message: String) {}
        override fun w(tag: String, message: String) {}
        override fun e(tag: String, message: String) {}
    }

    private fun splash(online: Boolean): Triple<SplashScreenViewModel, FailingInit, () -> Unit> {
        val context: Context = ApplicationProvider.getApplicationContext()
        val android = context.getSystemService(Context.CONNECTIVITY_SERVICE) as AndroidConnectivityManager
        shadowOf(android).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                AndroidConnectivityManager.TYPE_WIFI, 0, true,
                if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            )
        )
        val init = FailingInit()
        val viewModel = SplashScreenViewModel(ConnectivityManagerImpl(android, context, logger), init)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        fun start() {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            viewModel.onStart(owner)
            // the splash shows at least one second before the result counts
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.showDialog.value != null || viewModel.showMessage.value != null) break
                Thread.sleep(50)
            }
        }
        return Triple(viewModel, init, ::start)
    }

    @Test
    fun failedEngineStartOffersRestartOnlineAndAsksForConnectionOffline() {
        val (online, onlineInit, startOnline) = splash(online = true)
        assertEquals(1, onlineInit.initCalls)
        var opened = false
        online.appInit.observeForever { opened = true }
        startOnline()
        val dialog: Components.DialogComponent? = online.showDialog.value
        assertEquals(R.string.sdk_error_message, dialog?.message)
        assertEquals(R.string.restart, dialog?.positiveButtonText)
        assertTrue(!opened)

        val (offline, _, startOffline) = splash(online = false)
        startOffline()
        assertEquals(R.string.connection_needed, offline.showMessage.value)
        assertNull(offline.showDialog.value)
    }
}
