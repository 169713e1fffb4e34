/*
 * An AudioOutput variant that carries its payload as a list of PCMData.
 */
package com.brilabex.sdk.audio

class AudioPCMOutput(val pcmDataList: List<PCMData>) : AudioOutput() {
}
