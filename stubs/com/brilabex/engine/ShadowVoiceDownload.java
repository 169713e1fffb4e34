// Stand-in for the native navigation engine libbrilabex (not rebuilt): the voice side of VoiceDownload (see ShadowVoices).
package com.brilabex.engine;

import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceDownload;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = VoiceDownload.class, isInAndroidSdk = false)
public class ShadowVoiceDownload {

    @Implementation
    protected void GetAvailableVoiceList(GenericListenerWrapper2<?, ?> callback) {
        ShadowVoices.noVoices(callback);
    }
}
