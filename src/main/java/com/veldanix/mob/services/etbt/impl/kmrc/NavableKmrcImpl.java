/*
 * Bridges a navigation app and a remote display over a KMRC Client. Each Navable call updates
 * widget state in a NavCache. pushIfNeeded then turns the cache's changes into a JSON object
 * tagged with a MsgId, queues it on a JsonSendQueue and commits the cache. Incoming bytes from the
 * client are decoded as UTF-8 JSON into a DashUaMessage, and each request present in it is
 * forwarded to the NavableListener. Three flags guarded by the object's monitor track guidance
 * mode, GPS loss and rerouting; GPS loss or rerouting dims the guidance widgets to HALF. Maneuver,
 * location, rerouting and waypoint updates throw unless guidanceModeOn was called first.
 */
package com.veldanix.mob.services.etbt.impl.kmrc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.NavableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanType;
import com.veldanix.mob.services.etbt.SimpleLogger;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.cache.NavCache;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.msg.AdjustVolumeRequest;
import com.veldanix.mob.services.etbt.msg.DashUaMessage;
import com.veldanix.mob.services.etbt.msg.GetPOIsByCategoryRequest;
import com.veldanix.mob.services.etbt.msg.GetPOIsByCategoryResponse;
import com.veldanix.mob.services.etbt.msg.SkipWayPointRequest;
import com.veldanix.mob.services.etbt.msg.StartGuidanceRequest;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.services.etbt.sendqueue.JsonSendQueue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navable-Implementation, welche die Tbt Daten via KMRC-Client überträgt.
 */
public class NavableKmrcImpl implements Navable, ClientListener, SimpleLogger {

    /**
     * Receives every log line, every decoded request and the online and offline events; it is set
     * once in the constructor.
     */
    private final NavableListener navableListener;
    /**
     * Created with this object as its ClientListener, so connection events and received bytes come
     * back through onConnected, onMessageReceived and the other callbacks below.
     */
    private final Client client;
    /**
     * Every outgoing message goes through this queue; no method here writes to the client
     * directly.
     */
    private final JsonSendQueue jsonSendQueue;
    /**
     * Holds the state of the display widgets; modifiedToJsonTree and resultToJsonTree read it for
     * incremental pushes and for the full restore on connect.
     */
    private final NavCache navCache;

    /**
     * Set only by guidanceModeOn and guidanceModeOff; the update methods check it as a
     * precondition.
     */
    private boolean isGuidanceOn = false;
    /**
     * Read through shallBeGrey; while true, guidance widgets are set to HALF instead of FULL.
     */
    private boolean isGpsSignalLost = false;
    /**
     * Set by rerouting and cleared by the next newGuidanceManeuver; it also feeds shallBeGrey.
     */
    private boolean isRerouting = false;

    /**
     * Turns on reconnecting after both a closed connection and an error, with a 1000 ms timer. The
     * queue is built after the client because it is given the client to send on.
     */
    public NavableKmrcImpl(@NotNull NavableListener listener) {
        navableListener = listener;
        this.client = new Client(this);
        client.setShallReconnect(true);
        client.setShallReconnectOnError(true);
        client.setReconnectTimer(1000);
        jsonSendQueue = new JsonSendQueue(client, this);
        navCache = new NavCache();

    }


    ///////////////////////////////////////////////////////////////////////////////////
    // private members
    ///////////////////////////////////////////////////////////////////////////////////


