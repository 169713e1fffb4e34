/*
 * Serves a navigable menu as a stream of frames: a tree of paired images is loaded once, remote
 * control events move a current node through it, and each frame is that node's image for the
 * active scheme with a moving cross drawn on top. Event handling, pausing, playing and frame
 * building all share currentNode under currentNodeLock. Each change between no node, the root and
 * a child node resubscribes the session to the keys valid in the new state. loadSampleImages must
 * run before playStream, or playStream sets a null node and frames fail with invalid state.
 */
package com.veldanix.mob.services.media.shell;

import com.veldanix.mob.codec.KColor;
import com.veldanix.mob.codec.KImage;
import com.veldanix.mob.codec.imagereader.IReaderFactory;
import com.veldanix.mob.services.media.MediaServerSession;
import com.veldanix.mob.services.media.RemoteControlEvent;
import com.veldanix.mob.services.media.StreamContext;
import com.veldanix.mob.services.media.exceptions.KmrcIOException;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MenuStreamEngine implements StreamEngine {
    /**
     * Top of the menu tree; null until loadSampleImages has run.
     */
    private TreeNode<DayNightImage> rootNode = null;

    /**
     * Guards currentNode and the scheme flag, which events change and frame building reads; also
     * the monitor that navigation, pause and play notify.
     */
    private final Object currentNodeLock = new Object();
    /**
     * Node shown in the stream; null while paused, which makes provideStreamingImage throw and
     * onEventNotification ignore key events.
     */
    private TreeNode<DayNightImage> currentNode = null;
    private boolean isDayScheme = true;

    /**
     * Picks which key set the root node subscribes to; set by playStream.
     */
    private StreamContext streamContext = StreamContext.MAIN_SCREEN;

    /**
     * Scale of the region copied from an oversized image; at 1.0 the region is exactly frameWidth
     * by frameHeight.
     */
    private double zFactor = 1.0;

    /**
     * Frame rate that sets how fast the cross moves; changed in steps of 4 by the left and right
     * keys on the root node.
     */
    private int speedFPS = 25;

    /**
     * Light sensor events; empty when autoDayModeDetect is true, so every set below then holds key
     * events only.
     */
    private final List<RemoteControlEvent> dayNightEvents = new ArrayList<>();
    private final List<RemoteControlEvent> rootNodeMainContextKeyEvents = new ArrayList<>();
    private final List<RemoteControlEvent> rootNodeSideMenuContextKeyEvents = new ArrayList<>();
    private final List<RemoteControlEvent> nodeKeyEvents = new ArrayList<>();

    private final MediaServerSession mediaServerSession;
    private final int frameWidth;
    private final int frameHeight;
    private final IReaderFactory iReaderFactory;
    private final String resourceDir;

    public MenuStreamEngine(@NotNull final MediaServerSession mediaServerSession, final int frameWidth, final int frameHeight,
                            @NotNull final String resourceDir,
                            @NotNull final IReaderFactory iReaderFactory,
                            final boolean autoDayModeDetect) {
        this.mediaServerSession = mediaServerSession;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.iReaderFactory = iReaderFactory;
        this.resourceDir = resourceDir;

        /*
            build the remote control event sets subscribed per navigation state
         */

        if(!autoDayModeDetect) {
            // Light sensor events are subscribed only when autoDayModeDetect is false.
            dayNightEvents.add(RemoteControlEvent.LIGHT_SENSOR_CHANGED_TO_DAY);
            dayNightEvents.add(RemoteControlEvent.LIGHT_SENSOR_CHANGED_TO_NIGHT);
        }

        // At the root in the main context, set enters the menu and left and right change speedFPS.
        rootNodeMainContextKeyEvents.addAll(dayNightEvents);
        rootNodeMainContextKeyEvents.add(RemoteControlEvent.HB_KEY_SET_PRESSED);
        rootNodeMainContextKeyEvents.add(RemoteControlEvent.HB_KEY_LEFT_PRESSED);
        rootNodeMainContextKeyEvents.add(RemoteControlEvent.HB_KEY_RIGHT_PRESSED);

        // At the root in the side menu context, only set is accepted beside the light events.
        rootNodeSideMenuContextKeyEvents.addAll(dayNightEvents);
        rootNodeSideMenuContextKeyEvents.add(RemoteControlEvent.HB_KEY_SET_PRESSED);

        // Below the root, back goes to the parent, set enters the first child, and up and down
        // move between siblings.
        nodeKeyEvents.addAll(dayNightEvents);
        nodeKeyEvents.add(RemoteControlEvent.HB_KEY_BACK_PRESSED);
        nodeKeyEvents.add(RemoteControlEvent.HB_KEY_SET_PRESSED);
        nodeKeyEvents.add(RemoteControlEvent.HB_KEY_DOWN_PRESSED);
        nodeKeyEvents.add(RemoteControlEvent.HB_KEY_UP_PRESSED);
    }

    /**
     * Loads a resource under resourceDir, relative to the MapNavApp class, with a fresh reader
     * from the factory for each image.
     */
    private KImage readImageFromResource(final String path) throws URISyntaxException, IOException {
        return iReaderFactory.create().getImage(MapNavApp.class.getResourceAsStream(resourceDir+path));
    }

    /**
     * Resubscribes only when the kind of node changes: to or from none, or between root and
     * non-root. Example: back from a first-level child to the root in SIDE_MENU context sends
     * rootNodeSideMenuContextKeyEvents, while moving between two siblings sends nothing because
     * the set is unchanged. Reads streamContext, so callers must set it first.
     */
    private void sendRemoteControlsSubscription(@Nullable final TreeNode<DayNightImage> oldNode,
                                                @Nullable final TreeNode<DayNightImage> newNode) {
        final List<RemoteControlEvent> controlEvents;
        if(oldNode==null && newNode==null) {
            controlEvents = dayNightEvents;
        } else if(oldNode==null) {
            if(newNode.isRootNode()) {
                switch (streamContext) {
                    case MAIN_SCREEN:
                        controlEvents = rootNodeMainContextKeyEvents;
                        break;
                    case SIDE_MENU:
                        controlEvents = rootNodeSideMenuContextKeyEvents;
                        break;
                    default:
                        controlEvents = rootNodeMainContextKeyEvents;
                }
            } else {
                controlEvents = nodeKeyEvents;
            }
        } else if(newNode==null) {
            controlEvents = dayNightEvents;
        } else if(oldNode.isRootNode() && !newNode.isRootNode()) {
            // root -> node
            controlEvents = nodeKeyEvents;
        } else if(!oldNode.isRootNode() && newNode.isRootNode()) {
            // node -> root
            switch (streamContext) {
                case MAIN_SCREEN:
                    controlEvents = rootNodeMainContextKeyEvents;
                    break;
                case SIDE_MENU:
                    controlEvents = rootNodeSideMenuContextKeyEvents;
                    break;
                default:
                    controlEvents = rootNodeMainContextKeyEvents;
            }
        } else {
            // root -> root
            // node -> node
            return;
        }
        mediaServerSession.subscribeRemoteControls(controlEvents);
    }

    @Override
    public void loadSampleImages() throws IOException {
        try {
            // Builds a fixed tree: the root with four children, and five children under the first
            // of them; each node holds a plain image and an i-suffixed one.
            final TreeNode<DayNightImage> root = new TreeNode<>(
                    new DayNightImage(readImageFromResource("menutop00.png"),
                            readImageFromResource("menutop00i.png")
                    )
            );

            // currentNode starts at the root, so frames can be built right after loading, before
            // playStream.
            rootNode = root;
            currentNode = root;
            final TreeNode<DayNightImage> node1 = rootNode.addChild(new DayNightImage(readImageFromResource("menutop1.png"),
                    readImageFromResource("menutop1i.png")));
            rootNode.addChild(new DayNightImage(readImageFromResource("menutop2.png"),
                    readImageFromResource("menutop2i.png")));
            rootNode.addChild(new DayNightImage(readImageFromResource("menutop3.png"),
                    readImageFromResource("menutop3i.png")));
            rootNode.addChild(new DayNightImage(readImageFromResource("menutop4.png"),
                    readImageFromResource("menutop4i.png")));

            node1.addChild(new DayNightImage(readImageFromResource("menutop11.png"),
                    readImageFromResource("menutop11i.png")));
            node1.addChild(new DayNightImage(readImageFromResource("menutop12.png"),
                    readImageFromResource("menutop12i.png")));
            node1.addChild(new DayNightImage(readImageFromResource("menutop13.png"),
                    readImageFromResource("menutop13i.png")));
            node1.addChild(new DayNightImage(readImageFromResource("menutop14.png"),
                    readImageFromResource("menutop14i.png")));
            node1.addChild(new DayNightImage(readImageFromResource("menutop15.png"),
                    readImageFromResource("menutop15i.png")));
        } catch (final IOException | URISyntaxException e) {
            // Both failure kinds surface as IOException; only the cause's message is kept.
            throw new IOException("[MSERVER] Could not read Imagfile: "+e.getMessage());
        }
    }

    /**
     * Applies one remote control event under the lock. Navigation keys replace currentNode and
     * resubscribe; when a move is impossible the tree throws IndexOutOfBoundsException before the
     * assignment, so currentNode stays as it was. Long presses change nothing.
     */
    @Override
    public void onEventNotification(
            @NotNull final MediaServerSession mediaServerSession,
            @NotNull final RemoteControlEvent remoteControlEvent,
            @Nullable final Long longPressCount) {
        boolean needClientInteraction = false;
        synchronized (currentNodeLock) {
            final TreeNode<DayNightImage> oldNode=currentNode;
            // While paused or not loaded, only light sensor events are applied, so the scheme is
            // current at the next play.
            if(oldNode==null && remoteControlEvent!=RemoteControlEvent.LIGHT_SENSOR_CHANGED_TO_DAY
                    && remoteControlEvent!=RemoteControlEvent.LIGHT_SENSOR_CHANGED_TO_NIGHT) {
                return;
            }
            switch (remoteControlEvent) {
                case HB_KEY_BACK_PRESSED:
                    // Moves to the parent; this key is in the subscribed set only below the root.
                    currentNode = currentNode.parent();
                    sendRemoteControlsSubscription(oldNode, currentNode);
                    needClientInteraction = true;
                    break;
                case HB_KEY_SET_PRESSED:
                    try {
                        // Enters the first child; on a leaf the empty list throws and nothing
                        // changes.
                        currentNode = currentNode.children().get(0);
                        sendRemoteControlsSubscription(oldNode, currentNode);
                        needClientInteraction = true;
                    } catch (final IndexOutOfBoundsException ignored) {
                        // out of range
                    }
                    break;
                case HB_KEY_SET_LONG_PRESSED:
                    break;
                case HB_KEY_UP_PRESSED:
                    try {
                        // prev and next look the node up among its parent's children; at the first
                        // or last sibling, or at the root, they throw.
                        currentNode = currentNode.prev(currentNode);
                        sendRemoteControlsSubscription(oldNode, currentNode);
                        needClientInteraction = true;
                    } catch (final IndexOutOfBoundsException ignored) {
                        // out of range
                    }
                    break;
                case HB_KEY_UP_LONG_PRESSED:
                    // not supported
                    break;
                case HB_KEY_DOWN_PRESSED:
                    try {
                        currentNode = currentNode.next(currentNode);
                        sendRemoteControlsSubscription(oldNode, currentNode);
                        needClientInteraction = true;
                    } catch (final IndexOutOfBoundsException ignored) {
                        // out of range
                    }
                    break;
                case HB_KEY_DOWN_LONG_PRESSED:
                    // not supported
                    break;
                case HB_KEY_LEFT_PRESSED:
                    if(currentNode.isRootNode()) {
                        // From 25 the steps go 21, 17, 13, 9, 5, 1, and at 1 the check fails, so
                        // the rate stays above zero and the frame period in provideStreamingImage
                        // stays finite.
                        if(speedFPS>=4) {
                            speedFPS=speedFPS-4;
                        }
                    }
                    break;
                case HB_KEY_LEFT_LONG_PRESSED:
                    // not supported
                    break;
                case HB_KEY_RIGHT_PRESSED:
                    if(currentNode.isRootNode()) {
                        // No upper limit is applied.
                        speedFPS=speedFPS+4;
                    }
                    break;
                case HB_KEY_RIGHT_LONG_PRESSED:
                    // not supported
                    break;
                case HB_KEY_BACK_LONG_PRESSED:
                    // not supported
                    break;
                case LIGHT_SENSOR_CHANGED_TO_DAY:
                    isDayScheme = true;
                    break;
                case LIGHT_SENSOR_CHANGED_TO_NIGHT:
                    isDayScheme = false;
                    break;
            }
            // Wakes threads waiting on the lock only when the node changed.
            if(needClientInteraction) {
                currentNodeLock.notifyAll();
            }
        }
    }

    /**
     * Clears the node so frames stop, then drops back to light events only; the subscription is
     * sent outside the lock.
     */
    @Override
    public void pauseStream() {
        synchronized (currentNodeLock) {
            currentNode = null;
            currentNodeLock.notifyAll();
        }
        sendRemoteControlsSubscription(null, null);
    }

    /**
     * Restarts at the root; streamContext is set before resubscribing because the root key set
     * depends on it.
     */
    @Override
    public void playStream(@NotNull final StreamContext context) {
        synchronized (currentNodeLock) {
            currentNode = rootNode;
            currentNodeLock.notifyAll();
        }
        this.streamContext = context;
        sendRemoteControlsSubscription(null, rootNode);
    }

    /**
     * Builds one frame under the lock so node and scheme cannot change mid-frame. eventTick counts
     * frame periods since the epoch: at 25 FPS the period is 40 ms, so a clock of 1000 ms gives
     * tick 25.
     */
    @Override
    @NotNull
    public KImage provideStreamingImage() throws KmrcIOException {
        final long eventTick = (long) (System.currentTimeMillis()/(1000.0/speedFPS));
        final KImage image;
        synchronized (currentNodeLock) {
            try {
                if(currentNode==null) {
                    // Thrown while paused, or before any tree is loaded.
                    throw new KmrcIOException("invalid state");
                }
                final KImage originalImage = currentNode.data().get(isDayScheme);
                // An image that already matches the frame size is cloned as it is.
                if(zFactor==1.0 && originalImage.getWidth()==frameWidth && originalImage.getHeight()==frameHeight) {
                    image = currentNode.data().get(isDayScheme).clone();
                } else if(originalImage.getWidth()>=frameWidth && originalImage.getHeight()>=frameHeight) {
                    final int width = (int) (frameWidth * zFactor);
                    final int height = (int) (frameHeight * zFactor);
                    image = new KImage(width, height);
                    for(int x=0; x<width; x++) {
                        for(int y=0; y<height; y++) {
                            image.setPixel(originalImage.getPixel(x, y), x, y);
                        }
                    }
                } else {
                    // A smaller image is cloned unscaled, so that frame is smaller than frameWidth
                    // by frameHeight.
                    image = currentNode.data().get(isDayScheme).clone();
                }

                // draw a moving cross whose position follows the frame tick
                final int strokePosX = (int) (eventTick % image.getWidth());
                // Both stroke positions wrap by taking the tick modulo the image size; on an
                // 800x480 image tick 25 gives column 25 and row 25, and tick 500 gives column 500
                // and row 20.
                final int strokePosY = (int) (eventTick % image.getHeight());
                if(currentNode.isRootNode()) {
                    // On the root node only, swapBeforeLine gets the row mirrored from the bottom,
                    // which falls as the stroke row rises.
                    image.swapBeforeLine(image.getHeight() - 1 - strokePosY);
                }
                // Strokes are drawn after any swap, so they overwrite its pixels.
                for(int x=0; x<image.getWidth(); x++) {
                    image.setPixel(new KColor(255, 102, 0), x, strokePosY);
                }
                for(int y=0; y<image.getHeight(); y++) {
                    image.setPixel(new KColor(255, 102, 0), strokePosX, y);
                }
            } catch (final CloneNotSupportedException e) {
                // A failed clone is reported as a missing image.
                throw new KmrcIOException("No image found");
            }
        }
        return image;
    }

    /**
     * Only light events until playStream subscribes a key set; the list is empty when auto
     * detection is on.
     */
    @Override
    public void start() {
        mediaServerSession.subscribeRemoteControls(dayNightEvents);
    }

    @Override
    public void stop() {

    }
}
