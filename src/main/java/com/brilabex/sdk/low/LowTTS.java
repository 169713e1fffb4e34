/*
 * Wraps a single TtsAndroid instance, created on the first init, behind static calls. init runs
 * the engine's init on every call, and deinit shuts it down and drops it so the next init builds a
 * new one. Voice, playback and query wrappers return null or false while no instance exists.
 */
package com.brilabex.sdk.low;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.tts.TtsAndroid;
import com.brilabex.sdk.low.tts.TtsVoice;

public class LowTTS {

    private LowTTS() {
        // no instance
    }

    private static TtsAndroid sTtsAndroid = null;

    private static boolean init() {
        if (sTtsAndroid == null) {
            sTtsAndroid = new TtsAndroid(BrilabexContext.getInstance().getContext());
        }
        sTtsAndroid.init();
        return true;
    }

    private static boolean deinit() {
        if (sTtsAndroid != null) {
            sTtsAndroid.deinit();
        }
        sTtsAndroid = null;
        return true;
    }

    private static TtsVoice[] getVoiceList() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.getVoiceList();
        }
        return null;
    }

    private static String getDefaultTtsLocale() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.getDefaultTtsLocale();
        }
        return null;
    }

    private static boolean setVoice(String country, String variation) {
        if (sTtsAndroid != null) {
            // The country and variation strings are wrapped in a new TtsVoice for each call.
            return sTtsAndroid.setVoice(new TtsVoice(country, variation));
        }
        return false;
    }

    private static boolean stop() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.stop();
        }
        return false;
    }

    private static boolean isPlaying() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.isPlaying();
        }
        return false;
    }

    /**
     * InterruptedException raised by TtsAndroid.play is passed on to the caller.
     */
    private static boolean play(String text) throws InterruptedException {
        if (sTtsAndroid != null) {
            return sTtsAndroid.play(text);
        }
        return false;
    }

    /**
     * Subscribes a listener for returning information when TTS is successfully initialized.
     * @param listener Listener which is called upon successful TTS initialization. If TTS was already initialized before, the method is called as soon as it is invoked.
     */
    public static void onInit(@NonNull Runnable listener) {
        // Requires init to have run: sTtsAndroid is dereferenced without a null check, so calling
        // this before init or after deinit throws NullPointerException.
        if (sTtsAndroid.isInitialized()) {
            listener.run();
        } else {
            sTtsAndroid.addInitListener(listener);
        }
    }
}
