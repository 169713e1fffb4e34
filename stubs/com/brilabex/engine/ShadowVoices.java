// Stand-in for the native navigation engine libbrilabex (not rebuilt): voices of VoiceManager and VoiceDownload.
// The voice server offers the voices of the engine's catalogue (Catalogue: in catalogue.json, an
// English and a German voice, recorded, not TTS); none is installed when the engine starts.
// Installing a voice reports its progress and completes at once (no voice data is fetched);
// installed voices can be chosen and uninstalled. The default TTS locale is the device's.
package com.brilabex.engine;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ShadowVoices {
    private ShadowVoices() {
    }

    /** Ids of the voices installed since the engine started. */
    static final Set<String> installed = ConcurrentHashMap.newKeySet();
    static volatile String current;

    static VoiceEntry entry(String id) {
        for (Catalogue.Voice voice : Catalogue.get().voices) {
            if (voice.id.equals(id)) {
                int status = installed.contains(id) ? VoiceEntry.VoicePackageStatus.Installed : VoiceEntry.VoicePackageStatus.NotInstalled;
                return new VoiceEntry(voice.id, voice.gender, voice.name, voice.language, false, voice.size, status, voice.id);
            }
        }
        return null;
    }

    /** The catalogue's voices ([onlyInstalled]: those installed), with their state. */
    static void answer(GenericListenerWrapper2<?, ?> listener, boolean onlyInstalled) {
        List<VoiceEntry> voices = new ArrayList<>();
        for (Catalogue.Voice voice : Catalogue.get().voices) {
            if (!onlyInstalled || installed.contains(voice.id)) {
                voices.add(entry(voice.id));
            }
        }
        Engine.answer(listener, voices, new OperationStatus(OperationStatus.Result.Success, ""));
    }

    static void reset() {
        installed.clear();
        current = null;
    }
}
