/*
 * Connects a BLE peripheral to a DashableBleListener, translating between raw characteristic bytes
 * and listener callbacks. The constructor registers the ETBT primary service, a set of write
 * characteristics the central fills with turn-by-turn data and responses, and one notification
 * characteristic for outgoing requests. Incoming writes reach onCharacteristicWritten, which
 * chooses a payload type by characteristic UUID, parses the bytes and hands the result to a
 * process method that calls the listener. Outgoing requests are serialized and pushed through
 * notify on NAVIGATION_REQUEST. Three nullable fields cache the last reported guidance, GPS and
 * volume so that only changes are reported, and onDisconnected resets them.
 */
package com.veldanix.mob.services.etbt.impl.ble;

import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WidgetType;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.CharacteristicUuid;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetActiveWaypointRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetFavoritesRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetLastDestinationsRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetPOIsByCategoryRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.GetPoiCategoriesRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.SkipActiveWaypointRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.StartNavigationRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.StopNavigationRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeDownRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.VolumeUpRequest;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.requests.base.RequestBase;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.ActiveWaypointResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.FavoriteResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.LastDestinationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.NavigationResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PoiCategoryResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.responses.PointOfInterestResponse;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Dist2Target;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Eta;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.NavigationState;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.Notification;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnDistance;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnIcon;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnInfo;
import com.veldanix.mob.services.etbt.impl.ble.characteristics.payloads.tbt.TurnRoad;
import com.veldanix.mob.services.etbt.impl.ble.peripheral.BlePeripheral;
import com.veldanix.mob.services.etbt.impl.ble.peripheral.BlePeripheralListener;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import java.io.IOException;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plays two roles: callers use it as the DashableBle endpoint, and the peripheral calls it back as
 * its BlePeripheralListener, so both directions of traffic pass through one instance.
 */
public class DashableBleImpl implements DashableBle, BlePeripheralListener {
    /**
     * Set once in the constructor; every send, open and close goes through this peripheral.
     */
    private final BlePeripheral blePeripheral;
    /**
     * Receives every parsed payload and every log line; the "Sent:" and "Recv:" prefixes in
     * onServiceMsg tell the direction apart.
     */
    private final DashableBleListener dashableListener;
    
    /**
     * Tri-state: null means no NavigationState has been handled since construction or the last
     * disconnect, so the next OFF or ON is always reported.
     */
    private Boolean isGuidanceOn;
    /**
     * Same tri-state rule as isGuidanceOn, but drives the GPS_ICON widget visibility.
     */
    private Boolean isGpsAvailable;
    /**
     * Last guidance volume passed to the listener; null forces the next received value to be
     * reported.
     */
    private Integer volume;
    
