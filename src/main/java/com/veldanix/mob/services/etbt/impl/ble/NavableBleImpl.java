/*
 * Bridges a navigation app and a BLE peripheral that shows turn-by-turn widgets. App-side calls
 * (guidance mode, maneuvers, location, GPS, notifications) update the shared NavCache, and
 * pushIfNeeded writes the changed payloads as BLE characteristics. Peripheral requests arrive
 * through onNotification and go through RequestDispatcher, which calls back the on* handlers;
 * their returned payloads are written straight back. Start, stop and skip are two-phase: the
 * handler forwards to the listener and marks a busy request, and sendTbtResponse later writes the
 * answer and frees it. State such as guidance flags and the active waypoint is guarded by this
 * object's monitor, while the busy request has its own lock.
 */
package com.veldanix.mob.services.etbt.impl.ble;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.grpc.GrpcKSocket;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.NavableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanType;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.cache.NavCache;
import com.veldanix.mob.services.etbt.icon.GpsIconType;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.impl.ble.central.BleCentral;
import com.veldanix.mob.services.etbt.impl.ble.central.BleCentralListener;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.BlePayload;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetActiveWaypointRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetFavoritesRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetLastDestinationsRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetPOIsByCategoryRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetPoiCategoriesRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.RequestDispatcher;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.RequestType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.SkipActiveWaypointRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.StartNavigationRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.StopNavigationRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeDownRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeMuteRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeUnMuteRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeUpRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.ActiveWaypointResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.FavoriteResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.LastDestinationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.NavigationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PoiCategoryResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PointOfInterestResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.base.ResponseBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.NavigationState;
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Transport-level members of the interface that BLE cannot serve either throw a RuntimeException
 * or return fixed defaults.
 */
public class NavableBleImpl implements Navable, BleCentralListener, RequestDispatcher.Processor {

    /**
     * Caps on how many list responses one request can produce; a smaller request limit wins, so
     * e.g. a favorites limit of 25 yields at most 10 entries.
     */
    private static final int POI_CATEGORY_HARD_LIMIT = 5;
    private static final int POIS_HARD_LIMIT = 10;
    private static final int FAVORITES_HARD_LIMIT = 10;
    private static final int LAST_DESTINATION_HARD_LIMIT = 10;

    /**
     * Receives every log line and every start, stop, skip, volume and POI request this class
     * forwards.
     */
    protected final NavableListener navableListener;

    /**
     * Guards only startStopSkipRequest, separate from this object's monitor, so the busy check
     * does not wait on cache pushes.
     */
    private final Object startStopSkipLock = new Object();
    /**
     * Maps each route plan or POI id string to the small number sent to the peripheral. New ids
     * get size()+1, and this class only adds entries, so numbers stay unique and stable: plans
     * "a","b" become 1,2, and a later POI "c" becomes 3.
     */
    private final HashMap<String, Integer> lastDestinationsIdMap = new HashMap<>();
    private final BleCentral bleCentral;
    private final NavCache navCache;

    /**
     * Holds one list per RoutePlanType, rebuilt whole by setReceivedRoutePlans.
     */
    private HashMap<RoutePlanType, List<RoutePlanDescriptor>> receivedRoutePlans;
    private boolean isGuidanceOn = false;
    private boolean isGpsSignalLost = false;
    private boolean isRerouting = false;
    private WayPoint activeWaypoint;
    private List<String> poiCategories = new ArrayList<>();
    /**
     * Counter that tells the peripheral which waypoint is active; 0 means none, and it is reset
     * whenever guidance mode switches.
     */
    private int activeWaypointId = 0;
    /**
     * Non-null while a start, stop or skip waits for its final answer; further such requests are
     * dropped until sendTbtResponse clears it.
     */
    private RequestType startStopSkipRequest;

