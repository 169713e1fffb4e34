package com.brilabex.sdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.context.BrilabexContextInitRequest
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.tracking.Tracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EngineInitTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private class Result : BrilabexEngine.OnInitCallback {
        var instance: BrilabexContext? = null
        var error: CoreInitException? = null
        override fun onInstance(instance: BrilabexContext) { this.instance = instance }
        override fun onError(error: CoreInitException) { this.error = error }
    }

    init {
        // a device has an ANDROID_ID (the auth device code); Robolectric's has none
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun initialize(json: String, tracking: Tracking? = null): Result {
        val result = Result()
        BrilabexEngine.initialize(BrilabexContextInitRequest(json, context, tracking), result)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun initializeWithTheJsonConfigBuilder() {
        // start from an engine that is not running (other tests may have started it)
        BrilabexContext.getInstance().destroy()
        val settings = context.assets.open("settings_app.json").bufferedReader().use { it.readText() }

        // an empty root path is refused before authentication
        val noRoot = initialize(BrilabexEngine.JsonConfigBuilder(settings).authentication("app-key").license("")
            .apply { storageFolders { rootPath("") } }.build())
        assertEquals(CoreInitException.ErrorCode.RuntimeError, noRoot.error?.code)
        assertEquals("Missing or empty root path in init JSON.", noRoot.error?.message)

        // without an Authentication section the auth config is invalid
        val noAuth = initialize(BrilabexEngine.JsonConfigBuilder(settings).license("").build())
        assertEquals(CoreInitException.ErrorCode.NoLicense, noAuth.error?.code)
        assertEquals("Invalid auth.", noAuth.error?.message)

        // the tracking of the request is set up with the request's application context
        var tracked: Context? = null
        val tracking = object : Tracking {
            override fun initGlobal(context: Context) { tracked = context }
            override fun initFromFragment(activity: Activity?) {}
        }
        val ok = initialize(BrilabexEngine.JsonConfigBuilder(settings).authentication("app-key").license("").build(), tracking)
        assertNull(ok.error)
        assertSame(BrilabexContext.getInstance(), ok.instance)
        assertTrue(BrilabexContext.getInstance().isInitialized)
        assertSame(context.applicationContext, tracked)
    }
}
