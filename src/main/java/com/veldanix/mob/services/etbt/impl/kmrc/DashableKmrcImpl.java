/*
 * Runs a KMRC Server endpoint that links the dash side to a navigation peer. Outgoing requests are
 * wrapped in a DashUaMessage, serialized by Gson with only @Expose fields and sent as UTF-8 bytes.
 * Incoming bytes are decoded as UTF-8, parsed into a NavUaMessage, and each non-null section
 * becomes a callback on the single DashableListener. Connection events from the nested listener
 * become service messages plus online or offline notices, and reconnecting is switched on at
 * construction.
 */
package com.veldanix.mob.services.etbt.impl.kmrc;

import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.mob.services.etbt.Dashable;
import com.veldanix.mob.services.etbt.DashableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.WidgetType;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.msg.AdjustVolumeRequest;
import com.veldanix.mob.services.etbt.msg.DashUaMessage;
import com.veldanix.mob.services.etbt.msg.EmptyProperty;
import com.veldanix.mob.services.etbt.msg.GetPOIsByCategoryRequest;
import com.veldanix.mob.services.etbt.msg.GuidanceUpdate;
import com.veldanix.mob.services.etbt.msg.Icon;
import com.veldanix.mob.services.etbt.msg.Label;
import com.veldanix.mob.services.etbt.msg.NavUaMessage;
import com.veldanix.mob.services.etbt.msg.SkipWayPointRequest;
import com.veldanix.mob.services.etbt.msg.StartGuidanceRequest;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.services.etbt.msg.UpOrDown;
import com.veldanix.mob.services.etbt.msg.VolumeAdjusted;
import com.veldanix.mob.utils.JsonPrinter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DashableKmrcImpl extends Server implements Dashable {

    /**
     * The same listener instance is also held by the nested connection listener, so connection
     * events and parsed messages reach one receiver.
     */
    private final DashableListener dashableListener;


    public DashableKmrcImpl(DashableListener dashableListener) {
        // The nested listener must be built inside the super call, so its null check throws
        // IllegalArgumentException before this field is assigned or reconnect is configured.
        super(new MyDashUaConnectionListener(dashableListener));
        this.dashableListener = dashableListener;
        // Reconnect is enabled with a timer value of 1000; how the Server applies these values is
        // decided by the Server class.
        setShallReconnect(true);
        setReconnectTimer(1000L);
    }

    /**
     * Static, so it reaches the owning endpoint only through the server argument. Each callback
     * casts that argument to DashableKmrcImpl and would throw ClassCastException for any other
     * endpoint type.
     */
    private static class MyDashUaConnectionListener implements ServerListener {

        private final DashableListener dashableListener;

        MyDashUaConnectionListener(DashableListener dashableListener) {
            if (dashableListener == null) {
                throw new IllegalArgumentException();
            }
            this.dashableListener = dashableListener;
        }


        @Override
        public void onAccepted(ConnectiveEndpoint server, String reason) {
            // The log message is sent before the online notice, so a listener sees the reason
            // first.
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "accepted connection " + reason);
            dashableListener.onServiceOnline((DashableKmrcImpl) server);
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint server, String reason) {
            // A local close and a peer disconnect both report offline and differ only in the
            // message text; the reason argument is not included in either.
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "connection closed locally");
            dashableListener.onServiceOffline((DashableKmrcImpl) server);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint server, String reason) {
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "disconnected by peer ");
            dashableListener.onServiceOffline((DashableKmrcImpl) server);
        }

        @Override
        public void onError(ConnectiveEndpoint server, String reason, Error err) {
            // The "" prefix turns a null reason into the text "null". The error message is
            // appended only when err is non-null, and any error also reports the service offline.
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "" + reason + ((err != null) ? " " + err.getMessage() : ""));
            dashableListener.onServiceOffline((DashableKmrcImpl) server);
        }

        @Override
        public void onAccepting(ConnectiveEndpoint server, String reason) {
            // Only logs; the service is reported online in onAccepted, not here.
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "accepting connection " + reason);
        }

        @Override
        public void onLog(ConnectiveEndpoint server, String message) {
            dashableListener.onServiceMsg((DashableKmrcImpl) server, "" + message);
        }

        /**
         * Decodes with UTF-8, the same charset used when sending, and hands the text to the owning
         * endpoint's parser.
         */
        @Override
        public void onMessageReceived(ConnectiveEndpoint server, byte[] message) {
            ((DashableKmrcImpl) server).handleReceivedNavUaMessage(new String(message, StandardCharsets.UTF_8));
        }
    }


    /**
     * Delegates unchanged to Server.
     */
    @Override
    public void disconnect() {
        super.disconnect();
    }

    @Override
    public void establish(KSocket kSocket) {
        super.establish(kSocket);
    }

    /**
     * A new Gson is built on every send. The log line uses JsonPrinter and is written only after
     * sendMsg returns, so an IOException skips the log and reaches the caller of the request
     * method.
     */
    private void sendDashUaMessage(@NotNull DashUaMessage msg) throws IOException {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        sendMsg(gsonBuilder.create().toJson(msg).getBytes(StandardCharsets.UTF_8));
        dashableListener.onServiceMsg(this, "sent Message :\n" + JsonPrinter.toJson(msg));
    }

    void handleReceivedNavUaMessage(@NotNull String message) {
        dashableListener.onServiceMsg(this, "received " + message);
        GsonBuilder gsonBuilder = new GsonBuilder();
        NavUaMessage navUaMessage;
        try {
            navUaMessage = gsonBuilder.create().fromJson(message, NavUaMessage.class);
        } catch (Exception e) {
            dashableListener.onServiceMsg(this, "Error parsing Json message, " + e.getMessage());
            return;
        }

        if (navUaMessage == null) {
            dashableListener.onServiceMsg(this, "Error parsing Json message, empty message");
            return;
        }
        if (navUaMessage.routePlans != null) {
            dashableListener.onRoutePlansChanged(this, navUaMessage.routePlans);
        }
        // A volume callback fires only when the section carries a level.
        if (navUaMessage.volumeAdjusted != null && navUaMessage.volumeAdjusted.level() != null) {
            Integer level = navUaMessage.volumeAdjusted.level();
            if (level != null) {
                dashableListener.onGuidanceVolumeChanged(this, level);
            }
        }
        // Fires only when exactly one of the two guidance fields is present. A message carrying
        // both, or neither, changes nothing; for example, off set and on null gives onGuidanceOff.
        if (navUaMessage.tbtGuidanceOff != null && navUaMessage.tbtGuidanceOn == null) {
            dashableListener.onGuidanceOff(this);
        } else if (navUaMessage.tbtGuidanceOff == null && navUaMessage.tbtGuidanceOn != null) {
            dashableListener.onGuidanceOn(this);
        }
        // Icon type and visibility are reported by separate callbacks, so a message may change one
        // without the other.
        if (navUaMessage.notificationIcon != null) {
            NotificationIconType notificationIconType = navUaMessage.notificationIcon.iconType();
            if (notificationIconType != null) {
                dashableListener.onNotificationIconChanged(this, notificationIconType);
            }
            Visibility visibility = navUaMessage.notificationIcon.visibility();
            if (visibility != null) {
                dashableListener.onNotificationIconVisibilityChanged(this, visibility);
            }
        }
        // Text and visibility are reported separately, and an absent text leaves the shown text
        // unchanged.
        if (navUaMessage.notificationText != null) {
            String text = navUaMessage.notificationText.text();
            if (text != null) {
                dashableListener.onNotificationTextChanged(this, text);
            }
            Visibility visibility = navUaMessage.notificationText.visibility();
            if (visibility != null) {
                dashableListener.onNotificationTextVisibilityChanged(this, visibility);
            }
        }
        // Each widget is reported as content and visibility, in this order: turn icon, turn
        // distance, distance unit, turn info, turn road, ETA and distance to target. Every
        // visibility goes to the shared onVisibilityChanged, keyed by WidgetType.
        if (navUaMessage.guidanceUpdate != null) {
            Icon<TurnIconType> turnIconTypeIcon = navUaMessage.guidanceUpdate.turnIcon;
            if (turnIconTypeIcon != null) {
                TurnIconType turnIconType = turnIconTypeIcon.iconType();
                if (turnIconType != null) {
                    dashableListener.onTurnIconChanged(this, turnIconType);
                }
                if (navUaMessage.guidanceUpdate.turnIcon.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.turnIcon.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.TURN_ICON, visibility);
                    }
                }
            }
            // The label variable is reused for each text widget; each block reads the same field
            // again from guidanceUpdate.
            Label label = navUaMessage.guidanceUpdate.turnDist;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.turnDist.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.TURN_DIST, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.turnDist.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.turnDist.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.TURN_DIST, visibility);
                    }
                }
            }
            label = navUaMessage.guidanceUpdate.turnDistUnit;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.turnDistUnit.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.TURN_DIST_UNIT, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.turnDistUnit.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.turnDistUnit.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.TURN_DIST_UNIT, visibility);
                    }
                }
            }
            label = navUaMessage.guidanceUpdate.turnInfo;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.turnInfo.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.TURN_INFO, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.turnInfo.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.turnInfo.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.TURN_INFO, visibility);
                    }
                }
            }
            label = navUaMessage.guidanceUpdate.turnRoad;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.turnRoad.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.TURN_ROAD, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.turnRoad.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.turnRoad.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.TURN_ROAD, visibility);
                    }
                }
            }
            label = navUaMessage.guidanceUpdate.eta;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.eta.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.ETA, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.eta.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.eta.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.ETA, visibility);
                    }
                }
            }
            // The dist2Target field maps to WidgetType.DIST_TO_TARGET.
            label = navUaMessage.guidanceUpdate.dist2Target;
            if (label != null) {
                if (label.text() != null) {
                    String text = navUaMessage.guidanceUpdate.dist2Target.text();
                    if (text != null) {
                        dashableListener.onLabelChanged(this, WidgetType.DIST_TO_TARGET, text);
                    }
                }
                if (navUaMessage.guidanceUpdate.dist2Target.visibility() != null) {
                    Visibility visibility = navUaMessage.guidanceUpdate.dist2Target.visibility();
                    if (visibility != null) {
                        dashableListener.onVisibilityChanged(this, WidgetType.DIST_TO_TARGET, visibility);
                    }
                }
            }
        }
        // The GPS icon follows the same split as the turn icon: a type callback plus a visibility
        // callback keyed by WidgetType.GPS_ICON.
        if (navUaMessage.gpsIcon != null) {
            GpsIconType gpsIconType = navUaMessage.gpsIcon.iconType();
            if (gpsIconType != null) {
                dashableListener.onGpsIconChanged(this, gpsIconType);
            }
            if (navUaMessage.gpsIcon.visibility() != null) {
                Visibility visibility = navUaMessage.gpsIcon.visibility();
                if (visibility != null) {
                    dashableListener.onVisibilityChanged(this, WidgetType.GPS_ICON, visibility);
                }
            }
        }
        // The way point, TBT response and POI categories are forwarded as objects without further
        // checks.
        if (navUaMessage.activeWayPoint != null) {
            dashableListener.onActiveWayPointReceived(this, navUaMessage.activeWayPoint);
        }
        if (navUaMessage.tbtResponse != null) {
            dashableListener.onTbtResponseReceived(this, navUaMessage.tbtResponse);
        }
        if (navUaMessage.availablePoiCategories != null) {
            dashableListener.onAvailablePOICategoriesReceived(this, navUaMessage.availablePoiCategories);
        }
        // The response object is unpacked into status code, reason, category and points of
        // interest, so the listener does not depend on the response type.
        if (navUaMessage.getPOIsByCategoryResponse != null) {
            dashableListener.onPOIsByCategoryReceived(
                    this,
                    navUaMessage.getPOIsByCategoryResponse.getStatusCode(),
                    navUaMessage.getPOIsByCategoryResponse.getReason(),
                    navUaMessage.getPOIsByCategoryResponse.getPOIsCategory(),
                    navUaMessage.getPOIsByCategoryResponse.getPointsOfInterest());
        }
    }


    /**
     * Each supported request wraps its payload in a DashUaMessage and sends it at once;
     * IOException from the socket reaches the caller.
     */
    @Override
    public void startGuidanceRequest(@NotNull String routePlanId) throws IOException {
        sendDashUaMessage(new DashUaMessage(new StartGuidanceRequest(routePlanId)));
    }

    @Override
    public void skipWayPointRequest(@NotNull String wayPointId) throws IOException {
        sendDashUaMessage(new DashUaMessage(new SkipWayPointRequest(wayPointId)));
    }

    /**
     * Favorites, POI categories and last searches always throw RuntimeException in this
     * implementation, and nothing is sent.
     */
    @Override
    public void getFavorites() throws IOException {
        throw new RuntimeException("not available in KMRC implementation");
    }

    @Override
    public void adjustGuidanceVolumeRequest(@NotNull UpOrDown product) throws IOException {
        sendDashUaMessage(new DashUaMessage(new AdjustVolumeRequest(product)));
    }

    @Override
    public void getPoiCategories() {
        throw new RuntimeException("not available in KMRC implementation");
    }

    @Override
    public void getPOIsByCategoryRequest(@NotNull String poiCategory) throws IOException {
        sendDashUaMessage(new DashUaMessage(new GetPOIsByCategoryRequest(poiCategory)));
    }

    @Override
    public void getLastSearches() throws IOException {
        throw new RuntimeException("not available in KMRC implementation");
    }

    @Override
    public void stopGuidanceRequest() throws IOException {
        // Stopping is signalled by a DashUaMessage built from an EmptyProperty, so which
        // DashUaMessage constructor runs depends on that argument type.
        sendDashUaMessage(new DashUaMessage(new EmptyProperty()));
    }
}
