package com.veldanix.bikeapp.ui

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.normezo.NormeZoController
import com.veldanix.mob.NormeZoManager
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.zenribex.litpromx.modules.lpmain.di.LPKoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app's own start under Robolectric, which builds a new Application for every test in one
 * process: the global Koin that onCreate starts is stopped after each test, and before it the
 * virtual CCUs that SdkModule starts with the graph (127.0.0.12-14), so the next test's graph can
 * open their endpoints again; and the analytics part's own Koin application, whose singles (the
 * backend client with its address) its module declarations would otherwise hand the next test; and the listeners the
 * app's start gave the process-wide BLE client registry (its DeviceTracker), through which a test's app state service
 * would handle the next test's CUO connection with its stopped graph.
 * As a device does, it creates the manifest's content providers before the application's onCreate
 * (the host creates them only on their first use).
 */
class TestMainApplication : MainApplication(), TestLifecycleApplication {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        GlobalContext.getOrNull()?.getOrNull<NormeZoController>()?.let(::stopVirtualCcus)
        stopKoin()
        runCatching { LPKoinContext.lpKoinApp.close() }
        (AndroidBleClientRegistry::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(AndroidBleClientRegistry) as MutableSet<*>).clear()
    }

    private fun stopVirtualCcus(controller: NormeZoController) {
        val field = NormeZoController::class.java.getDeclaredField("normeZoManager").apply { isAccessible = true }
        (field.get(controller) as NormeZoManager?)?.allVirtualCcus?.forEach { it.shutdown() }
    }
}