    public DashableBleImpl(
            @NotNull BlePeripheral blePeripheral,
            DashableBleListener dashListener
    ) {
        this.blePeripheral = blePeripheral;
        this.dashableListener = dashListener;
        
        this.isGuidanceOn = null;
        this.isGpsAvailable = null;
        this.volume = null;
        
        // Registers this object for the peripheral's callbacks, which is how writes, connect,
        // disconnect, error and log events reach the methods below.
        this.blePeripheral.registerBlePeripheralListener(this);
        // The primary service is registered before any of its characteristics.
        this.blePeripheral.registerPrimaryService(CharacteristicUuid.ETBT_SERVICE.uuid());
        
        // register write characteristics
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.NAVIGATION_STATE.uuid());
        // Each UUID registered as writable needs a matching branch in onCharacteristicWritten; a
        // write to a UUID without one raises the "characteristic not supported" IOException.
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.TURN_ICON.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.TURN_DISTANCE.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.TURN_INFO.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.TURN_ROAD.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.ETA.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.DIST2TARGET.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.NOTIFICATION.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.NAVIGATION_RESPONSE.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.LAST_DESTINATION.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.FAVORITE.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.POI_CATEGORY.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.POINT_OF_INTEREST.uuid());
        this.blePeripheral.registerWriteCharacteristic(CharacteristicUuid.ACTIVE_WAYPOINT.uuid());
        
        // register notification characteristics
        this.blePeripheral.registerNotificationCharacteristic(CharacteristicUuid.NAVIGATION_REQUEST.uuid());
    }
    
    /**
     * Serializes the request and sends it as a notification on NAVIGATION_REQUEST, the only
     * notification characteristic registered. The log line comes after the send, so when the send
     * throws, no "Sent:" message is written.
     */
    private void notify(@NotNull RequestBase request) throws IOException {
        this.blePeripheral.sendNotification(
                CharacteristicUuid.NAVIGATION_REQUEST.uuid(),
                request.serialize()
        );
        this.dashableListener.onServiceMsg(this, "Sent: " + request);
    }
    
    /**
     * Each of the five response handlers below follows the same order: log the response's text
     * form with "Recv:", then hand the parsed object to its own listener callback.
     */
    private void processActiveWaypointResponse(ActiveWaypointResponse response) {
        this.dashableListener.onServiceMsg(this, "Recv: " + response);
        this.dashableListener.onActiveWayPointReceived(this, response);
    }
    
    private void processFavoritesResponse(FavoriteResponse response) {
        this.dashableListener.onServiceMsg(this, "Recv: " + response);
        this.dashableListener.onFavoriteReceived(this, response);
    }
    
    private void processLastDestinationResponse(LastDestinationResponse response) {
        this.dashableListener.onServiceMsg(this, "Recv: " + response);
        this.dashableListener.onLastDestinationReceived(this, response);
    }
    
    private void processPoiCategoryResponse(PoiCategoryResponse response) {
        this.dashableListener.onServiceMsg(this, "Recv: " + response);
        this.dashableListener.onPoiCategoryReceived(this, response);
    }
    
    private void processPointOfInterestResponse(PointOfInterestResponse response) {
        this.dashableListener.onServiceMsg(this, "Recv: " + response);
        this.dashableListener.onPoiReceived(this, response);
    }
    
    @Override
    public void adjustGuidanceVolumeRequest(@NotNull UpOrDown upOrDown) throws IOException {
        // Only UP and DOWN send a request; any other UpOrDown value sends nothing and raises no
        // error.
        if (upOrDown.equals(UpOrDown.UP)) {
            this.notify(new VolumeUpRequest());
        } else if (upOrDown.equals(UpOrDown.DOWN)) {
            this.notify(new VolumeDownRequest());
        }
    }
    
    @Override
    public void establish(@Nullable KSocket kSocket) {
        // Only opens the peripheral; the listener learns the service is online solely through
        // onServiceOnline, which onConnected calls.
        this.blePeripheral.open();
    }
    
    @Override
    public void getFavorites(int bulkSize) throws IOException {
        // bulkSize is put into the request unchanged; nothing here checks its range.
        this.notify(new GetFavoritesRequest(bulkSize));
    }
    
    @Override
    public void getPOIsByCategoryRequest(int bulkSize) throws IOException {
        // Like getFavorites, the int bulkSize goes into the request without any check.
        this.notify(new GetPOIsByCategoryRequest(bulkSize));
    }
    
    
    @Override
    public void onCharacteristicWritten(@NotNull UUID uuid, byte[] payload) throws IOException {
        // Dispatches on the characteristic UUID: the matching payload class parses the raw bytes
        // in its constructor, and the resulting object goes to its process method. Example: a
        // write on TURN_ROAD becomes a TurnRoad, and processTurnRoad then sends its visibility and
        // label for WidgetType.TURN_ROAD.
        try {
            if (uuid.equals(CharacteristicUuid.NAVIGATION_STATE.uuid())) {
                this.processNavigationState(new NavigationState(payload));
            } else if (uuid.equals(CharacteristicUuid.TURN_ICON.uuid())) {
                this.processTurnIcon(new TurnIcon(payload));
            } else if (uuid.equals(CharacteristicUuid.TURN_DISTANCE.uuid())) {
                this.processTurnDistance(new TurnDistance(payload));
            } else if (uuid.equals(CharacteristicUuid.TURN_INFO.uuid())) {
                this.processTurnInfo(new TurnInfo(payload));
            } else if (uuid.equals(CharacteristicUuid.TURN_ROAD.uuid())) {
                this.processTurnRoad(new TurnRoad(payload));
            } else if (uuid.equals(CharacteristicUuid.ETA.uuid())) {
                this.processEta(new Eta(payload));
            } else if (uuid.equals(CharacteristicUuid.DIST2TARGET.uuid())) {
                this.processDist2Target(new Dist2Target(payload));
            } else if (uuid.equals(CharacteristicUuid.NOTIFICATION.uuid())) {
                this.processNotification(new Notification(payload));
            } else if (uuid.equals(CharacteristicUuid.NAVIGATION_RESPONSE.uuid())) {
                this.processNavigationResponse(new NavigationResponse(payload));
            } else if (uuid.equals(CharacteristicUuid.LAST_DESTINATION.uuid())) {
                this.processLastDestinationResponse(new LastDestinationResponse(payload));
            } else if (uuid.equals(CharacteristicUuid.FAVORITE.uuid())) {
                this.processFavoritesResponse(new FavoriteResponse(payload));
            } else if (uuid.equals(CharacteristicUuid.POI_CATEGORY.uuid())) {
                this.processPoiCategoryResponse(new PoiCategoryResponse(payload));
            } else if (uuid.equals(CharacteristicUuid.POINT_OF_INTEREST.uuid())) {
                this.processPointOfInterestResponse(new PointOfInterestResponse(payload));
            } else if (uuid.equals(CharacteristicUuid.ACTIVE_WAYPOINT.uuid())) {
                this.processActiveWaypointResponse(new ActiveWaypointResponse(payload));
            } else {
                // This IOException is not caught by the catch below, so its message reaches the
                // caller unchanged.
                throw new IOException("Error parsing received payload: characteristic not supported");
            }
        } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {
            throw new IOException("Error parsing received payload: " + e.getMessage());
        }
    }
    
    @Override
    public void onDisconnected() {
        // Clearing the caches makes the first NavigationState after a reconnect report guidance,
        // GPS and volume, even when the values match those from before the disconnect.
        this.isGuidanceOn = null;
        this.isGpsAvailable = null;
        this.volume = null;
        this.dashableListener.onServiceOffline(this);
    }
    
    /**
     * Each widget handler sends visibility first and then the label, always for the same
     * WidgetType, so a listener sees the visibility before the label arrives.
     */
    public void processDist2Target(@NotNull Dist2Target distance) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.DIST_TO_TARGET,
                distance.visibility()
        );
        this.dashableListener.onLabelChanged(
                this,
                WidgetType.DIST_TO_TARGET,
                distance.label()
        );
    }
    
    public void processEta(@NotNull Eta eta) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.ETA,
                eta.visibility()
        );
        this.dashableListener.onLabelChanged(
                this,
                WidgetType.ETA,
                eta.label()
        );
    }
    
    /**
     * A null response phrase is replaced by an empty string, so TbtResponse is never built with a
     * null phrase; the response code is passed as it is.
     */
    public void processNavigationResponse(NavigationResponse navigationResponse) {
        this.dashableListener.onServiceMsg(this, "Recv: " + navigationResponse);
        this.dashableListener.onTbtResponseReceived(
                this,
                new TbtResponse(
                        navigationResponse.responseCode(),
                        (navigationResponse.responsePhrase() != null) ?
                                navigationResponse.responsePhrase(): ""
                ));
    }
    
    /**
     * Reports only changes against the cached fields. Example for guidance: cache null, ON arrives
     * and onGuidanceOn fires, caching true; a second ON fires nothing; then OFF fires
     * onGuidanceOff and caches false. GPS and volume follow the same pattern, each checked on its
     * own.
     */
    public void processNavigationState(@NotNull NavigationState navState) {
        this.dashableListener.onServiceMsg(this, "Recv: " + navState);
        // only report guidance and GPS changes, not repeated states
        switch (navState.guidanceOnOff()) {
            // Only OFF and ON are handled; any other value leaves the cache and the listener
            // untouched.
            case OFF:
                if (this.isGuidanceOn == null || this.isGuidanceOn) {
                    this.isGuidanceOn = false;
                    this.dashableListener.onGuidanceOff(this);
                }
                break;
            case ON:
                if (this.isGuidanceOn == null || !this.isGuidanceOn) {
                    this.isGuidanceOn = true;
                    this.dashableListener.onGuidanceOn(this);
                }
                break;
        }
        
        switch (navState.gpsIconOnOff()) {
            case OFF:
                if (this.isGpsAvailable == null || this.isGpsAvailable) {
                    this.isGpsAvailable = false;
                    // GPS availability is reported as a visibility change of the GPS_ICON widget,
                    // with OFF mapped to Visibility.OFF and ON to Visibility.FULL.
                    this.dashableListener.onVisibilityChanged(this, WidgetType.GPS_ICON, Visibility.OFF);
                }
                break;
            case ON:
                if (this.isGpsAvailable == null || !this.isGpsAvailable) {
                    this.isGpsAvailable = true;
                    this.dashableListener.onVisibilityChanged(this, WidgetType.GPS_ICON, Visibility.FULL);
                }
                break;
        }
        
        // Example: with 5 cached, an incoming 5 reports nothing, while an incoming 6 is cached and
        // reported as 6.
        if (this.volume == null || navState.getGuidanceVolume() != this.volume) {
            this.volume = navState.getGuidanceVolume();
            this.dashableListener.onGuidanceVolumeChanged(this, this.volume);
        }
    }
    
    /**
     * A single visibility value drives both the notification icon and the notification text.
     * Visibility and the icon type are always sent, but a null text skips only the text callback.
     */
    public void processNotification(@NotNull Notification notification) {
        this.dashableListener.onNotificationIconVisibilityChanged(
                this,
                notification.visibility()
        );
        this.dashableListener.onNotificationTextVisibilityChanged(
                this,
                notification.visibility()
        );
        this.dashableListener.onNotificationIconChanged(
                this,
                notification.iconType()
        );
        if (notification.getNotificationText() != null)
            this.dashableListener.onNotificationTextChanged(
                    this,
                    notification.getNotificationText()
            );
    }
    
    public void processTurnDistance(@NotNull TurnDistance turnDistance) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.TURN_DIST,
                turnDistance.visibility()
        );
        this.dashableListener.onLabelChanged(
                this,
                WidgetType.TURN_DIST,
                turnDistance.label()
        );
    }
    
    /**
     * Unlike the other turn widgets, this one sends an icon type after the visibility instead of a
     * label.
     */
    public void processTurnIcon(@NotNull TurnIcon turnIcon) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.TURN_ICON,
                turnIcon.visibility()
        );
        this.dashableListener.onTurnIconChanged(
                this,
                turnIcon.iconType()
        );
    }
    
    public void processTurnInfo(@NotNull TurnInfo info) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.TURN_INFO,
                info.visibility()
        );
        this.dashableListener.onLabelChanged(
                this,
                WidgetType.TURN_INFO,
                info.label()
        );
    }
    
    public void processTurnRoad(@NotNull TurnRoad turnRoad) {
        this.dashableListener.onVisibilityChanged(
                this,
                WidgetType.TURN_ROAD,
                turnRoad.visibility()
        );
        this.dashableListener.onLabelChanged(
                this,
                WidgetType.TURN_ROAD,
                turnRoad.label()
        );
    }
    
    @Override
    public void skipWayPointRequest(int index) throws IOException {
        // The int index is put into the request unchanged, with no check here.
        this.notify(new SkipActiveWaypointRequest(index));
    }
    
    @Override
    public void startGuidanceRequest(int index) throws IOException {
        // Sends the start request with the int index as given.
        this.notify(new StartNavigationRequest(index));
    }
    
    @Override
    public void establish(
            KTransportProtocol transportProtocol,
            TransportMap transportMap,
            String macAddress
    )
            throws IOException, RuntimeException {
        
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void getFavorites() {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void getPOIsByCategoryRequest(@NotNull String index) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void skipWayPointRequest(@NotNull String index) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void startGuidanceRequest(@NotNull String address) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void closeConnection() throws RuntimeException {
        // Closes the peripheral the same way disconnect does; the cached navigation state is
        // cleared only when the peripheral calls onDisconnected, not here.
        disconnect();
    }
    
    @Override
    public void disconnect() {
        this.blePeripheral.close();
    }
    
    @Override
    public void getActiveWaypoint() throws IOException {
        this.notify(new GetActiveWaypointRequest());
    }
    
    @Override
    public void getLastDestinations(int bulkSize) throws IOException {
        // bulkSize is put into the request unchanged.
        this.notify(new GetLastDestinationsRequest(bulkSize));
    }
    
    @Override
    public void getLastSearches() {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void getPoiCategories() throws IOException {
        // This request takes no parameters; its results come back as POI_CATEGORY writes, which
        // are handled by processPoiCategoryResponse.
        this.notify(new GetPoiCategoriesRequest());
    }
    
    @Override
    public long getReconnectTimer() {
        // This class never starts a reconnect on its own: the timer reads 0 and both reconnect
        // flags read false.
        return 0;
    }
    
    @Override
    public boolean isShallReconnect() {
        return false;
    }
    
    
    
    @Override
    public boolean isShallReconnectOnError() {
        return false;
    }
    
    @Override
    public KSocket ksocket() {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void onConnected() {
        // Only signals that the service is online; the cached fields are not touched here, because
        // construction and onDisconnected have already set them to null.
        this.dashableListener.onServiceOnline(this);
    }
    
    @Override
    public void onError(@NotNull String message) {
        // Errors and ordinary log messages both arrive at the listener through onServiceMsg with
        // no prefix, so the listener cannot tell them apart.
        this.dashableListener.onServiceMsg(this, message);
    }
    
    @Override
    public void onLog(@NotNull String message) {
        this.dashableListener.onServiceMsg(this, message);
    }
    
    @Override
    public void setReconnectTimer(long sec) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void setShallReconnect(boolean shall) {
        throw new RuntimeException("no BLE implementation");
    }
    
    
    
    @Override
    public void setShallReconnectOnError(boolean shall) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void setSocketFactory(KSocketFactory factory) {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public ConnectionState state() {
        return null;
    }
    
    @Override
    public void stopGuidanceRequest() throws IOException {
        // Sends the stop request through the same notification path as every other request.
        this.notify(new StopNavigationRequest());
    }
    
    @Override
    public void wait4Connected() {
        throw new RuntimeException("no BLE implementation");
    }
    
    @Override
    public void wait4ReadyToEstablish() {
        throw new RuntimeException("no BLE implementation");
    }
}
