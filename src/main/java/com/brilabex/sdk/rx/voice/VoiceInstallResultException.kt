package com.brilabex.sdk.rx.voice

import com.brilabex.sdk.voice.VoiceEntry

/**
 * Exception occurred when Voice installation failed.
 *
 * @property voiceEntry [VoiceEntry] which installation failed.
 * @property error error code
 */
class VoiceInstallResultException(val voiceEntry: VoiceEntry, val error: Int) : Exception("While installing $voiceEntry occured error: $error")
