/*
 * Session listener for the example that streams generated frames. Each frame is a gray image
 * crossed by one row and one column drawn in a selectable color, and the cross moves one pixel
 * with each frame. Playing subscribes to the back, up and down keys. Up and down step through the
 * color palette, and back sends an empty subscription list. The color index and frame counter are
 * instance state shared between the key callback and the image callback.
 */
package com.veldanix.mob.services.media.exmples;

import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.codec.KColor;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.MediaServerSessionListener;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class MyMediaSession implements MediaServerSessionListener
{
    private final KLogger logger = new MyKLogger("MYMSESSION");
    /**
     * Palette stepped through by the up and down keys; the index wraps at both ends using
     * colors.length, so entries can be added without changing the key code.
     */
    KColor[] colors = new KColor[]
            {
              new KColor(255, 0, 0),
              new KColor(0, 255, 0),
              new KColor(0, 0, 255),
              new KColor(255, 255, 0),
              new KColor(255, 0, 255),
              new KColor(0, 255, 255)
            };
    /**
     * Index into colors, kept between 0 and colors.length - 1 by the key handling.
     */
    private int currentColorIdx = 0;
    /**
     * Frame counter, increased once per image; it decides which row and column the cross is drawn
     * on.
     */
    private int imageNumber = 0;

    @Override
    public void onEventNotification(@NotNull final MediaServerSession session,
                                           @NotNull final RemoteControlEvent keyEvent,
                                           @Nullable Long keyPressedTime)
    {
        logger.log("Event Notification received: " + keyEvent);

        switch (keyEvent)
        {
            case HB_KEY_BACK_PRESSED:
                // Back sends an empty subscription list, unlike onPlayStream, which sends three
                // keys.
                List<RemoteControlEvent> subscriptionList = new ArrayList<>();
                session.subscribeRemoteControls(subscriptionList);
                break;

            case HB_KEY_UP_PRESSED:
                // Wraps upward: with six colors, index 5 goes to 0, and any other index adds one.
                currentColorIdx = (currentColorIdx == colors.length - 1) ? 0 : currentColorIdx + 1;
                break;

            case HB_KEY_DOWN_PRESSED:
                // Wraps downward: index 0 becomes 6 - 1 = 5, and any other index drops by one.
                currentColorIdx = ((currentColorIdx == 0) ? colors.length : currentColorIdx) - 1;
                break;

            default:
                break;
        } // switch
    }

    @Override
    public void onPlayStream(@NotNull final MediaServerSession session,
                                    @NotNull final StreamContext mode) {
        logger.log("Play Stream received, mode " + mode);

        // Subscribes to exactly the three keys that onEventNotification handles.
        List<RemoteControlEvent> subscriptionList = new ArrayList<>();
        subscriptionList.add(RemoteControlEvent.HB_KEY_BACK_PRESSED);
        subscriptionList.add(RemoteControlEvent.HB_KEY_UP_PRESSED);
        subscriptionList.add(RemoteControlEvent.HB_KEY_DOWN_PRESSED);
        session.subscribeRemoteControls(subscriptionList);
    }

    @Override
    public @NotNull
    KImage provideStreamingImage(@NotNull final MediaServerSession session) {
        // The image takes the session's negotiated size, which MyMediaServer only accepts at 800
        // by 480.
        final KImage image = new KImage(session.getWidth(), session.getHeight());

        // Fill with Gray-Color
        for (int x = 0; x < session.getWidth(); ++x) {
            for (int y = 0; y < session.getHeight(); ++y) {
                image.setPixel(new KColor(96, 96, 96), x, y);
            }
        }

        // Draw one row and one column in the current color, moving with each image
        final int atRow = (imageNumber % session.getHeight());
        // Row and column both use the counter's value from before the post-increment, then the
        // counter advances; e.g. at 800 by 480, frame 500 draws row 20 and column 500.
        final int atColumn = ((imageNumber++) % session.getWidth());

        // The row is drawn after the gray fill so it covers the gray, and the column then draws
        // over the crossing pixel in the same color.
        for (int x = 0; x < session.getWidth(); ++x) {
            image.setPixel(colors[currentColorIdx], x, atRow);
        }
        for (int y = 0; y < session.getHeight(); ++y) {
            image.setPixel(colors[currentColorIdx], atColumn, y);
        }

        return image;
    }

    @Override
    public void onPauseStream(@NotNull final MediaServerSession session)
    {
        logger.log("Pause Stream received");
    }

    @Override
    public void onSessionClosed(@NotNull final MediaServerSession session)
    {
        logger.log("Media Session closed");
    }

    @Override
    public void onSessionOpened(@NotNull final MediaServerSession session)
    {
        logger.log("Media Session opened");
    }
}
