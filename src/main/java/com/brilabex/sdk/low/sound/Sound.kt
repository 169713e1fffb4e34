/*
 * Plays 16-bit PCM through a single AudioTrack and lets a caller wait until the played audio has
 * finished. setParams builds or reuses a track that fits the rate, channels and stream type; play
 * starts it, works out the expected end, arms a marker for it and may write leading silence; write
 * pushes data in blocking chunks; stop waits for the marker before stopping. expectedEndTime and
 * lock are shared by the listener callback, write and stop. After init, a phone-state receiver
 * stops playback and drops writes while a call is active, until deinit unregisters it.
 */
package com.brilabex.sdk.low.sound

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.TelephonyManager

internal class Sound(private val context: Context) {
    private var audioTrack: AudioTrack? = null
    /**
     * Set only by the phone-state receiver; while true, write discards data.
     */
    private var isInCall = false
    /**
     * Elapsed-realtime milliseconds when playback should end, 0 when nothing is pending; stop
     * waits while it is nonzero.
     */
    private var expectedEndTime: Long = 0L
    private val lock = Object()

    private val callStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE);

            // Any state other than idle, including a missing extra, counts as in a call and cuts
            // off playback at once.
            when (TelephonyManager.EXTRA_STATE_IDLE) {
                state -> isInCall = false
                else -> {
                    isInCall = true
                    stopImmediately()
                }
            }
        }
    }

    private val positionUpdateListener = object : AudioTrack.OnPlaybackPositionUpdateListener {
        override fun onPeriodicNotification(track: AudioTrack) {
        }

        // Fires when the playhead reaches notificationMarkerPosition, that is when all announced
        // audio has played, and releases a waiting stop.
        override fun onMarkerReached(track: AudioTrack) {
            synchronized(lock) {
                expectedEndTime = 0L
                lock.notify()
            }
        }
    }

    fun init() {
        context.registerReceiver(callStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    fun deinit() {
        context.unregisterReceiver(callStateReceiver)
    }

    /**
     * @param size Size of the audio data in bytes
     */
    fun play(size: Int) {
        // Nothing happens without a track or when the track failed to initialise.
        audioTrack?.takeIf { it.state == AudioTrack.STATE_INITIALIZED }?.apply {
            play()
            val includeSilentDelay = AudioOutputManager.shouldIncludeSilentDelay
            // Example: 500 ms silence at 16000 Hz mono gives 500 * 16000 * 1 * 2 / 1000 = 16000
            // bytes.
            val waitingBytes = ((AudioOutputManager.getSilentDelayTime() * sampleRate * channelCount * 2) / 1000).toInt()

            val totalAudioSize = if (includeSilentDelay) size + waitingBytes else size
            // Worked in whole numbers: 32000 bytes mono at 16000 Hz gives 32000 / 2 / 16000 * 1000
            // = 1000 ms.
            val durationMs = totalAudioSize / (2 * channelCount) / sampleRate * 1000

            synchronized(lock) {
                expectedEndTime = SystemClock.elapsedRealtime() + durationMs
            }

            setPlaybackPositionUpdateListener(positionUpdateListener)
            // The marker is counted in frames: 32000 bytes stereo gives 32000 / 4 = 8000.
            notificationMarkerPosition = totalAudioSize / (2 * channelCount) // samples in mono

            if (includeSilentDelay) {
                // The silence goes through write, so it is dropped during a call and it updates
                // lastPlayedTime.
                write(ByteArray(waitingBytes), waitingBytes)
            }
        }
    }

    /**
     * Returns true when the current track fits or a new one was built, false when building fails.
     * Channel counts other than 1 and 2 use the default mask.
     */
    fun setParams(rate: Int, channelCount: Int): Boolean {
        val channelMask = when (channelCount) {
            1 -> AudioFormat.CHANNEL_OUT_MONO
            2 -> AudioFormat.CHANNEL_OUT_STEREO
            else -> AudioFormat.CHANNEL_OUT_DEFAULT
        }

        val newStreamType = AudioOutputManager.audioStreamType

        // A track that does not fit is released only when it is not playing; in both cases a new
        // track replaces it below.
        audioTrack?.let { currentTrack ->
            // Does software configuration match?
            if (!(currentTrack.streamType == newStreamType &&
                    currentTrack.sampleRate == rate &&
                    currentTrack.channelConfiguration == channelMask)
            ) {
                // The configuration is not as expected.
                // Release and create a new configuration.
                if (currentTrack.playState != AudioTrack.PLAYSTATE_PLAYING) currentTrack.release()
            } else {
                // Everything was fine!
                return true
            }
        }

        // If we are here, either there was no configuration or it was not fitting our needs. - create a new one
        audioTrack = try {
            // A fixed 16 KiB buffer; attributes and usage are taken from AudioOutputManager at
            // build time.
            AudioTrack.Builder()
                .setAudioAttributes(AudioOutputManager.getAudioAttributes())
                .setAudioFormat(
                    AudioFormat.Builder()
                        .setSampleRate(rate)
                        .setChannelMask(channelMask)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build()
                )
                .setBufferSizeInBytes(16_384)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            // The builder threw, so audioTrack keeps its previous value.
            return false
        }

        return true
    }

    fun stop() {
        audioTrack?.takeIf { it.state == AudioTrack.STATE_INITIALIZED }?.apply {

            // We have to make sure that audio in the tracks buffer will be played before
            // we are going to send other audio.
            synchronized(lock) {
                // Waits for the marker, or at most 1 s past the expected end. An interrupt ends
                // the wait and keeps the thread's interrupt flag set.
                while (expectedEndTime != 0L) {
                    // One second of slack past the expected end: with expectedEndTime 5000 and now
                    // 5600, it waits 400 ms.
                    val waitTime = expectedEndTime + 1000 - SystemClock.elapsedRealtime()

                    try {
                        if (0 < waitTime) {
                            lock.wait(waitTime)
                        }

                        // Cleared after one wait, whether the marker woke it or the time ran out,
                        // so the loop runs once.
                        expectedEndTime = 0
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        Thread.currentThread().interrupt()
                        break
                    }
                }
            }

            // Inside apply this is AudioTrack.stop, which lets the data already written play out.
            stop()
        }
    }

    fun stopImmediately() {
        audioTrack?.takeIf { it.state == AudioTrack.STATE_INITIALIZED }?.apply {
            // Flush drops audio still in the buffer, so playback ends at once.
            stop()
            flush()
        }
    }

    fun write(data: ByteArray, length: Int) {
        if (isInCall) {
            return
        }

        audioTrack?.apply {
            var written = 0

            while (written < length) {
                // Blocking write; it returns the byte count written, or 0 or a negative error
                // code.
                val writeResult = write(data, written, length - written)

                // A failed write clears the pending end and wakes stop, which would otherwise wait
                // for a marker that may never come.
                if (writeResult <= 0) {
                    synchronized(lock) {
                        expectedEndTime = 0
                        lock.notify()
                    }
                    break
                }

                AudioOutputManager.updateLastPlayedTime()
                written += writeResult
            }
        }
    }
}
