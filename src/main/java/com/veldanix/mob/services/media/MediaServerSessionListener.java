/*
 * Callbacks through which MediaServerSession hands its events to the application: open and close,
 * play and pause, remote-control events, and a request for each frame's image.
 * provideStreamingImage runs on the frame Timer thread, and a KmrcIOException it throws is
 * reported as a service error and that frame is skipped.
 */
package com.veldanix.mob.services.media;

import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaServerSessionListener {

    void onEventNotification(@NotNull MediaServerSession mediaServerSession, @NotNull RemoteControlEvent remoteControlEvent, @Nullable Long keyPressedMsgSentTime);

    void onPauseStream(@NotNull MediaServerSession mediaServerSession);

    void onPlayStream(@NotNull MediaServerSession mediaServerSession, @NotNull StreamContext streamContext);

    void onSessionClosed(@NotNull MediaServerSession mediaServerSession);

    void onSessionOpened(@NotNull MediaServerSession mediaServerSession);

    @NotNull
    KImage provideStreamingImage(@NotNull MediaServerSession mediaServerSession) throws KmrcIOException;
}
