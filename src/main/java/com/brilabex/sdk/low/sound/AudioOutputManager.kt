/*
 * Manages audio focus and optional Bluetooth SCO (hands-free) routing around speech playback, and
 * gives Sound the attributes and stream type to build its AudioTrack with. beginAudioOutput
 * requests transient focus and, when SCO is enabled, connected and available, registers this
 * object as a receiver for SCO state broadcasts, starts SCO and blocks until a broadcast arrives,
 * 10 s pass, or the hfpDelay sleep ends. The broadcast side and the waiting thread share
 * hfpNotified under hfpLock. endAudioOutput abandons focus and stops SCO if it is on.
 * lastPlayedTime, updated by Sound's writes, decides whether a silent lead-in is due.
 */
package com.brilabex.sdk.low.sound

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import com.brilabex.sdk.context.BrilabexContext

internal object AudioOutputManager : BroadcastReceiver() {

    /**
     * Both services are fetched once, when the object is first touched, so BrilabexContext must
     * already hold a context by then.
     */
    private val audioManager =
            BrilabexContext.getInstance().context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val bluetoothManager =
            BrilabexContext.getInstance().context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Guards hfpNotified: waitForHfpConnection waits on it and notifyHfpLock sets the flag and
     * notifies under it.
     */
    private val hfpLock = Object()

    private var forceSpeaker = false
    private var useHfpBluetooth = false

    /**
     * Milliseconds slept after SCO comes up, also counted in the buffering time; 0 disables the
     * sleep.
     */
    private var hfpDelay = 0L
    /**
     * Length in milliseconds of the silence Sound writes before speech after a quiet period; also
     * the quiet period that has to pass first.
     */
    private var silentDelayInMs = 0L
    private var hfpNotified = false
    /**
     * Set again on every SCO start so that one disconnected broadcast is ignored; only a later one
     * counts as an error.
     */
    private var firstHfpDisconnection = true

