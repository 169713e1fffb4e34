/*
 * Publishes turn-by-turn guidance state and route plans to gRPC clients, and forwards client
 * commands to a listener. Local navigation code calls the Navable methods. These change a shared
 * GuidanceState or RoutePlanList under that object's own lock, then push a full snapshot to every
 * subscribed stream. Clients subscribe through getGuidanceState and getRoutePlans. Start, stop and
 * skip-waypoint calls keep their stream as the single open request, which sendTbtResponse answers
 * later. Socket, connection and reconnect handling all go to a GrpcServer built around this
 * instance.
 */
package com.veldanix.mob.services.etbt.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.Connectable;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.grpc.GrpcServer;
import com.veldanix.mob.services.etbt.AdjustGuidanceVolumeMessage;
import com.veldanix.mob.services.etbt.ExtendedTbtServiceGrpc;
import com.veldanix.mob.services.etbt.GuidanceStateMessage;
import com.veldanix.mob.services.etbt.Navable;
import com.veldanix.mob.services.etbt.NavableListener;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanListMessage;
import com.veldanix.mob.services.etbt.SkipWaypointMessage;
import com.veldanix.mob.services.etbt.StartGuidanceMessage;
import com.veldanix.mob.services.etbt.TbtResponseMessage;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.cache.NavCache;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;
import com.veldanix.mob.services.etbt.impl.grpc.data.GrpcTextLabel;
import com.veldanix.mob.services.etbt.impl.grpc.data.GrpcTurnIcon;
import com.veldanix.mob.services.etbt.impl.grpc.data.GrpcWaypoint;
import com.veldanix.mob.services.etbt.impl.grpc.data.GuidanceState;
import com.veldanix.mob.services.etbt.impl.grpc.data.RoutePlanList;
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves the generated service base to remote clients and implements Navable for local callers, so
 * one object joins both sides.
 */
