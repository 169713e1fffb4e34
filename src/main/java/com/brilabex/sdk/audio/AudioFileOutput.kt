package com.brilabex.sdk.audio

/**
 * Audio output given as the sound files to play, in order.
 */
class AudioFileOutput(val files: List<String>) : AudioOutput()