    public NavableBleImpl(@NotNull BleCentral bleCentral, @NotNull NavableListener navableListener) {
        this.navableListener = navableListener;
        this.bleCentral = bleCentral;

        // Registers this object for connection and notification callbacks, then declares the ETBT
        // service and the request characteristic whose notifications onNotification accepts.
        bleCentral.registerBleCentralListener(this);
        bleCentral.registerPrimaryService(CharacteristicUuid.ETBT_SERVICE.uuid());
        bleCentral.registerNotificationUuid(CharacteristicUuid.NAVIGATION_REQUEST.uuid());

        navCache = new NavCache();
        activeWaypoint = null;
        startStopSkipRequest = null;
        // Starts with an empty list for every route plan type, so the request handlers find a list
        // rather than null.
        setReceivedRoutePlans(new ArrayList<>());
        setReceivedPoiCategories(new ArrayList<>());
    }

    /**
     * Returns false, so every visibility choice in this class resolves to Visibility.FULL.
     */
    private static boolean shallBeGrey() {
        return  false;
    }

    /**
     * Reverse lookup from a peripheral-side number to its id string by linear scan. Numbers are
     * unique in the map, so at most one entry matches; an unknown number throws
     * NoSuchFieldException, which onStartNavigation turns into a 404.
     */
    private String fetchRoutePlanID(int id) throws NoSuchFieldException {
        for (Map.Entry<String, Integer> entry : lastDestinationsIdMap.entrySet()) {
            if (entry.getValue() == id) {
                return entry.getKey();
            }
        }
        throw new NoSuchFieldException("id does not exist");
    }

    private synchronized void setReceivedPoiCategories(List<String> poiCategories) {
        // Stores a copy, so later changes to the caller's list do not affect the categories served
        // to the peripheral.
        this.poiCategories = new ArrayList<>(poiCategories);
    }

    /**
     * Replaces all plans, regrouping the descriptors by classification. Each id not seen before is
     * given the next number in lastDestinationsIdMap; ids seen earlier keep their old number even
     * when absent from the new list.
     */
    private synchronized void setReceivedRoutePlans(@NotNull List<RoutePlanDescriptor> receivedRoutePlans) {
        this.receivedRoutePlans = new HashMap<>();

        for (RoutePlanType classification : RoutePlanType.values()) {
            this.receivedRoutePlans.put(classification, new ArrayList<>());
        }

        for (RoutePlanDescriptor descr : receivedRoutePlans) {
            this.receivedRoutePlans.get(descr.classification()).add(descr);

            if (!lastDestinationsIdMap.containsKey(descr.id())) {
                lastDestinationsIdMap.put(descr.id(), lastDestinationsIdMap.size() + 1);
            }
        }
    }

    @Override
    public void establish(KSocket ksocket) throws RuntimeException {
        // Only a GrpcKSocket is accepted; its host name is what the BLE central opens.
        if (ksocket instanceof GrpcKSocket) {
            bleCentral.open(((GrpcKSocket) ksocket).getHostname());
        } else {
            throw new RuntimeException("GRPC Socket expected");
        }
    }

    @Override
    public void closeConnection() throws RuntimeException {
        disconnect();
    }

    @Override
    public void disconnect() throws RuntimeException {
        bleCentral.close();
    }