    private void handleReceivedDashUaMessage(@NotNull String jsonStr) {
        // The raw JSON is logged before parsing, so a message that fails to parse still shows up
        // in the log.
        navableListener.onServiceMsg(this, "received: " + jsonStr);

        // A message can carry several requests at once. Each field is checked on its own, and
        // every request present is dispatched in this order: start, stop, POIs, skip waypoint,
        // volume.
        DashUaMessage dashUaMessage = new GsonBuilder().create().fromJson(jsonStr, DashUaMessage.class);

        StartGuidanceRequest sgrm = dashUaMessage.startGuidanceRequest;
        if (sgrm != null) {
            navableListener.onStartGuidanceRequest(this, sgrm.routePlanId());
        }

        if (dashUaMessage.stopGuidanceRequest != null) {
            navableListener.onStopGuidanceRequest(this);
        }

        GetPOIsByCategoryRequest gpoim = dashUaMessage.getPOIsByCategoryRequest;
        if (gpoim != null) {
            navableListener.onGetPOIsByCategoryRequest(this, gpoim.poisCategory());
        }

        SkipWayPointRequest skwpm = dashUaMessage.skipWayPointRequest;
        if (skwpm != null) {
            navableListener.onSkipWayPointRequest(this, skwpm.wayPointId());
        }

        AdjustVolumeRequest avrm = dashUaMessage.adjustVolumeRequest;
        if (avrm != null) {
            navableListener.onAdjustGuidanceVolumeRequest(this, avrm.upOrDown());
        }


    }


    /**
     * ensures that there are at any case two route plans, "Last dest" and "Fav", each of which have a comp. description.
     * @param routePlansList from Service
     * @return the given list, completed by placeholder route plans where needed
     */
    @NotNull
    private List<RoutePlanDescriptor> normalizeRoutePlans(@NotNull List<RoutePlanDescriptor> routePlansList) {
        // For each RoutePlanType, the list is scanned for a descriptor with that classification. A
        // missing FAVORITE or LAST_DESTINATION gets a placeholder appended. For example, a list
        // holding one FAVORITE entry leaves with two entries. Duplicates are kept as they are.
        for (RoutePlanType routePlanType : RoutePlanType.values()) {
            boolean isIncluded = false;
            for (RoutePlanDescriptor iter : routePlansList) {
                if (iter.classification().equals(routePlanType)) {
                    isIncluded = true;
                    break;
                }
            }
            if (!isIncluded) {
                // title and text start empty and text is built by concatenation, so each case sets
                // its own wording.
                String title = "", text = "", id;
                switch (routePlanType) {
                    case FAVORITE: {
                        title = "No Favorites found";
                        text += "There aren't any favorites available in the list of favorite routes.";
                        text += "\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App and save it as favorite";
                        // the id is derived from a different text than the shown description
                        id = String.valueOf((title + "There aren't any routes available in the list of searched routes."
                                + "\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App"
                                + routePlanType.toString()).hashCode());
                        // The list passed in is modified in place, which is why both callers hand
                        // over a new ArrayList copy rather than the caller's list.
                        routePlansList.add(new RoutePlanDescriptor(id, title, routePlanType, "", text, false));
                        break;
                    }
                    case LAST_DESTINATION: {
                        title = "No last destination Routes";
                        text += "There aren't any routes available in the list of last destinations.";
                        text += "\nIn order to handle Routes on your Motorcycle search a destinations in your Navigation App";
                        // The id is the decimal form of String.hashCode over title, text and the
                        // type's toString, so the same placeholder always gets the same id; it can
                        // be negative, such as "-1234".
                        id = String.valueOf((title + text+routePlanType.toString()).hashCode());
                        routePlansList.add(new RoutePlanDescriptor(id, title, routePlanType, "", text, false));
                        break;
                    }
                    // Any other RoutePlanType gets no placeholder.
                    default: {
                        break;
                    }
                }

            }
        }

        return routePlansList;
    }



    /**
     * An empty tree only produces a log line: nothing is queued and the cache is not committed.
     */
    private void pushIfNeeded(JsonObject jsonObject, String msgId) {
        if (jsonObject.size() == 0) {
            navableListener.onServiceMsg(this, "Push (" + msgId + ") nothing to push");
        } else {
            // MsgId is added after the size check, so the tag itself never makes an empty tree
            // count as content.
            jsonObject.addProperty("MsgId", msgId);
            jsonSendQueue.put(jsonObject);

            // The commit happens only once the object has been queued, so changes left unsent are
            // still reported by the next modifiedToJsonTree.
            navCache.commit();
        }
    }



