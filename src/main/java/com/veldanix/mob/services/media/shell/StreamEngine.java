/*
 * Contract between a media session and an image source: start and stop bracket its life,
 * loadSampleImages prepares content, playStream and pauseStream toggle streaming, remote control
 * events arrive through onEventNotification, and provideStreamingImage returns the next frame.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamEngine {
    void start();
    void stop();
    void loadSampleImages() throws IOException;

    void onEventNotification(
            @NotNull final MediaServerSession mediaServerSession,
            @NotNull final RemoteControlEvent event,
            @Nullable final Long longPressCount);

    void pauseStream() throws IOException;

    void playStream(@NotNull final StreamContext streamContext) throws IOException;

    @NotNull
    KImage provideStreamingImage() throws KmrcIOException;

}