    /**
     * On API 31+ without BLUETOOTH_CONNECT this reports false, so SCO routing is never attempted.
     */
    @get:SuppressLint("MissingPermission")
    private val isBluetoothHfpConnected: Boolean
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                            BrilabexContext.getInstance().context,
                            Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                false
            } else {
                (bluetoothManager.adapter.getProfileConnectionState(BluetoothProfile.HEADSET)
                        == BluetoothProfile.STATE_CONNECTED)
            }

    /**
     * All three must hold: the HFP option set, a headset profile connected, and SCO usable outside
     * a call.
     */
    private val shouldStartBluetoothSco
            get() = useHfpBluetooth && isBluetoothHfpConnected && audioManager.isBluetoothScoAvailableOffCall

    /**
     * The usage is read from audioUsage on each call, so the attributes follow the current SCO and
     * speaker settings.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun getAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .setUsage(audioUsage)
            .build()

    @JvmStatic
    @Throws(InterruptedException::class)
    fun beginAudioOutput() {
        // Transient focus with ducking lets other apps keep playing at lower volume during the
        // speech.
        audioManager.requestAudioFocus(audioFocusRequest)

        // Can block the caller for up to 10 s waiting for SCO, then for hfpDelay more.
        if (shouldStartBluetoothSco) {
            startBluetoothSco()
        }
    }

    @JvmStatic
    fun endAudioOutput() {
        audioManager.abandonAudioFocusRequest(audioFocusRequest)

        // SCO is stopped only if it is on now, whichever path turned it on.
        if (audioManager.isBluetoothScoOn) {
            stopBluetoothSco()
        }
    }

    @JvmStatic
    private fun setHfpDelay(hfpDelay: Long) {
        this.hfpDelay = hfpDelay
    }

    @JvmStatic
    private fun setSilentDelay(silentDelay: Long) {
        this.silentDelayInMs = silentDelay
    }

    /**
     * Sound reads this to size the block of silence it writes before speech.
     */
    @JvmStatic
    fun getSilentDelayTime() = silentDelayInMs

    private fun onHfpConnected(context: Context?) {
        notifyHfpLock(context)
    }

    /**
     * The first disconnected broadcast after a start is ignored; any later one is handled as an
     * error and releases the waiter.
     */
    private fun onHfpDisconnected(context: Context?) {
        if (firstHfpDisconnection) {
            firstHfpDisconnection = false
        } else {
            onHfpError(context)
        }
    }

    /**
     * Routing goes back to normal mode and the waiter is released, so playback goes on without
     * SCO.
     */
    private fun onHfpError(context: Context?) {
        stopBluetoothSco()
        notifyHfpLock(context)
    }

    /**
     * Unregistering here keeps the receiver active for one SCO start only; a null context skips
     * it. Because the flag is set before notify, a waiter that has not started waiting yet will
     * not wait at all.
     */
    private fun notifyHfpLock(context: Context?) {
        context?.unregisterReceiver(this)

        synchronized(hfpLock) {
            hfpNotified = true
            hfpLock.notify()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra (-1) matches no branch and is ignored, as are other
        // states such as connecting.
        when (intent?.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)) {
            AudioManager.SCO_AUDIO_STATE_ERROR -> {
                onHfpError(context)
            }
            AudioManager.SCO_AUDIO_STATE_CONNECTED -> {
                onHfpConnected(context)
            }
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED -> {
                onHfpDisconnected(context)
            }
        }
    }

    /**
     * Besides routing, the flag switches audioUsage and audioStreamType to voice, so tracks built
     * later use the call stream.
     */
    @JvmStatic
    private fun forceSpeaker(force: Boolean) {
        forceSpeaker = force
        audioManager.mode = if (force) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (force) {
                // On API 31+ the first built-in speaker found among the communication devices is
                // chosen; if none is listed, no device is set.
                for (device in audioManager.availableCommunicationDevices) {
                    if (device.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                        audioManager.setCommunicationDevice(device)
                        break
                    }
                }
            } else {
                audioManager.clearCommunicationDevice()
            }
        } else {
            audioManager.isSpeakerphoneOn = force
        }
    }

    @Throws(InterruptedException::class)
    private fun startBluetoothSco() {
        // Both flags are reset before the receiver is registered, so a broadcast arriving at once
        // sees fresh state.
        firstHfpDisconnection = true // The first disconnected state after starting SCO is ignored.
        hfpNotified = false

        // The receiver is registered before SCO is started so the state broadcasts it causes are
        // not missed.
        BrilabexContext.getInstance().context.registerReceiver(
                this, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
        )

        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.startBluetoothSco()

        waitForHfpConnection()
    }

    private fun stopBluetoothSco() {
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.stopBluetoothSco()
    }

    @Throws(InterruptedException::class)
    private fun waitForHfpConnection() {
        synchronized(hfpLock) {
            // A single timed wait: a timeout or early wakeup returns without error, and the code
            // goes on whether or not SCO connected.
            if (!hfpNotified) hfpLock.wait(10000)
        }

        // The extra delay is applied only when SCO really came on.
        if (audioManager.isBluetoothScoOn && hfpDelay > 0) {
            Thread.sleep(hfpDelay)
        }
    }

    /**
     * Each access builds a new request with the attributes current at that moment.
     */
    @get:TargetApi(Build.VERSION_CODES.O)
    private val audioFocusRequest: AudioFocusRequest
        get() = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(getAudioAttributes())
                .build()

    /**
     * Voice usage when speech goes to SCO or a forced speaker, navigation guidance otherwise;
     * audioStreamType follows the same test.
     */
    private val audioUsage
        get() = if (shouldStartBluetoothSco || forceSpeaker) {
            AudioAttributes.USAGE_VOICE_COMMUNICATION
        } else {
            AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE
        }

    /**
     * Sound compares this with the stream type of its current track to decide whether to rebuild
     * it.
     */
    val audioStreamType
        get() = if (shouldStartBluetoothSco || forceSpeaker) {
            AudioManager.STREAM_VOICE_CALL
        } else {
            AudioManager.STREAM_MUSIC
        }

    /**
     * this method indicates there was probably enough of
     * silence before starting navigation instructions
     *
     * @return true = include buffering waiting
     */
    val shouldIncludeSilentDelay: Boolean
        get() = SystemClock.elapsedRealtime() - lastPlayedTime >= silentDelayInMs

    /**
     * @return audio buffering delay in milliseconds
     */
    @JvmStatic
    private fun getBufferingTime(): Long =
            (if (shouldIncludeSilentDelay) silentDelayInMs else 0) +
                    if (shouldStartBluetoothSco) hfpDelay else 0

    /**
     * Elapsed-realtime milliseconds of the last successful write. Example: silentDelayInMs 500 and
     * a last write 300 ms ago gives 300 >= 500, false, so no silence is added.
     */
    var lastPlayedTime = 0L
        private set

    /**
     * Defaults to now; Sound calls it after each chunk it writes.
     */
    fun updateLastPlayedTime(timeMs: Long = SystemClock.elapsedRealtime()) {
        lastPlayedTime = timeMs
    }

    @JvmStatic
    private fun useHfpBluetooth(useHfpBluetooth: Boolean) {
        this.useHfpBluetooth = useHfpBluetooth
    }

}