    @Override
    public synchronized void gpsSignalAvailable() {
        // Clears the lost flag and shows the GPS icon at full visibility; guidance widgets are
        // refreshed only while guidance is on.
        isGpsSignalLost = false;
        navCache.setGpsIcon(GpsIconType.GPS, Visibility.FULL);
        if (isGuidanceOn) {
            navCache.setGuidanceWidgetsVisibility(shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        }
        pushIfNeeded(navCache.toModifiedBlePayloads(), "gps");
    }

    @Override
    public synchronized void gpsSignalLost() {
        // Same as gpsSignalAvailable but shows the GPS icon at half visibility.
        isGpsSignalLost = true;
        navCache.setGpsIcon(GpsIconType.GPS, Visibility.HALF);
        if (isGuidanceOn) {
            navCache.setGuidanceWidgetsVisibility(shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        }
        pushIfNeeded(navCache.toModifiedBlePayloads(), "gpsoff");
    }

    @Override
    public synchronized void guidanceModeOff() {
        // A repeated call returns early, so counters and cache are not reset twice and nothing is
        // pushed.
        if (!isGuidanceOn) {
            return;
        }
        activeWaypointId = 0;
        activeWaypoint = null;
        isGuidanceOn = false;
        navCache.setGuidanceMode(false);
        navCache.setGuidanceWidgetsVisibilityOff();
        navCache.setNotificationIcon(Visibility.OFF);
        navCache.setNotificationLabel(Visibility.OFF);
        // The reset of the navigation widgets comes after the push, so the peripheral receives the
        // switched-off state; the reset values go out with the next push.
        pushIfNeeded(navCache.toModifiedBlePayloads(), "GuidanceModeOff");
        navCache.resetNavigationWidgets();
    }

    @Override
    public synchronized void guidanceModeOn() {
        if (isGuidanceOn) {
            return;
        }
        // Starts guidance with no active waypoint and hidden widgets and notification; the first
        // maneuver or location update makes the widgets visible.
        isGuidanceOn = true;
        activeWaypointId = 0;
        activeWaypoint = null;
        navCache.setGuidanceMode(true);
        navCache.setGuidanceWidgetsVisibilityOff();
        navCache.setNotificationIcon(Visibility.OFF);
        navCache.setNotificationLabel(Visibility.OFF);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "GuidanceModeOn");
    }

    @Override
    public synchronized void initialize(@Nullable Integer params, @Nullable List<RoutePlanDescriptor> routePlansDescription) {
        // Only writes the cache and stored plans and does not push; the state reaches the
        // peripheral with the next push or with the restore in onConnected.
        navCache.setGuidanceMode(isGuidanceOn);

        if (params != null) {
            navCache.setGuidanceVolume(params);
        }

        if (routePlansDescription != null) {
            setReceivedRoutePlans(new ArrayList<>(routePlansDescription));
        }
    }

    @Override
    public synchronized void navigationVolumeChanged(int newVolume) {
        navCache.setGuidanceVolume(newVolume);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "navVolumeChanged");
    }

