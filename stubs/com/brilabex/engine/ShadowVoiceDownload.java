// Stand-in for the native navigation engine libbrilabex (not rebuilt): the voice side of VoiceDownload (see ShadowVoices).
package com.brilabex.engine;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceDownload;
import com.brilabex.sdk.voice.VoiceEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = VoiceDownload.class, isInAndroidSdk = false)
public class ShadowVoiceDownload {

    @RealObject
    private VoiceDownload realDownload;

    @Implementation
    protected void GetAvailableVoiceList(GenericListenerWrapper2<?, ?> callback) {
        ShadowVoices.answer(callback, false);
    }

    @Implementation
    protected boolean InstallVoice(String voice, String networkSettings) {
        VoiceEntry entry = ShadowVoices.entry(voice);
        if (entry == null) {
            return false;
        }
        Engine.post(() -> Engine.call(realDownload, "onVoiceInstallProgress",
                new Class<?>[]{VoiceEntry.class, long.class, long.class}, entry, entry.getSizeOnDisk() / 2, entry.getSizeOnDisk()));
        Engine.post(() -> {
            ShadowVoices.installed.add(voice);
            Engine.call(realDownload, "onVoiceInstallFinished", new Class<?>[]{VoiceEntry.class, OperationStatus.class},
                    ShadowVoices.entry(voice), new OperationStatus(OperationStatus.Result.Success, ""));
        });
        return true;
    }

    @Implementation
    protected boolean UninstallVoice(String voice) {
        if (!ShadowVoices.installed.remove(voice)) {
            return false;
        }
        Engine.post(() -> Engine.call(realDownload, "onVoiceUninstallFinished", new Class<?>[]{VoiceEntry.class, OperationStatus.class},
                ShadowVoices.entry(voice), new OperationStatus(OperationStatus.Result.Success, "")));
        return true;
    }
}