    ///////////////////////////////////////////////////////////////////////////////////
    // public member, Navable interface impl
    ///////////////////////////////////////////////////////////////////////////////////

    @Override
    public void establish(KSocket ksocket) throws RuntimeException {
        client.establish(ksocket);
    }

    @Override
    public synchronized void  gpsSignalAvailable() {
        // The flag is cleared before shallBeGrey is evaluated, so the widgets go back to FULL
        // unless rerouting is still active.
        isGpsSignalLost = false;
        navCache.setGpsIcon(GpsIconType.GPS, Visibility.FULL);
        navCache.setGuidanceWidgetsVisibility(shallBeGrey()?Visibility.HALF:Visibility.FULL);
        // The same kind of update is tagged "gps" here and "gpsoff" in gpsSignalLost.
        pushIfNeeded(navCache.modifiedToJsonTree(), "gps");

    }

    @Override
    public synchronized void  gpsSignalLost() {
        isGpsSignalLost = true;
        navCache.setGpsIcon(GpsIconType.GPS, Visibility.HALF);
        navCache.setGuidanceWidgetsVisibility(shallBeGrey()?Visibility.HALF:Visibility.FULL);
        pushIfNeeded(navCache.modifiedToJsonTree(), "gpsoff");
    }

    @Override
    public synchronized void guidanceModeOff() {
        // Repeated calls return early without pushing anything.
        if (!isGuidanceOn) return;
        isGuidanceOn = false;
        navCache.setGuidanceMode(false);
        navCache.setGuidanceWidgetsVisibilityOff();
        navCache.setNotificationIcon(Visibility.OFF);
        navCache.setNotificationLabel(Visibility.OFF);
        // The GPS icon is hidden here; guidanceModeOn does not bring it back, only a later gps
        // call sets it again.
        navCache.setGpsIcon(Visibility.OFF);
        pushIfNeeded(navCache.modifiedToJsonTree(), "GuidanceModeOff");
        // The reset runs after the push, so its changes are not part of the GuidanceModeOff
        // message and go out with the next push.
        navCache.resetNavigationWidgets();
    }

    @Override
    public synchronized void guidanceModeOn() {
        if (isGuidanceOn) return;
        isGuidanceOn = true;
        navCache.setGuidanceMode(true);
        // The guidance widgets start hidden on entry; maneuver and location updates later make
        // them visible with their values.
        navCache.setGuidanceWidgetsVisibilityOff();
        navCache.setNotificationIcon(Visibility.OFF);
        navCache.setNotificationLabel(Visibility.OFF);
        pushIfNeeded(navCache.modifiedToJsonTree(), "GuidanceModeOn");
    }

    @Override
    public synchronized void initialize(@Nullable Integer guidanceVolume, @Nullable List<RoutePlanDescriptor> routePlanDescriptors) {
        // Nothing is pushed here and isGuidanceOn is left unchanged; the values reach the display
        // with a later push, such as the Restore sent on connect.
        navCache.setGuidanceMode(false);

        if (guidanceVolume != null) {
            navCache.setGuidanceVolume(guidanceVolume);
        }

        if (routePlanDescriptors != null) {
            // Copying first keeps the caller's list free of the placeholder entries.
            navCache.setRoutePlans(normalizeRoutePlans(new ArrayList<RoutePlanDescriptor>(routePlanDescriptors)));
        }

    }


    @Override
    public synchronized void  navigationVolumeChanged(int percentage) {
        // The percentage is stored as given, with no range check.
        navCache.setGuidanceVolume(percentage);
        pushIfNeeded(navCache.modifiedToJsonTree(), "navVolumeChanged");
    }


