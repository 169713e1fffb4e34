package com.brilabex.sdk.audio

/**
 * A chunk of 16-bit PCM samples with its sample rate and channel count.
 */
class PCMData(val samples: ShortArray, val sampleRate: Int, val channels: Int)