    @Override
    public synchronized void newGuidanceManeuver(@Nullable TurnIconType turnIconType, @Nullable String turnRoadLabel, @Nullable String turnInfoLabel,
                                     @Nullable String distance, @Nullable String distanceUnits) {

        // Throws unless guidanceModeOn came first; the same rule holds for newLocation, rerouting
        // and setActiveWayPoint.
        if (!isGuidanceOn) {
            throw new RuntimeException("can't update maneuver: guidance UI-mode is not active");
        }

        // The first maneuver after rerouting ends the rerouting state: it clears the rerouting
        // notification and shows the guidance widgets again.
        if (isRerouting) {
            navCache.setNotificationIcon(Visibility.OFF);
            navCache.setNotificationLabel("", Visibility.OFF);
            navCache.setGuidanceWidgetsVisibility(shallBeGrey() ? Visibility.HALF : Visibility.FULL);
            isRerouting = false;
        }

        navCache.modifyTurnIconWidget(turnIconType, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyTurnRoadWidget(turnRoadLabel, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyTurnInfoWidget(turnInfoLabel, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyTurnDistWidget(distance, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyTurnDistUnitWidget(distanceUnits, shallBeGrey() ? Visibility.HALF : Visibility.FULL);

        pushIfNeeded(navCache.toModifiedBlePayloads(), "mup");
    }

    @Override
    public synchronized void newLocation(@Nullable String distLeft, @Nullable String distLeftUnit, @Nullable String dist2Target, @Nullable String eta) {
        if (!isGuidanceOn) {
            throw new RuntimeException("can't update new location: guidance UI-mode is not active");
        }

        // Distance left reuses the turn distance widgets that newGuidanceManeuver also writes, so
        // the newest call decides what they show.
        navCache.modifyTurnDistWidget(distLeft, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyTurnDistUnitWidget(distLeftUnit, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyDist2TargetWidget(dist2Target, shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        navCache.modifyEtaWidget(eta, shallBeGrey() ? Visibility.HALF : Visibility.FULL);

        pushIfNeeded(navCache.toModifiedBlePayloads(), "lup");
    }

    @Override
    public void onLog(@NotNull String msg) {
        navableListener.onServiceMsg(this, msg);
    }

    @Override
    public void onError(@NotNull String msg) {
        navableListener.onServiceMsg(this, msg);
    }

    @Override
    public void onConnected() {
        onLog("service online");
        // Writes the cache's result payloads, not just the modified ones, so a freshly connected
        // peripheral gets the current widget state before the listener hears the service is
        // online.
        pushIfNeeded(navCache.toResultBlePayloads(), "Restore");
        navableListener.onServiceOnline(this);
    }

    @Override
    public void onDisconnected() {
        onLog("service offline");
        navableListener.onServiceOffline(this);
    }

    @Override
    public List<BlePayload> onGetActiveWaypoint(GetActiveWaypointRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        WayPoint waypoint;
        int waypointId;
        // Copies the waypoint and its number together under the monitor, so the response pairs
        // them even if setActiveWayPoint runs in between.
        synchronized (this) {
            waypoint = activeWaypoint;
            waypointId = activeWaypointId;
        }
        if (waypoint == null) {
            // With no active waypoint the answer is still status 200, with number 0.
            return Collections.singletonList(new ActiveWaypointResponse(200, "OK", 0, null, "No active waypoint available"));
        }
        return Collections.singletonList(new ActiveWaypointResponse(200, "OK", waypointId, waypoint.title(), waypoint.subTitle()));
    }

    @Override
    public List<BlePayload> onGetFavorites(GetFavoritesRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        List<BlePayload> ret = new ArrayList<>();
        // The request limit is capped at FAVORITES_HARD_LIMIT before the 0 and -1 checks below
        // reject those values with a 400.
        int limit = Math.min(request.resultLimit(), FAVORITES_HARD_LIMIT);
        List<RoutePlanDescriptor> favorites;

        if ((request.resultLimit() == 0) || (request.resultLimit() == -1)) {
            return Collections.singletonList(new FavoriteResponse(400, "Limit must not be 0 or 0xFF", 0, 255, null, null));
        }

        if (((favorites = receivedRoutePlans.get(RoutePlanType.FAVORITE)) == null) || ((favorites.size() == 0))) {
            return Collections.singletonList(new FavoriteResponse(200, "OK", 0, 255, null, "No favorites stored in App"));
        }

        // Emits one response per favorite up to min(limit, size). Each carries that count and the
        // favorite's mapped number; the last has status 200 "OK" and the rest 100. Example: limit
        // 3 with 5 favorites gives three responses with statuses 100, 100, 200 and count 3; limit
        // 10 with 2 favorites stops at index 2.
        int totalLength = favorites.size();
        int index = 1;
        while (true) {
            FavoriteResponse response;
            ret.add(response = new FavoriteResponse((index == Math.min(limit, totalLength)) ? 200 : 100, (index == Math.min(limit, totalLength)) ? "OK" : null, Math.min(limit, totalLength), lastDestinationsIdMap.get(favorites.get(index - 1).id()), favorites.get(index - 1).title(), favorites.get(index - 1).description()));
            if ((index == limit) || (totalLength == index)) {
                break;
            }
            index++;
        }
        return ret;
    }

    @Override
    public List<BlePayload> onGetLastDestinations(GetLastDestinationsRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        List<BlePayload> ret = new ArrayList<>();
        // Same flow as onGetFavorites, using the last destination plans and
        // LAST_DESTINATION_HARD_LIMIT.
        int limit = Math.min(request.resultLimit(), LAST_DESTINATION_HARD_LIMIT);

        if ((request.resultLimit() == 0) || (request.resultLimit() == -1)) {
            return Collections.singletonList(new LastDestinationResponse(400, "Limit must not be 0 or 0xFF", 0, 255, null, "No last destinations stored in App"));
        }

        List<RoutePlanDescriptor> lastDestinations;
        if ((receivedRoutePlans.get(RoutePlanType.LAST_DESTINATION) == null) || ((lastDestinations = receivedRoutePlans.get(RoutePlanType.LAST_DESTINATION)) == null) || (lastDestinations.size() == 0)) {
            return Collections.singletonList(new LastDestinationResponse(200, "OK", 0, 255, null, "No last destinations stored in App"));
        }

        // Numbers come from lastDestinationsIdMap, the same numbering that onStartNavigation
        // resolves back to a plan id.
        int totalLength = lastDestinations.size();
        int index = 1;
        while (true) {
            LastDestinationResponse response;
            ret.add(response = new LastDestinationResponse((index == Math.min(limit, totalLength)) ? 200 : 100, (index == Math.min(limit, totalLength)) ? "OK" : null, Math.min(limit, totalLength), lastDestinationsIdMap.get(lastDestinations.get(index - 1).id()), lastDestinations.get(index - 1).title(), lastDestinations.get(index - 1).description()));
            if ((index == limit) || (totalLength == index)) {
                break;
            }
            index++;
        }
        return ret;
    }

    @Override
    public List<BlePayload> onGetPoiCategories(GetPoiCategoriesRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);

        // With no categories the answer is a single 404, unlike the empty-list answers for
        // favorites, which are 200.
        if (poiCategories.size() == 0) {
            return Collections.singletonList(new PoiCategoryResponse(404, "No POI categories stored in App", 0, 255, null));
        }

        List<BlePayload> ret = new ArrayList<>();

        // A category's number is its 1-based position in poiCategories, capped at five. Example:
        // seven categories yield numbers 1 to 5, each with count 5, and only number 5 has status
        // 200.
        int index = 1;
        while (true) {
            PoiCategoryResponse response;
            ret.add(response = new PoiCategoryResponse((index == Math.min(POI_CATEGORY_HARD_LIMIT, poiCategories.size())) ? 200 : 100, (index == Math.min(POI_CATEGORY_HARD_LIMIT, poiCategories.size())) ? "OK" : null, Math.min(POI_CATEGORY_HARD_LIMIT, poiCategories.size()), index, poiCategories.get(index - 1)));
            if ((index == poiCategories.size()) || (index == POI_CATEGORY_HARD_LIMIT)) {
                break;
            }
            index++;
        }
        return ret;
    }

    @Override
    public List<BlePayload> onGetPoisOfCategory(GetPOIsByCategoryRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);

        // categoryId is that same 1-based position, so the valid range is 1 to size; with three
        // categories, id 4 or 0 gets a 404.
        if ((request.categoryId() < 1) || (request.categoryId() > poiCategories.size())) {
            return Collections.singletonList(new PointOfInterestResponse(404, "POI category not found", 0, 0, null, null));
        }

        // Returns no payload now; the listener is expected to answer through sendGetPOIsResponse
        // with the POIs for this category name.
        navableListener.onGetPOIsByCategoryRequest(this, poiCategories.get(request.categoryId() - 1));
        return new ArrayList<>();
    }

    @Override
    public void onNotification(@NotNull UUID characteristicUUid, byte[] data) {
        // Notifications on any other characteristic are ignored.
        if (!characteristicUUid.equals(CharacteristicUuid.NAVIGATION_REQUEST.uuid())) {
            return;
        }

        try {
            // The dispatcher parses the bytes and calls the matching on* handler. Each payload it
            // returns is written in order, and a parse, handler or write failure is logged and
            // ends handling of this notification.
            List<BlePayload> retPayloads = RequestDispatcher.process(data, this);
            for (BlePayload p : retPayloads) {
                bleCentral.writeCharacteristic(p.characteristicUuid().uuid(), p.serialize());
                navableListener.onServiceMsg(this, "Sent: " + p);
            }
        } catch (RuntimeException | IOException e) {
            navableListener.onServiceMsg(this, "Error on received request payload: " + e.getMessage());
        }
    }

    @Override
    public List<BlePayload> onSkipWaypoint(SkipActiveWaypointRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        WayPoint waypoint;
        int waypointId;
        // The waypoint snapshot is taken under the monitor and released before the busy lock is
        // taken, so the two locks are never held together here.
        synchronized (this) {
            waypoint = activeWaypoint;
            waypointId = activeWaypointId;
        }
        synchronized (startStopSkipLock) {
            if (startStopSkipRequest != null) {
                navableListener.onServiceMsg(this, startStopSkipRequest + " is busy, request dropped");
            } else {
                if (waypoint == null) {
                    return Collections.singletonList(new NavigationResponse(400, "no active waypoint available"));
                }
                // The request names the waypoint by the activeWaypointId counter, not by the
                // waypoint's own id; a stale number is rejected with 400.
                if (request.waypointId() != waypointId) {
                    return Collections.singletonList(new NavigationResponse(400, "waypoint is not active"));
                }
                startStopSkipRequest = RequestType.SKIP_ACTIVE_WAYPOINT;
                // The listener receives the waypoint's own id. The request stays busy until
                // sendTbtResponse writes a final answer.
                navableListener.onSkipWayPointRequest(this, waypoint.id());
            }
            return new ArrayList<>();
        }
    }

    @Override
    public List<BlePayload> onStartNavigation(StartNavigationRequest request) {
        navableListener.onServiceMsg(this, "Recv: ");

        synchronized (startStopSkipLock) {
            if (startStopSkipRequest != null) {
                navableListener.onServiceMsg(this, startStopSkipRequest + " is busy, request dropped");
            } else {
                String routePlanId;
                try {
                    // request.waypointId() is a number from lastDestinationsIdMap, as sent in
                    // favorites, last destinations or POI lists, and is mapped back to its id
                    // string here.
                    routePlanId = fetchRoutePlanID(request.waypointId());
                    startStopSkipRequest = RequestType.START_NAVIGATION;
                    navableListener.onStartGuidanceRequest(this, routePlanId);
                } catch (NoSuchFieldException e) {
                    // Runs while startStopSkipLock is held; Java monitors are reentrant, so the
                    // lock sendTbtResponse takes does not block. The busy flag is not set on this
                    // path.
                    sendTbtResponse(404, "No waypoint found for id " + request.waypointId());
                }
            }
            return new ArrayList<>();
        }
    }

    @Override
    public List<BlePayload> onStopNavigation(StopNavigationRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        synchronized (startStopSkipLock) {
            if (startStopSkipRequest != null) {
                navableListener.onServiceMsg(this, startStopSkipRequest + " is busy, request dropped");

            } else {
                // Stop has no precondition besides not being busy; the answer again comes through
                // sendTbtResponse.
                startStopSkipRequest = RequestType.STOP_NAVIGATION;
                navableListener.onStopGuidanceRequest(this);
            }

            return new ArrayList<>();
        }
    }

    @Override
    public List<BlePayload> onVolumeDown(VolumeDownRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        // Volume changes go to the listener only; the new level reaches the peripheral when
        // navigationVolumeChanged is called.
        navableListener.onAdjustGuidanceVolumeRequest(this, UpOrDown.DOWN);
        return new ArrayList<>();
    }

    @Override
    public List<BlePayload> onVolumeUp(VolumeUpRequest request) {
        navableListener.onServiceMsg(this, "Recv: " + request);
        navableListener.onAdjustGuidanceVolumeRequest(this, UpOrDown.UP);
        return new ArrayList<>();
    }

    @Override
    public List<BlePayload> onVolumeMute(VolumeMuteRequest request) {
        // Mute and unmute are acknowledged with no payload and no listener call.
        return new ArrayList<>();
    }

    @Override
    public List<BlePayload> onVolumeUnMute(VolumeUnMuteRequest request) {
        return new ArrayList<>();
    }

    /**
     * Callers evaluate toModifiedBlePayloads() before this runs, so the list holds the changes
     * made so far. Committing then marks those changes as sent in the cache. An IOException on one
     * write is logged and the loop goes on with the next payload.
     */
    protected void pushIfNeeded(List<BlePayload> payloads, String msg) {
        navCache.commit();
        for (BlePayload payload : payloads) {
            try {
                // Only navigation state payloads are logged, to keep frequent widget writes out of
                // the log.
                if (payload instanceof NavigationState) {
                    navableListener.onServiceMsg(this, "Sent: " + payload);
                }
                bleCentral.writeCharacteristic(payload.characteristicUuid().uuid(), payload.serialize());
            } catch (RuntimeException ignored) {

            } catch (IOException e) {
                navableListener.onServiceMsg(this, "Error: " + e.getMessage());
            }
        }
    }

    @Override
    public synchronized void rerouting(@NotNull String msg) {
        if (!isGuidanceOn) {
            throw new RuntimeException("can't set rerouting: guidance UI-mode is not active");
        }

        // Shows the message as a full-visibility rerouting notification; the flag makes the next
        // newGuidanceManeuver clear it.
        isRerouting = true;
        navCache.setNotificationIcon(NotificationIconType.NOTIFICATION_REROUTING, Visibility.FULL);
        navCache.setNotificationLabel(msg, Visibility.FULL);
        navCache.setGuidanceWidgetsVisibility(shallBeGrey() ? Visibility.HALF : Visibility.FULL);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "re");
    }

    @Override
    public synchronized void routePlansChanged(@NotNull List<RoutePlanDescriptor> routePlansDescription) {
        // Stores the plans but does not push them; the peripheral reads them through its own list
        // requests.
        setReceivedRoutePlans(new ArrayList<>(routePlansDescription));
    }

    @Override
    public void sendGetPOIsResponse(int status, @NotNull String msg, @NotNull String category, @NotNull List<WayPoint> pois) {
        // ResponseBase is built only to classify the status; for an error status a single error
        // response is written and the POI list is not read.
        ResponseBase responseBase = new ResponseBase(CharacteristicUuid.POINT_OF_INTEREST, status, msg);
        if (responseBase.isError()) {
            PointOfInterestResponse response = new PointOfInterestResponse(status, msg, 0, 0, null, null);
            try {
                bleCentral.writeCharacteristic(response.characteristicUuid().uuid(), response.serialize());
                navableListener.onServiceMsg(this, "Sent: " + response);
            } catch (IOException e) {
                navableListener.onServiceMsg(this, "Error: " + e.getMessage());
            }
            return;
        }

        List<PointOfInterestResponse> list = new ArrayList<>();
        // POI ids join the route plan numbering under the monitor, so onStartNavigation can start
        // guidance to a POI by the number sent here.
        synchronized (this) {
            for (WayPoint wp : pois) {
                if (!lastDestinationsIdMap.containsKey(wp.id())) {
                    lastDestinationsIdMap.put(wp.id(), lastDestinationsIdMap.size() + 1);
                }
            }
        }

        // At most POIS_HARD_LIMIT responses, numbered like favorites: 12 POIs give 10 responses
        // with count 10, the tenth with status 200. An empty list writes nothing.
        int limit = POIS_HARD_LIMIT;
        int totalLength = pois.size();
        int index = 1;
        for (WayPoint wp : pois) {
            PointOfInterestResponse response;
            list.add(response = new PointOfInterestResponse((index == Math.min(limit, pois.size())) ? 200 : 100, (index == Math.min(limit, pois.size())) ? "OK" : null, Math.min(limit, pois.size()), lastDestinationsIdMap.get(wp.id()), wp.title(), wp.subTitle()));
            if ((index == totalLength) || (index == limit)) {
                break;
            }
            index++;
        }

        // Each response is written on its own; a failed write is logged and the rest are still
        // sent.
        for (PointOfInterestResponse response : list) {
            try {
                bleCentral.writeCharacteristic(response.characteristicUuid().uuid(), response.serialize());
                navableListener.onServiceMsg(this, "Sent: " + response);
            } catch (IOException e) {
                navableListener.onServiceMsg(this, "Error: " + e.getMessage());
            }
        }
    }

    @Override
    public void sendTbtResponse(final int status, final @NotNull String msg) {
        NavigationResponse response = new NavigationResponse(status, msg);
        try {
            bleCentral.writeCharacteristic(response.characteristicUuid().uuid(), response.serialize());
            navableListener.onServiceMsg(this, "Sent: " + response);
            // Only a final response releases the busy start, stop or skip; an intermediate one
            // keeps later requests blocked.
            if (response.isFinal()) {
                synchronized (startStopSkipLock) {
                    startStopSkipRequest = null;
                }
            }
        } catch (IOException e) {
            navableListener.onServiceMsg(this, "Error: " + e.getMessage());
            // A failed write also releases the request, since the peripheral will not get this
            // answer.
            synchronized (startStopSkipLock) {
                startStopSkipRequest = null;
            }
        }
    }

    @Override
    public synchronized void setActiveWayPoint(@NotNull WayPoint wayPoint) {
        if (!isGuidanceOn) {
            throw new RuntimeException("can't set active waypoint: guidance UI-mode is not active");
        }
        activeWaypoint = wayPoint;
        // Each new waypoint gets the next number, masked to eight bits: after guidanceModeOn the
        // first is 1, and 255 wraps to 0.
        activeWaypointId = (activeWaypointId + 1) & 0xFF;
    }

    @Override
    public synchronized void setNotificationIcon(@NotNull NotificationIconType notificationIconType, @NotNull Visibility status) {
        navCache.setNotificationIcon(notificationIconType, status);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyIcon");
    }

    @Override
    public synchronized void setNotificationText(@NotNull String label, @NotNull Visibility status) {
        navCache.setNotificationLabel(label, status);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyText");
    }

    @Override
    public synchronized void unSetActiveWayPoint() {
        // Clears the waypoint but keeps the counter, so the next setActiveWayPoint continues the
        // sequence.
        activeWaypoint = null;
    }

    @Override
    public void establish(KTransportProtocol kTransportProtocol, TransportMap transportMap, String hostname) throws IOException, RuntimeException {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public void setNotificationIcon(@NotNull NotificationIconType notificationIconType) {
        navCache.setNotificationIcon(notificationIconType);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyIcon");
    }

    @Override
    public void setNotificationText(@NotNull String label) {
        navCache.setNotificationLabel(label);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyText");
    }

    @Override
    public void initialize(@Nullable Integer volume, @Nullable List<RoutePlanDescriptor> routePlans, @NotNull List<String> poiCategories) {
        initialize(volume, routePlans);
        setReceivedPoiCategories(poiCategories);
    }

    @Override
    public void setNotificationIcon(@NotNull Visibility visibility) {
        navCache.setNotificationIcon(visibility);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyIcon");
    }

    @Override
    public void setNotificationText(@NotNull Visibility visibility) {
        navCache.setNotificationLabel(visibility);
        pushIfNeeded(navCache.toModifiedBlePayloads(), "setNotifyText");
    }

    @Override
    public void wait4ReadyToEstablish() {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public void wait4RequestsSubmitted() {

    }

    @Override
    public void setShallReconnect(boolean shallReconnect) {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public void setSocketFactory(KSocketFactory ksocketFactory) {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public boolean isShallReconnectOnError() {
        return false;
    }

    @Override
    public boolean isShallReconnect() {
        return false;
    }

    @Override
    public void setReconnectTimer(long timerMs) {
        throw new RuntimeException("no BLE implementation");
    }

    @Override
    public long getReconnectTimer() {
       return 0;
    }

    @Override
    public ConnectionState state() {
        return null;
    }

    @Override
    public Client client() {
        return null;
    }

    @Override
    public KSocket ksocket() {
        throw new RuntimeException("no BLE implementation");
    }

    /**
     * Returns the live cache, shared with every update method here.
     */
    @Override
    public NavCache navCache() {
        return this.navCache;
    }

    @Override
    public void wait4Connected() {
        throw new RuntimeException("no BLE implementation");
    }


}
