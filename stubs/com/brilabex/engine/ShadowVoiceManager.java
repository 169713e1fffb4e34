// Stand-in for the native navigation engine libbrilabex (not rebuilt): the voice side of VoiceManager (see ShadowVoices).
package com.brilabex.engine;

import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceEntry;
import com.brilabex.sdk.voice.VoiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = VoiceManager.class, isInAndroidSdk = false)
public class ShadowVoiceManager {

    @Implementation
    protected void GetInstalledVoices(GenericListenerWrapper2<?, ?> listener) {
        ShadowVoices.answer(listener, true);
    }

    @Implementation
    protected void SetVoice(String voiceId) {
        ShadowVoices.current = voiceId;
    }

    @Implementation
    protected VoiceEntry GetVoice() {
        String id = ShadowVoices.current;
        return id == null ? null : ShadowVoices.entry(id);
    }
}