    @Override
    public synchronized void newGuidanceManeuver(@Nullable TurnIconType turnIconType, @Nullable String roadName, @Nullable String roadInfo, @Nullable String roadDist, @Nullable String roadDistUnit) {
        // Calling this before guidanceModeOn is a precondition failure that throws a
        // RuntimeException.
        if (!isGuidanceOn) throw new RuntimeException("can't update maneuver: guidance UI-mode is not active");

        // The first maneuver after rerouting clears the rerouting notification and the flag. The
        // flag is cleared before the guidance widget visibility is computed. The turn widgets
        // below are computed after the flag is cleared, so they are FULL unless the GPS signal is
        // lost.
        if (isRerouting) {
            navCache.setNotificationIcon(Visibility.OFF);
            navCache.setNotificationLabel("", Visibility.OFF);
            isRerouting = false;
            navCache.setGuidanceWidgetsVisibility(shallBeGrey()?Visibility.HALF:Visibility.FULL);
        }

        // Each turn widget gets HALF while GPS is lost, and FULL otherwise, because the rerouting
        // flag was already cleared above. For example, with GPS lost and rerouting true, all five
        // widgets end up HALF.
        navCache.modifyTurnIconWidget(turnIconType, (shallBeGrey())?Visibility.HALF:Visibility.FULL);
        navCache.modifyTurnRoadWidget(roadName, (shallBeGrey())?Visibility.HALF:Visibility.FULL);
        navCache.modifyTurnInfoWidget(roadInfo, (shallBeGrey())?Visibility.HALF:Visibility.FULL);
        navCache.modifyTurnDistWidget(roadDist, (shallBeGrey())?Visibility.HALF:Visibility.FULL);
        navCache.modifyTurnDistUnitWidget(roadDistUnit, (shallBeGrey())?Visibility.HALF:Visibility.FULL);
        // One "mup" message carries both the cleared rerouting notification and the new turn
        // widgets.
        pushIfNeeded(navCache.modifiedToJsonTree(), "mup");
    }

    @Override
    public synchronized void newLocation(@Nullable String turnDist, @Nullable String turnDistUnit, @Nullable String destDist, @Nullable String arrivalTime) {
        // Only the distance, unit, distance-to-destination and ETA widgets change here; the turn
        // icon and road texts keep their values from the last maneuver.
        if (!isGuidanceOn) throw new RuntimeException("can't update new location: guidance UI-mode is not active");
        navCache.modifyTurnDistWidget(turnDist, shallBeGrey()?Visibility.HALF:Visibility.FULL);
        navCache.modifyTurnDistUnitWidget(turnDistUnit, shallBeGrey()?Visibility.HALF:Visibility.FULL);
        navCache.modifyDist2TargetWidget(destDist, shallBeGrey()?Visibility.HALF:Visibility.FULL);
        navCache.modifyEtaWidget(arrivalTime, shallBeGrey()?Visibility.HALF:Visibility.FULL);
        pushIfNeeded(navCache.modifiedToJsonTree(), "lup");
    }

    @Override
    public void onConnected(ConnectiveEndpoint ep, String message) {
        // Only the restore push holds the lock; the log and listener callbacks run outside it.
        // resultToJsonTree sends the whole cached state instead of only the changes.
        synchronized (this) {
            pushIfNeeded(navCache.resultToJsonTree(), "Restore");
        }
        log("connected " + message);
        navableListener.onServiceOnline(this);
    }

    @Override
    public void onConnectionClosed(ConnectiveEndpoint ep, String message) {
        log("connection closed locally");
        navableListener.onServiceOffline(this);
    }

    @Override
    public void onConnectionDisconnected(ConnectiveEndpoint ep, String message) {
        log("disconnected by peer ");
        navableListener.onServiceOffline(this);
    }

    @Override
    public void onError(ConnectiveEndpoint ep, String message, Error error) {
        // When error is null, only the message is reported.
        error(""+message + ((error != null)?" "+error.getMessage():""));
        navableListener.onServiceOffline(this);
    }