public class NavableGrpcImpl
    extends ExtendedTbtServiceGrpc.ExtendedTbtServiceImplBase
    implements Navable {

    /**
     * Receives the client commands (start, stop, skip, volume) and human-readable log text through
     * onServiceMsg.
     */
    private final NavableListener navableListener;

    /**
     * Holds the one snapshot that is resent in full on every change. It is read and written only
     * while guidanceStateLock is held.
     */
    private final GuidanceState guidanceState = new GuidanceState();
    private final Object guidanceStateLock = new Object();
    /**
     * A plain ArrayList, so it is only touched under guidanceStateLock: in getGuidanceState and in
     * sendGuidanceState, whose callers all hold that lock.
     */
    private final List<StreamObserver<GuidanceStateMessage>> guidanceObservers = new ArrayList<>();
    /**
     * Holds the current route plans. It and routePlansObservers are guarded by routePlanLock in
     * the same way as the guidance fields.
     */
    private final RoutePlanList routePlanList = new RoutePlanList();
    private final Object routePlanLock = new Object();
    private final List<StreamObserver<RoutePlanListMessage>> routePlansObservers = new ArrayList<>();

    // the observer of the currently open request, answered by sendTbtResponse
    private StreamObserver<TbtResponseMessage> tbtResponseObserver = null;
    /**
     * Guards tbtResponseObserver, so storing a new request and answering it cannot interleave.
     */
    private final Object tbtResponseLock = new Object();
    /**
     * Owns the transport. The lifecycle and reconnect methods at the end of the class forward to
     * it.
     */
    private final GrpcServer grpcServer;

    /**
     * The server is created with this instance as the service it exposes.
     */
    public NavableGrpcImpl(final NavableListener navableListener) {
        this.grpcServer = new GrpcServer(this);
        this.navableListener = navableListener; }

    @Override
    public void establish(final KSocket ksocket)
        throws RuntimeException {
        // Hands the socket to the server first, so the logged text describes the server after it
        // is established.
        grpcServer.establish(ksocket);
        navableListener.onServiceMsg(this, "GRPC ETBT server: " + grpcServer); }

    /**
     * Caller must hold guidanceStateLock. A new message is built for each observer. A stream whose
     * onNext throws a RuntimeException is dropped through the iterator, which avoids a
     * ConcurrentModificationException while looping.
     */
    private void sendGuidanceState() {
        ListIterator<StreamObserver<GuidanceStateMessage>> lineal = guidanceObservers.listIterator();
        int cnt = 0;
        while (lineal.hasNext()) {
            final StreamObserver<GuidanceStateMessage> obs = lineal.next();
            try {
                obs.onNext(guidanceState.toGrpcMessage());
                // The counter only grows after onNext returns, so the JSON is logged once, for the
                // first stream that received it. With three streams where the first fails, the
                // second one triggers the log.
                if (cnt++ == 0) {
                    navableListener.onServiceMsg(this,
                                                 new String("sent Guidance State:\n" + new String(guidanceState.toJson()))); }}
            catch (final RuntimeException e) {
                lineal.remove(); }}}

    /**
     * Route-plan counterpart of sendGuidanceState. Caller must hold routePlanLock, and failing
     * streams are dropped the same way.
     */
    private void sendRoutePlans() {
        ListIterator<StreamObserver<RoutePlanListMessage>> lineal = routePlansObservers.listIterator();
        int cnt = 0;
        while (lineal.hasNext()) {
            final StreamObserver<RoutePlanListMessage> obs = lineal.next();
            try {
                obs.onNext(routePlanList.toGrpcMessage());
                if (cnt++ == 0) {
                    navableListener.onServiceMsg(this, "sent route plans:\n" + routePlanList); }}
            catch (final RuntimeException e) {
                lineal.remove(); }}}

    @Override
    public void getGuidanceState(final Empty empty, final StreamObserver<GuidanceStateMessage> responseObserver) {
        // The stream is never completed here, so it stays open for later pushes. Holding the lock
        // makes registration and the first snapshot atomic, so no update can slip between them.
        synchronized(guidanceStateLock) {
            // Registered before the first send so later pushes reach it. If that first send fails,
            // it is removed again.
            guidanceObservers.add(responseObserver);
            try {
                responseObserver.onNext(guidanceState.toGrpcMessage());
                navableListener.onServiceMsg(this,
                                             new String("sent Guidance State:\n" + new String(guidanceState.toJson()))); }
            catch (final RuntimeException e) {
                guidanceObservers.remove(responseObserver); }}}

    @Override
    public void getRoutePlans(final Empty empty, final StreamObserver<RoutePlanListMessage> responseObserver) {
        // Same subscribe-then-send pattern as getGuidanceState, under the route-plan lock.
        synchronized(routePlanLock) {
            routePlansObservers.add(responseObserver);
            try {
                responseObserver.onNext(routePlanList.toGrpcMessage());
                navableListener.onServiceMsg(this, "sent route plans:\n" + routePlanList); }
            catch (final RuntimeException e) {
                routePlansObservers.remove(responseObserver); }}}

    @Override
    public void startGuidance(final StartGuidanceMessage request, final StreamObserver<TbtResponseMessage> responseObserver) {
        // Replaces any earlier open request with this stream. The listener is called while the
        // lock is held. Java locks are reentrant, so the listener may call sendTbtResponse on the
        // same thread before returning.
        synchronized(tbtResponseLock) {
            tbtResponseObserver = responseObserver;
            navableListener.onStartGuidanceRequest(this, request.getRoutePlanId()); }}

    @Override
    public void stopGuidance(final Empty _empty, final StreamObserver<TbtResponseMessage> responseObserver) {
        // Like startGuidance: this stream becomes the open request that sendTbtResponse answers.
        synchronized(tbtResponseLock) {
            tbtResponseObserver = responseObserver;
            navableListener.onStopGuidanceRequest(this); }}

    @Override
    public void skipWaypoint(final SkipWaypointMessage request, final StreamObserver<TbtResponseMessage> responseObserver) {
        // Like startGuidance, with the waypoint id forwarded to the listener.
        synchronized(tbtResponseLock) {
            tbtResponseObserver = responseObserver;
            navableListener.onSkipWayPointRequest(this, request.getWayPointId()); }}

    @Override
    public void adjustGuidanceVolume(final AdjustGuidanceVolumeMessage message,
                                     final StreamObserver<Empty> responseObserver) {
        // Answered and completed at once, before the listener runs, so the client never waits on
        // the listener's work.
        responseObserver.onNext(Empty.newBuilder().build());
        responseObserver.onCompleted();
        // The wire value is used as an ordinal into UpOrDown. For example, 0 selects the first
        // constant. A value outside the constant count throws ArrayIndexOutOfBoundsException after
        // the reply was already sent.
        navableListener.onAdjustGuidanceVolumeRequest(this, UpOrDown.values()[message.getUpOrDown()]); }

    @Override
    public void establish(final KTransportProtocol  protocol,
                          final TransportMap        qcdTransportMap,
                          final String              id)
        throws IOException, RuntimeException {
        // Creates a server socket with the server's current socket factory, so setSocketFactory
        // must be called before this to take effect. An IOException from creation propagates
        // unchanged.
        establish(grpcServer.getSocketFactory()
                  .createServerKSocket(protocol, qcdTransportMap, id)); }

    // from navable
    @Override
    public void initialize(@Nullable final Integer                   guidanceVolume,
                           @Nullable final List<RoutePlanDescriptor> routePlanDescriptors) {
        // A null argument leaves that part untouched. A non-null volume first calls factoryReset
        // on the whole guidance state, then sets the volume and pushes. The two locks are taken
        // one after the other and never nested.
        synchronized(guidanceStateLock) {
            if (guidanceVolume != null) {
                guidanceState.factoryReset();
                guidanceState.guidanceVolume = guidanceVolume;
                sendGuidanceState(); }}
        synchronized(routePlanLock) {
            if (routePlanDescriptors != null) {
                // Descriptors pass through a new RoutePlanList before being stored, and
                // subscribers are then sent the stored list.
                routePlanList.setRoutePlanDescriptors(new RoutePlanList(routePlanDescriptors)
                                                      .getRoutePlanDescriptors());
                sendRoutePlans(); }}}

    @Override
    public void initialize(@Nullable final Integer                   guidanceVolume,
                           @Nullable final List<RoutePlanDescriptor> routePlanDescriptors,
                           @NotNull final List<String>               labels) {
        // The labels are not used, so this behaves exactly like the two-argument form.
        initialize(guidanceVolume, routePlanDescriptors); }

    @Override
    public void navigationVolumeChanged(final int guidanceVolume) {
        synchronized(guidanceStateLock) {
            // Pushes only on a real change. Calling twice with 5 sends one update.
            if (guidanceVolume != guidanceState.guidanceVolume) {
                guidanceState.guidanceVolume = guidanceVolume;
                sendGuidanceState(); }}}

    @Override
    public void newGuidanceManeuver(@Nullable final TurnIconType turnIcon,
                                    @Nullable final String  turnRoadNames,
                                    @Nullable final String  turnInfo,
                                    @Nullable final String  distance,
                                    @Nullable final String  unit) {
        // Throws when guidance mode is off. guidanceModeOn must come before maneuver updates.
        synchronized(guidanceStateLock) {
            if(!guidanceState.isTbtGuidanceModeOn)
                throw new RuntimeException("can't set new maneuver: guidance mode is not active");
            boolean notify = false;
            // A new maneuver ends rerouting display: the notification icon and text are hidden and
            // the widgets are set visible again. This alone forces a push.
            if (guidanceState.isReroutingActive()) {
                guidanceState.notificationIcon.visibility = Visibility.OFF;
                guidanceState.notification.visibility     = Visibility.OFF;
                guidanceState.setGuidanceWidgetsVisibility(guidanceState.shallBeGrey()
                                                           ? Visibility.HALF : Visibility.FULL);
                notify = true; }
            // Widgets are drawn half-visible when shallBeGrey holds, otherwise fully visible. Each
            // non-null argument sets both its text and this visibility.
            Visibility visibility = guidanceState.shallBeGrey() ? Visibility.HALF : Visibility.FULL;
            // Each field is compared before writing, and notify records whether anything differed.
            // A null argument keeps the old label and visibility. For example, repeating the same
            // icon and road name with unchanged visibility sends nothing.
            if (turnIcon != null) {
                if (!turnIcon.equals(guidanceState.turnIcon.icon)) {
                    guidanceState.turnIcon.icon = turnIcon;
                    notify = true; }
                if (!guidanceState.turnIcon.visibility.equals(visibility)) {
                    guidanceState.turnIcon.visibility = visibility;
                    notify = true; }}
            if (turnRoadNames != null) {
                if (!turnRoadNames.equals(guidanceState.turnRoad.text)) {
                    guidanceState.turnRoad.text = turnRoadNames;
                    notify = true; }
                if (!guidanceState.turnRoad.visibility.equals(visibility)) {
                    guidanceState.turnRoad.visibility = visibility;
                    notify = true; }}
            if (turnInfo != null) {
                if (!turnInfo.equals(guidanceState.turnInfo.text)) {
                    guidanceState.turnInfo.text = turnInfo;
                    notify = true; }
                if (!guidanceState.turnInfo.visibility.equals(visibility)) {
                    guidanceState.turnInfo.visibility = visibility;
                    notify = true; }}
            if (distance != null) {
                if (!distance.equals(guidanceState.turnDist.text)) {
                    guidanceState.turnDist.text = distance;
                    notify = true; }
                if (!guidanceState.turnDist.visibility.equals(visibility)) {
                    guidanceState.turnDist.visibility = visibility;
                    notify = true; }}
            if (unit != null) {
                if (!unit.equals(guidanceState.turnDistUnit.text)) {
                    guidanceState.turnDistUnit.text = unit;
                    notify = true; }
                if (!guidanceState.turnDistUnit.visibility.equals(visibility)) {
                    guidanceState.turnDistUnit.visibility = visibility;
                    notify = true; }}
            // One push covers all changed fields, rather than one push per field.
            if(notify)
                sendGuidanceState(); }}

    @Override
    public void newLocation(@Nullable final String distance,
                            @Nullable final String unit,
                            @Nullable final String distanceToDestination,
                            @Nullable final String estimatedTimeOfArrival) {
        synchronized(guidanceStateLock) {
            // Same precondition as newGuidanceManeuver: guidance mode must be on.
            if(!guidanceState.isTbtGuidanceModeOn)
                throw new RuntimeException("can't update new location: guidance mode is not active");
            boolean notify = false;
            // distance and unit write the same turnDist and turnDistUnit labels as
            // newGuidanceManeuver, so whichever call runs last wins. Unlike a new maneuver, this
            // does not clear rerouting.
            Visibility visibility = guidanceState.shallBeGrey() ? Visibility.HALF : Visibility.FULL;
            if (distance != null) {
                if (!distance.equals(guidanceState.turnDist.text)) {
                    guidanceState.turnDist.text = distance;
                    notify = true; }
                if (!guidanceState.turnDist.visibility.equals(visibility)) {
                    guidanceState.turnDist.visibility = visibility;
                    notify = true; }}
            if (unit != null) {
                if (!unit.equals(guidanceState.turnDistUnit.text)) {
                    guidanceState.turnDistUnit.text = unit;
                    notify = true; }
                if (!guidanceState.turnDistUnit.visibility.equals(visibility)) {
                    guidanceState.turnDistUnit.visibility = visibility;
                    notify = true; }}
            if (distanceToDestination != null) {
                if (!distanceToDestination.equals(guidanceState.dist2Target.text)) {
                    guidanceState.dist2Target.text = distanceToDestination;
                    notify = true; }
                if (!guidanceState.dist2Target.visibility.equals(visibility)) {
                    guidanceState.dist2Target.visibility = visibility;
                    notify = true; }}
            if (estimatedTimeOfArrival != null) {
                if (!estimatedTimeOfArrival.equals(guidanceState.eta.text)) {
                    guidanceState.eta.text = estimatedTimeOfArrival;
                    notify = true; }
                if (!guidanceState.eta.visibility.equals(visibility)) {
                    guidanceState.eta.visibility = visibility;
                    notify = true; }}
            if(notify)
                sendGuidanceState(); }}

    @Override
    public void guidanceModeOn() {
        synchronized(guidanceStateLock) {
            // Acts only on the off-to-on change, so repeated calls do not push. All guidance
            // labels are replaced with new objects before their visibility is set, so no text from
            // an earlier session survives.
            if(!guidanceState.isTbtGuidanceModeOn) {
                guidanceState.isTbtGuidanceModeOn = true;
                guidanceState.turnIcon            = new GrpcTurnIcon();
                guidanceState.turnDist            = new GrpcTextLabel();
                guidanceState.turnDistUnit        = new GrpcTextLabel();
                guidanceState.turnInfo            = new GrpcTextLabel();
                guidanceState.turnRoad            = new GrpcTextLabel();
                guidanceState.eta                 = new GrpcTextLabel();
                guidanceState.dist2Target         = new GrpcTextLabel();
                // Applied after the labels are recreated, so it reaches the new objects and not
                // the discarded ones.
                guidanceState.setGuidanceWidgetsVisibility(Visibility.OFF);
                guidanceState.turnIcon.icon         = TurnIconType.UNDEFINED;
                guidanceState.turnIcon.visibility   = Visibility.OFF;
                guidanceState.notificationIcon.visibility = Visibility.OFF;
                guidanceState.notification.visibility = Visibility.OFF;
                sendGuidanceState(); }}}

    @Override
    public void guidanceModeOff() {
        synchronized(guidanceStateLock) {
            // Mirrors guidanceModeOn with the flag cleared: same reset of every widget, done only
            // on the on-to-off change.
            if(guidanceState.isTbtGuidanceModeOn) {
                guidanceState.isTbtGuidanceModeOn = false;
                guidanceState.turnIcon            = new GrpcTurnIcon();
                guidanceState.turnDist            = new GrpcTextLabel();
                guidanceState.turnDistUnit        = new GrpcTextLabel();
                guidanceState.turnInfo            = new GrpcTextLabel();
                guidanceState.turnRoad            = new GrpcTextLabel();
                guidanceState.eta                 = new GrpcTextLabel();
                guidanceState.dist2Target         = new GrpcTextLabel();
                guidanceState.setGuidanceWidgetsVisibility(Visibility.OFF);
                guidanceState.turnIcon.icon         = TurnIconType.UNDEFINED;
                guidanceState.turnIcon.visibility   = Visibility.OFF;
                guidanceState.notificationIcon.visibility = Visibility.OFF;
                guidanceState.notification.visibility = Visibility.OFF;
                sendGuidanceState(); }}}

    @Override
    public void rerouting(@NotNull final String notificationText) {
        synchronized(guidanceStateLock) {
            // Rerouting requires guidance mode. A second call while rerouting is already active
            // returns without a push.
            if(!guidanceState.isTbtGuidanceModeOn)
                throw new RuntimeException("can't set rerouting: guidance mode is not active");
            if (guidanceState.isReroutingActive())
                return;
            // Shows the rerouting icon at full visibility. The next newGuidanceManeuver call hides
            // it again.
            guidanceState.notificationIcon.icon    = NotificationIconType.NOTIFICATION_REROUTING;
            guidanceState.notificationIcon.visibility = Visibility.FULL;
            guidanceState.setGuidanceWidgetsVisibility(guidanceState.shallBeGrey()
                                                       ? Visibility.HALF : Visibility.FULL);
            sendGuidanceState(); }}

    @Override
    public void setNotificationIcon(@NotNull NotificationIconType icon,
                                    @NotNull Visibility visibility) {
        // The notification setters do not check guidance mode. Each one returns without a push
        // when nothing would change.
        synchronized(guidanceStateLock) {
            if(guidanceState.notificationIcon.icon.equals(icon) &&
               guidanceState.notificationIcon.visibility.equals(visibility))
                return;
            guidanceState.notificationIcon.icon       = icon;
            guidanceState.notificationIcon.visibility = visibility;
            sendGuidanceState(); }}

    @Override
    public void setNotificationIcon(@NotNull Visibility visibility) {
        synchronized(guidanceStateLock) {
            // Changes only the visibility and keeps the current icon.
            if(guidanceState.notificationIcon.visibility.equals(visibility))
                return;
            guidanceState.notificationIcon.visibility = visibility;
            sendGuidanceState(); }}

    @Override
    public void setNotificationIcon(@NotNull NotificationIconType icon) {
        synchronized(guidanceStateLock) {
            // Changes only the icon and keeps the current visibility.
            if(guidanceState.notificationIcon.icon.equals(icon))
                return;
            guidanceState.notificationIcon.icon = icon;
            sendGuidanceState(); }}

    @Override
    public void setNotificationText(@NotNull String text, @NotNull Visibility visibility) {
        synchronized(guidanceStateLock) {
            // Both text and visibility must match for the call to be skipped. A change in either
            // one triggers a push.
            if(guidanceState.notification.text.equals(text) &&
               guidanceState.notification.visibility.equals(visibility))
                return;
            guidanceState.notification.text       = text;
            guidanceState.notification.visibility = visibility;
            sendGuidanceState(); }}

    @Override
    public void setNotificationText(@NotNull Visibility visibility) {
        synchronized(guidanceStateLock) {
            // Changes only the visibility and keeps the current text.
            if(guidanceState.notification.visibility.equals(visibility))
                return;
            guidanceState.notification.visibility = visibility;
            sendGuidanceState(); }}

    @Override
    public void setNotificationText(@NotNull String text) {
        synchronized(guidanceStateLock) {
            // Changes only the text and keeps the current visibility.
            if(guidanceState.notification.text.equals(text))
                return;
            guidanceState.notification.text = text;
            sendGuidanceState(); }}

    @Override
    public void setActiveWayPoint(@NotNull WayPoint waypoint) {
        synchronized(guidanceStateLock) {
            if(!guidanceState.isTbtGuidanceModeOn)
                throw new RuntimeException("can't set active waypoint: guidance mode is not active");
            // The waypoint is wrapped before comparing, so equality is decided by
            // GrpcWaypoint.equals. An equal waypoint that is already active causes no push.
            GrpcWaypoint gwp = new GrpcWaypoint(waypoint);
            if (guidanceState.isWaypointActive) {
                if (gwp.equals(guidanceState.activeGrpcWaypoint)) {
                    return; }}
            guidanceState.isWaypointActive   = true;
            guidanceState.activeGrpcWaypoint = gwp;
            sendGuidanceState(); }}

    @Override
    public void unSetActiveWayPoint() {
        synchronized(guidanceStateLock) {
            if(!guidanceState.isTbtGuidanceModeOn)
                throw new RuntimeException("can't unset active waypoint: guidance mode is not active");
            // Already inactive means nothing to send. Otherwise the active waypoint becomes an
            // empty GrpcWaypoint.
            if (!guidanceState.isWaypointActive) {
                return; }
            guidanceState.isWaypointActive = false;
            guidanceState.activeGrpcWaypoint = new GrpcWaypoint();
            sendGuidanceState(); }}

    @Override
    public void routePlansChanged(@NotNull List<RoutePlanDescriptor> routePlanDescriptors) {
        synchronized(routePlanLock) {
            // No equality check here, so every call pushes, even when the list is unchanged.
            routePlanList.setRoutePlanDescriptors(new RoutePlanList(routePlanDescriptors)
                                                  .getRoutePlanDescriptors());
            sendRoutePlans(); }}

    @Override
    public void sendTbtResponse(final int statusCode, @NotNull final String reason) {
        synchronized(tbtResponseLock) {
            // Called with no open request, for example a second final response, this throws
            // IllegalStateException.
            if (tbtResponseObserver == null) {
                throw new IllegalStateException("sendTbtResponse: no open request exists;"); }
            tbtResponseObserver.onNext(TbtResponseMessage.newBuilder()
                                       .setStatusCode(statusCode).setReason(reason).build());
            // Codes below 200 are interim and keep the stream open for more responses. For
            // example, 100 then 200 sends two messages, completes the stream and clears the open
            // request.
            if (statusCode >= 200) {
                tbtResponseObserver.onCompleted();
                tbtResponseObserver = null; }}}

    @Override
    public void gpsSignalAvailable() {
        synchronized(guidanceStateLock) {
            // Returns without a push when the signal is already marked available. Otherwise the
            // GPS visibility changes first, because shallBeGrey is evaluated afterwards to
            // recompute the widget visibility.
            if(guidanceState.isGpsSignalAvailable())
                return;
            guidanceState.gpsVisibility = Visibility.FULL;
            guidanceState.setGuidanceWidgetsVisibility(guidanceState.shallBeGrey()
                                                       ? Visibility.HALF : Visibility.FULL);
            sendGuidanceState(); }}

    @Override
    public void gpsSignalLost() {
        synchronized(guidanceStateLock) {
            // Counterpart of gpsSignalAvailable: marks GPS half-visible, then recomputes the
            // widget visibility from shallBeGrey.
            if(!guidanceState.isGpsSignalAvailable())
                return;
            guidanceState.gpsVisibility = Visibility.HALF;
            guidanceState.setGuidanceWidgetsVisibility(guidanceState.shallBeGrey()
                                                       ? Visibility.HALF : Visibility.FULL);
            sendGuidanceState(); }}

    @Override
    public void sendGetPOIsResponse(int statusCode, @NotNull String message, @NotNull String category,
                                    @Nullable List<WayPoint> pois) {
        throw new RuntimeException("POIs by category not implemented here"); }

    @Override
    public NavCache navCache() {
        throw new RuntimeException("not implemented here"); }

    @Override
    public void wait4RequestsSubmitted() {
        throw new RuntimeException("not implemented here"); }

    @Override
    public void setSocketFactory(final KSocketFactory socketFactory) {
        // Sets the factory that establish(protocol, map, id) uses to create its server socket.
        grpcServer.setSocketFactory(socketFactory); }

    @Override
    public void wait4ReadyToEstablish() {
        // Blocks in the server until it reports it is ready to establish.
        grpcServer.wait4ReadyToEstablish(); }

    @Override
    public ConnectionState state() {
        return null; }

    @Override
    public void wait4Connected() {
        // Blocks in the server until it reports it is connected.
        grpcServer.wait4Connected(); }

    @Override
    public void closeConnection() throws RuntimeException {
        // Both closeConnection and disconnect forward to the server and keep its exception
        // behaviour.
        grpcServer.closeConnection(); }

    @Override
    public void disconnect() throws RuntimeException {
        grpcServer.disconnect(); }

    @Override
    public String toString() {
        // Describes the object by the server's text, which also appears in the establish log line.
        return grpcServer.toString(); }

    @Override
    public KSocket ksocket() {
        // Returns whatever socket the server currently holds.
        return grpcServer.ksocket(); }

    @Override
    public Connectable client() {
        // The server itself acts as the Connectable client.
        return grpcServer; }

    @Override
    public void setShallReconnect(final boolean status) {
        // The reconnect flags and timer below are kept only in the server. This object stores no
        // copy, so reads always reflect the server's values.
        grpcServer.setShallReconnect(status); }

    @Override
    public boolean isShallReconnect() {
        return grpcServer.isShallReconnect(); }

    @Override
    public void setShallReconnectOnError(final boolean status) {
        grpcServer.setShallReconnectOnError(status); }

    @Override
    public boolean isShallReconnectOnError() {
        return grpcServer.isShallReconnectOnError(); }

    @Override
    public long getReconnectTimer() {
        return grpcServer.getReconnectTimer(); }

    @Override
    public void setReconnectTimer(final long value) {
        // The value is forwarded unchanged and its unit is the server's.
        grpcServer.setReconnectTimer(value); }}
