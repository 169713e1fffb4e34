package com.brilabex.sdk.audio;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Audio manager provides capabilities to start playing of an {@link AudioOutput} and manage audio route. It also
 * allows user to register listener that will inform about play status.
 */
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class AudioManager extends NativeMethodsReceiver implements BrilabexContext.OnContextDestroyListener {
    // Package-private, so instances are created only inside this package. Initialize runs here so
    // the native part exists before any public method can be called.
    AudioManager() {
        Initialize();
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void onContextDestroy() {
        // Counterpart of Initialize, run when the owning BrilabexContext is destroyed.
        Destroy();
    }

    /**
     * Adds {@link PlayStatusListener} to AudioManager.
     *
     * @param listener listener
     */
    public void addPlayStatusListener(PlayStatusListener listener) {
        register(PlayStatusListener.class, listener);
    }

    /**
     * Adds {@link PlayStatusListener} to AudioManager with a specific {@link Executor} that allows to specify thread
     * on which the results will be received.
     *
     * @param listener <b>listener</b>: Required
     * @param executor <b>executor</b>: Optional
     */
    public void addPlayStatusListener(PlayStatusListener listener, @Nullable Executor executor) {
        // A null executor is accepted, as the Nullable annotation states.
        register(PlayStatusListener.class, listener, executor);
    }

    /**
     * Removes already registered {@link PlayStatusListener}
     *
     * @param listener listener
     */
    public void removePlayStatusListener(PlayStatusListener listener) {
        unregister(PlayStatusListener.class, listener);
    }

    /**
     * Checks what type of {@link AudioOutput} is provided and calls the matching native play method
     *
     * @param audioOutput audio to play
     */
    public void playOutput(AudioOutput audioOutput) {
        // Dispatch is by runtime type. Any other AudioOutput subtype, or null, matches no branch,
        // and the call returns without playing or reporting anything.
        if (audioOutput instanceof AudioFileOutput) {
            List<String> files = ((AudioFileOutput) audioOutput).getFiles();
            // The native side takes arrays, so the list is copied. An empty list becomes an empty
            // array, while a null list from getFiles throws NullPointerException here.
            PlayOutput(files.toArray(new String[files.size()]));
        } else if (audioOutput instanceof AudioTTSOutput) {
            PlayTTSOutput(((AudioTTSOutput) audioOutput).getText());
        } else if (audioOutput instanceof AudioPCMOutput) {
            List<PCMData> data = ((AudioPCMOutput) audioOutput).getPcmDataList();
            // Same conversion as for files. The order of the PCM chunks in the list is kept in the
            // array.
            PlayPCMOutput(data.toArray(new PCMData[data.size()]));
        }
    }

    /**
     * Sets audio output route.
     *
     * @param audioRoute audio route set as one of the {@link AudioRoute} values
     */
    public void setAudioRoute(@AudioRoute int audioRoute) {
        // The value is not checked in Java. The AudioRoute annotation is enforced only by lint.
        SetAudioRoute(audioRoute);
    }

    /**
     * Returns an {@link AudioRoute} value
     *
     * @return audio route
     */
    @AudioRoute
    public int getAudioRoute(){
        return GetAudioRoute();
    }

    /**
     * Skips play of current {@link AudioOutput}.
     */
    public void skipCurrentOutput() {
        SkipCurrentOutput();
    }

    /**
     * Clears current queue.
     */
    public void clearQueue() {
        ClearQueue();
    }

    /**
     * Stops output and clears current queue.
     */
    public void stopOutputAndClearQueue() {
        StopOutputAndClearQueue();
    }

    /**
     * Sets HFP delay.
     *
     * @param hfpDelay delay
     */
    public void setHfpDelay(int hfpDelay) {
        // The int is passed through unchanged, and its unit is left to the native side.
        SetHfpDelay(hfpDelay);
    }

    /**
     * Sets silent start delay.
     *
     * @param delay delay
     */
    public void setSilentStartDelay(int delay) {
        SetSilentDelay(delay);
    }

    /**
     * Provide possibility to redirect all TTS output to {@link TTSOutputCallback} specified by user.
     *
     * @param callback callback
     */
    public void redirectTTSOutput(TTSOutputCallback callback) {
        // The callback is handed to native code as given, with no null check in Java.
        RedirectTTSOutput(callback);
    }

    /**
     * Provide possibility to redirect all PCM data output to {@link PCMDataOutputCallback} specified by user
     *
     * @param callback callback
     */
    public void redirectPCMDataOutput(PCMDataOutputCallback callback) {
        RedirectPCMDataOutput(callback);
    }

    /**
     * Sets output redirection
     *
     * @param callback callback
     */
    private native void RedirectTTSOutput(TTSOutputCallback callback);

    /**
     * Sets output redirection
     *
     * @param callback callback
     */
    private native void RedirectPCMDataOutput(PCMDataOutputCallback callback);

    /**
     * Interface that inform client application about play status.
     */
    public interface PlayStatusListener extends NativeListener {

        /**
         * Called when audio status change.
         *
         * @param status {@link PlayStatus} value for given output.
         */
        void onStatusChanged(@PlayStatus int status);
    }

    /**
     * Interface that allows client application to process redirected TTS text.
     */
    public interface TTSOutputCallback {
        /**
         * Called with text redirected from TTS output.
         *
         * @param result redirected text
         */
        void onTextReceived(String result);
    }

    /**
     * Interface that allows client application to process generated PCMData. Allow to redirect all generated PCMData.
     */
    public interface PCMDataOutputCallback {
        /**
         * Called with redirected PCM data.
         *
         * @param pcmDataList redirected PCM data
         */
        void onPCMDataReceived(@NonNull List<PCMData> pcmDataList);
    }

    private native void Initialize();

    private native void Destroy();

    private native void PlayOutput(String[] files);

    private native void PlayTTSOutput(String text);

    private native void PlayPCMOutput(PCMData[] data);

    private native void SetHfpDelay(int hfpDelay);

    private native void SetSilentDelay(int delay);

    private native void SetAudioRoute(@AudioRoute int audioRoute);

    @AudioRoute
    private native int GetAudioRoute();

    private native void SkipCurrentOutput();

    private native void ClearQueue();

    private native void StopOutputAndClearQueue();

    // Called from native code
    private void onStatusChanged(@PlayStatus int playStatus) {
        // Native code looks this method up by name and signature, so renaming it or changing its
        // parameter stops status delivery. Every registered PlayStatusListener receives the same
        // status value.
        callMethod(PlayStatusListener.class, listener -> listener.onStatusChanged(playStatus));
    }

    // With CLASS retention the IntDef is checked only at build time. At runtime any int coming
    // from native code reaches listeners unchanged.
    @Retention(RetentionPolicy.CLASS)
    @IntDef({PlayStatus.Playing, PlayStatus.Stopped, PlayStatus.Error})
    public @interface PlayStatus {
        // These numbers must match the ints the native side passes to onStatusChanged.
        int Playing = 0;
        int Stopped = 1;
        int Error = 2;
    }

    /**
     * Specify possible audio routes.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({AudioRoute.Default, AudioRoute.DeviceSpeaker, AudioRoute.BluetoothHFP})
    public @interface AudioRoute {
        /**
         * Default system route.
         */
        int Default = 0;

        /**
         * Force output to go to device speaker.
         */
        int DeviceSpeaker = 1;

        /**
         * Force output to go to HandsFree profile on Bluetooth device.
         */
        int BluetoothHFP = 2;
    }
}