    @Override
    public synchronized void rerouting(@NotNull String connectionStatusLabel) {
        if (!isGuidanceOn) throw new RuntimeException("can't set rerouting: guidance UI-mode is not active");
        // The flag dims the guidance widgets until the next newGuidanceManeuver clears it.
        isRerouting = true;
        navCache.setNotificationIcon(NotificationIconType.NOTIFICATION_REROUTING, Visibility.FULL);
        navCache.setNotificationLabel(connectionStatusLabel, Visibility.FULL);
        navCache.setGuidanceWidgetsVisibility(shallBeGrey()?Visibility.HALF:Visibility.FULL);
        pushIfNeeded(navCache.modifiedToJsonTree(), "re");
    }

    @Override
    public synchronized void routePlansChanged(@NotNull List<RoutePlanDescriptor> routePlanDescriptors) {
        navCache.setRoutePlans(normalizeRoutePlans(new ArrayList<RoutePlanDescriptor>(routePlanDescriptors)));
        // Any route plan change is tagged "lastDestinationChanged", whichever type changed.
        pushIfNeeded(navCache.modifiedToJsonTree(), "lastDestinationChanged");
    }

    @Override
    public void sendGetPOIsResponse(int senderId, @NotNull String requestCategory, @NotNull String requestCategoryName, @NotNull List<WayPoint> waypointList) {
        // This method does not go through navCache and is not synchronized: the response is
        // wrapped under its own key, tagged, queued directly, and nothing is committed.
        GetPOIsByCategoryResponse getPOIsByCategoryResponse = new GetPOIsByCategoryResponse(senderId, requestCategory, requestCategoryName, waypointList);
        JsonObject jo = new JsonObject();
        Gson gson = new GsonBuilder().create();
        JsonElement je = gson.toJsonTree(getPOIsByCategoryResponse, GetPOIsByCategoryResponse.class);
        jo.add("GetPOIsResponse", je);
        jo.addProperty("MsgId", "GetPOIsResponse");
        jsonSendQueue.put(jo);

    }

    @Override
    public void sendTbtResponse(int responseId, @NotNull String callSign) {
        // Built the same way as the POI response: it is wrapped under "TbtResponse" with a
        // matching MsgId and queued without touching the cache.
        TbtResponse tbtResponse = new TbtResponse(responseId, callSign);
        JsonObject jo = new JsonObject();
        Gson gson = new GsonBuilder().create();
        JsonElement je = gson.toJsonTree(tbtResponse, TbtResponse.class);
        jo.add("TbtResponse", je);
        jo.addProperty("MsgId", "TbtResponse");
        jsonSendQueue.put(jo);
    }

    @Override
    public synchronized void setActiveWayPoint(@NotNull WayPoint wayPoint) {
        // Like the other guidance updates, this throws when guidance mode is off.
        if (!isGuidanceOn) throw new RuntimeException("can't set rerouting: guidance UI-mode is not active");
        navCache.setActiveWayPoint(wayPoint);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setActiveWayPoint");
    }

    @Override
    public synchronized void setNotificationIcon(@NotNull NotificationIconType notificationIconType, @NotNull Visibility visibility) {
        // Unlike the waypoint and maneuver methods, the notification setters do not need guidance
        // mode to be on.
        navCache.setNotificationIcon(notificationIconType,visibility);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyIcon");

    }

    @Override
    public synchronized void setNotificationText(@NotNull String label, @NotNull Visibility visibility) {
        navCache.setNotificationLabel(label, visibility);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyText");

    }

    @Override
    public synchronized void unSetActiveWayPoint() {
        if (!isGuidanceOn) throw new RuntimeException("can't set rerouting: guidance mode is not active");
        navCache.unsetActiveWayPoint();
        pushIfNeeded(navCache.modifiedToJsonTree(), "unSetActiveWayPoint");
    }


    ///////////////////////////////////////////////////////////////////////////////////
    // public members, Client delegates
    ///////////////////////////////////////////////////////////////////////////////////

    @Override
    public Client client() {
        return client;
    }

    @Override
    public void establish(KTransportProtocol kTransportProtocol, TransportMap transportMap, String addr) throws IOException, RuntimeException {
        client.establish(kTransportProtocol, transportMap, addr);
    }

