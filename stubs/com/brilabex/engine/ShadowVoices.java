// Stand-in for the native navigation engine libbrilabex (not rebuilt): voices of VoiceManager and VoiceDownload.
// No voices are installed or offered for download; the default TTS locale is the device's.
package com.brilabex.engine;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.ArrayList;

final class ShadowVoices {
    private ShadowVoices() {
    }

    static void noVoices(GenericListenerWrapper2<?, ?> listener) {
        Engine.answer(listener, new ArrayList<>(), new OperationStatus(OperationStatus.Result.Success, ""));
    }
}
