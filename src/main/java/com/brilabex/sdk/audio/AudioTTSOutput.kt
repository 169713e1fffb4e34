package com.brilabex.sdk.audio

/**
 * Audio output given as text spoken by text to speech.
 */
class AudioTTSOutput(val text: String) : AudioOutput()