    @Override
    public synchronized void setNotificationIcon(@NotNull NotificationIconType turnIconTypeName) {
        // The overloads taking only an icon type or only a visibility change just that part in the
        // cache and push with the same "setNotifyIcon" tag.
        navCache.setNotificationIcon(turnIconTypeName);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyIcon");
    }

    @Override
    public synchronized void setNotificationText(@NotNull String label) {
        // The text-only and visibility-only overloads both push with the shared "setNotifyText"
        // tag.
        navCache.setNotificationLabel(label);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyText");
    }

    @Override
    public synchronized void initialize(@Nullable Integer guidanceVolume, @Nullable List<RoutePlanDescriptor> routePlanDescriptors, @NotNull List<String> poisCategories) {
        // Runs the two-argument initialize first, then stores the POI categories; like that
        // method, it pushes nothing.
        initialize(guidanceVolume, routePlanDescriptors);
        navCache.setPoiCategories(poisCategories);
    }

    @Override
    public synchronized void setNotificationIcon(@NotNull Visibility visibility) {
        navCache.setNotificationIcon(visibility);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyIcon");
    }

    @Override
    public synchronized void setNotificationText(@NotNull Visibility visibility) {
        navCache.setNotificationLabel(visibility);
        pushIfNeeded(navCache.modifiedToJsonTree(), "setNotifyText");
    }


    private boolean shallBeGrey() {
        // Only synchronized methods call this, so the two flags are read under the same lock that
        // writes them.
        return isGpsSignalLost || isRerouting;
    }


    @Override
    public void closeConnection() throws RuntimeException {
        client.closeConnection();
    }

    @Override
    public void disconnect() throws RuntimeException {
        client.disconnect();
    }

    @Override
    public void error(String message) {
        // Errors and ordinary log lines both reach the listener through the same onServiceMsg
        // callback, with no marker telling them apart.
        navableListener.onServiceMsg(this, message);
    }

    @Override
    public long getReconnectTimer() {
        return client.getReconnectTimer();
    }

    @Override
    public boolean isShallReconnect() {
        return client.isShallReconnect();
    }

    @Override
    public boolean isShallReconnectOnError() {
        return client.isShallReconnectOnError();
    }

    @Override
    public KSocket ksocket() {
        return client.ksocket();
    }

    @Override
    public void log(String message) {
        navableListener.onServiceMsg(this, message);
    }

    @Override
    public NavCache navCache() {
        return navCache;
    }

    @Override
    public void onConnecting(ConnectiveEndpoint endpoint, String message) {
        log("connecting " + message);
    }

    @Override
    public void onLog(ConnectiveEndpoint endpoint, String message) {
        log(message);
    }

    @Override
    public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] incomingMessage) {
        // The bytes are decoded as UTF-8 and passed straight to the parser, so each received byte
        // array must hold one complete JSON message.
        String removeToStr = new String(incomingMessage, StandardCharsets.UTF_8);
        handleReceivedDashUaMessage(removeToStr);
    }

    @Override
    public void setReconnectTimer(long millisec) {
        client.setReconnectTimer(millisec);
    }

    @Override
    public void setShallReconnect(boolean flag) {
        client.setShallReconnect(flag);
    }

    @Override
    public void setShallReconnectOnError(boolean flag) {
        client.setShallReconnectOnError(flag);
    }

    @Override
    public void setSocketFactory(KSocketFactory socketFactory) {
        client.setSocketFactory(socketFactory);
    }

    @Override
    public ConnectionState state() {
        return null;
    }

    @Override
    public void wait4Connected() {
        // This and the other wait and setter methods here hand the call to the client unchanged.
        client.wait4Connected();
    }

    @Override
    public void wait4ReadyToEstablish() {
        client.wait4ReadyToEstablish();
    }

    @Override
    public void wait4RequestsSubmitted() {
        // Waits until the send queue has drained, not on the client itself.
        jsonSendQueue.wait4emptyQueue();
    }
}
