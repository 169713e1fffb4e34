package com.brilabex.sdk.audio

/**
 * Something the [AudioManager] can play: sound files ([AudioFileOutput]), text spoken by TTS
 * ([AudioTTSOutput]) or PCM samples ([AudioPCMOutput]).
 */
abstract class AudioOutput
