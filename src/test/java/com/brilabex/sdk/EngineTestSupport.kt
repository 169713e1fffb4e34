package com.brilabex.sdk

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.context.BrilabexContextInitRequest
import com.brilabex.sdk.context.CoreInitException
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** Starts the SDK on the engine stand-in with the app's settings_app.json. */
object EngineTestSupport {

    fun initEngine(): Context {
        // each test has its own application: the engine is started afresh on it
        BrilabexContext.getInstance().destroy()
        val context: Context = ApplicationProvider.getApplicationContext()
        // a device has an ANDROID_ID (the auth device code); Robolectric's has none
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val settings = context.assets.open("settings_app.json").bufferedReader().use { it.readText() }
        val json = BrilabexEngine.JsonConfigBuilder(settings).authentication("app-key").license("").build()
        BrilabexEngine.initialize(BrilabexContextInitRequest(json, context), object : BrilabexEngine.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {}
            override fun onError(error: CoreInitException) {}
        })
        idle()
        // the device's TTS service reports that it is ready
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let {
            shadowOf(it).onInitListener.onInit(TextToSpeech.SUCCESS)
        }
        assertTrue(BrilabexContext.getInstance().isInitialized)
        return context
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [condition] holds, at most about 5 s; fails naming [what] if it does not. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs the main looper until [done] holds, at most about 5 s; the caller checks the outcome. */
    fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 50) {
            idle()
            Thread.sleep(100)
        }
    }

    /** Runs the main looper until the observer ends (answers may come from other threads too), at most 5 s. */
    fun <T : Any> await(observer: io.reactivex.observers.TestObserver<T>): io.reactivex.observers.TestObserver<T> {
        repeat(50) {
            idle()
            if (observer.awaitTerminalEvent(100, java.util.concurrent.TimeUnit.MILLISECONDS)) return observer
        }
        return observer
    }
}
