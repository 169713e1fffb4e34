/*
 * Reactive contract for managing voices. Queries return Single, one-shot actions return
 * Completable, and installation returns an Observable of VoiceInstall updates, so nothing runs
 * until a caller subscribes.
 */
package com.brilabex.navi.managers.voice;

import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.voice.VoiceEntry;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface VoiceManager {

    @NotNull
    Completable initVoice();

    @NotNull
    Completable playSample();

    /**
     * Unlike the no-argument overload, this one returns void, so callers get no completion or
     * error signal.
     */
    void playSample(@NotNull VoiceEntry voiceEntry);

    @NotNull
    Single<List<VoiceEntry>> loadOnlineVoiceList();

    @NotNull
    Single<List<VoiceEntry>> loadOfflineVoiceList();

    @NotNull
    Observable<RxVoiceDownload.VoiceInstall> installVoice(@NotNull VoiceEntry voiceEntry);

    @NotNull
    Completable uninstallVoice(@NotNull VoiceEntry voiceEntry);

    @NotNull
    Completable cancelDownload(@NotNull VoiceEntry voiceEntry);

    @NotNull
    Completable setVoice(@NotNull VoiceEntry voiceEntry);

    @NotNull
    Single<List<String>> loadVoiceLanguages();

}
