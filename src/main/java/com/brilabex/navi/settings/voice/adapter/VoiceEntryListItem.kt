/*
 * Wraps a VoiceEntry as a list row, exposing its fields through getters and adding mutable
 * selection and download state. Equality and hashing use only name, language and the TTS flag, so
 * wrappers of entries that match on these count as the same item.
 */
package com.brilabex.navi.settings.voice.adapter

import com.brilabex.sdk.voice.VoiceEntry

class VoiceEntryListItem(var voiceEntry: VoiceEntry) : VoiceListItem {

    var selected = false

    var downloadedSize: Long = 0

    val name: String
        get() = voiceEntry.name

    val languageIso: String
        get() = voiceEntry.language

    val status: Int
        @VoiceEntry.VoicePackageStatus
        get() = voiceEntry.status

    val sizeOnDisk: Long
        get() = voiceEntry.sizeOnDisk

    val progress: Int
        get() = if (downloadedSize == 0L) 0 else (downloadedSize * 100 / sizeOnDisk).toInt()

    val permanentId: String?
        get() = voiceEntry.permanentId

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // A bare VoiceEntry is compared on the same three fields as another wrapper.
        if (other is VoiceEntry) {
            return (name == other.name
                    && voiceEntry.language == other.language
                    && voiceEntry.isTts == other.isTts)
        }
        return if (other is VoiceEntryListItem) {
            (name == other.name
                    && voiceEntry.language == other.voiceEntry.language
                    && voiceEntry.isTts == other.voiceEntry.isTts)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + voiceEntry.language.hashCode()
        result = 31 * result + voiceEntry.isTts.hashCode()
        return result
    }

    override fun getListItemType(): Int = 0
}
