/*
 * Serves turn-by-turn guidance state to clients over a gRPC server stream, and implements the
 * TbtSender callbacks that change that state. Each navigation event first checks that the current
 * mode allows it. It then edits the one NavRepoDump held in navRepo, and sendNavRepo pushes a
 * message built from it to every observer registered through getGuidanceUpdate. The event methods,
 * getGuidanceUpdate and sendNavRepo all synchronize on this instance, so the observer list and
 * navRepo change under one monitor. Connection handling is delegated to the wrapped GrpcServer,
 * and the trailing adapter overloads forward to the event methods, ignoring their last argument.
 */
package com.veldanix.mob.services.tbt.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.kmrc.TransportMap;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ksocket.KSocket;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.io.ksocket.KTransportProtocol;
import com.veldanix.mob.grpc.GrpcServer;
import com.veldanix.mob.services.etbt.TbtGuidanceStateMessage;
import com.veldanix.mob.services.etbt.TbtServiceGrpc;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.TbtSenderEvent;
import com.veldanix.mob.services.tbt.UiContext;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.dump.GpsIconDump;
import com.veldanix.mob.services.tbt.dump.NavRepoDump;
import com.veldanix.mob.services.tbt.dump.UpdateUIDump;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class TbtSenderGrpcImpl extends TbtServiceGrpc.TbtServiceImplBase implements TbtSender {

    /**
     * Built with this instance as its service, so RPCs it receives are handled by
     * getGuidanceUpdate below.
     */
    private final GrpcServer grpcServer;
    /**
     * Clients subscribed through getGuidanceUpdate; read and changed only inside synchronized
     * methods, and an entry is removed as soon as a send to it throws.
     */
    private final List<StreamObserver<TbtGuidanceStateMessage>> observers = new ArrayList<>();
    /**
     * The single mutable guidance state; event methods edit it in place and every push serializes
     * it anew.
     */
    private final NavRepoDump navRepo;
    /**
     * Receives log text; a RuntimeException thrown from it is handled like a failed send, so the
     * observer involved is dropped.
     */
    private final TbtSenderEvent tbtSenderEvent;

    /**
     * navRepo is initialized before its GPS icon is read, and the icon then starts with the GPS
     * image at full visibility, the same values onGpsSignalAvailable writes.
     */
    public TbtSenderGrpcImpl(TbtSenderEvent tbtSenderEvent) {
        this.tbtSenderEvent = tbtSenderEvent;
        this.grpcServer = new GrpcServer(this);
        navRepo = new NavRepoDump();
        navRepo.initialize();

        GpsIconDump gpsIcon = navRepo.updateUiDump.gpsIcon;
        gpsIcon.Image = GpsIcon.GPS;
        gpsIcon.visibility = Visibility.FULL;
    }

    @Override
    public void establish(KSocket ksocket) throws RuntimeException {
        // The server is established first, and the log line naming it follows only if establish
        // returns, so a failing establish logs nothing.
        grpcServer.establish(ksocket);
        tbtSenderEvent.onServiceMsg(this, "GRPC TBT server: " + grpcServer);
    }
    @Override
    public synchronized void getGuidanceUpdate(Empty request, StreamObserver<TbtGuidanceStateMessage> responseObserver) {
        // Added before the first send, so any later sendNavRepo also reaches this client.
        observers.add(responseObserver);
        try {
            // Sends the current state at once, so a new client does not wait for the next event;
            // if this send or the log line throws a RuntimeException, the observer is removed
            // again and the exception is not passed on.
            responseObserver.onNext(navRepo.toGrpcMessage());
            tbtSenderEvent.onServiceMsg(this, "sent Guidance State:\n" + navRepo.toJson());
        } catch (RuntimeException e) {
            observers.remove(responseObserver);
        }
    }

    @Override
    public synchronized void onGpsSignalAvailable() {
        // Throws before any edit when the signal is already marked available, so a repeated call
        // leaves state untouched and sends nothing.
        if (navRepo.updateUiDump.isGpsSignalAvailable()) {
            throw new RuntimeException("can not set GPS signal to available, is already marked available");
        }
        UpdateUIDump updateUiDump = navRepo.updateUiDump;
        updateUiDump.gpsIcon.Image = GpsIcon.GPS;
        updateUiDump.gpsIcon.visibility = Visibility.FULL;
        // Runs after the icon is written, so widget visibility is worked out from the new icon
        // values.
        updateUiDump.setGuidanceWidgetsVisibility();

        sendNavRepo();
    }

    @Override
    public synchronized void onGpsSignalLost() {
        // Mirror of onGpsSignalAvailable: keeps the GPS image but sets HALF visibility, and fails
        // with no change if the signal is already marked lost.
        if (!navRepo.updateUiDump.isGpsSignalAvailable()) {
            throw new RuntimeException("can not set GPS signal to lost, is already marked as lost");
        }
        UpdateUIDump updateUiDump = navRepo.updateUiDump;
        updateUiDump.gpsIcon.Image = GpsIcon.GPS;
        updateUiDump.gpsIcon.visibility = Visibility.HALF;
        updateUiDump.setGuidanceWidgetsVisibility();

        sendNavRepo();
    }

    @Override
    public synchronized void onGuidanceFinished() {
        // Allowed only from GUIDANCE; returning to DEFAULT also disables the guidance and
        // notification widgets before the state is pushed.
        if (!navRepo.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't finish guidance: guidance mode is not active");
        }
        navRepo.uiContext = UiContext.DEFAULT;
        navRepo.updateUiDump.disableGuidanceAndNotificationWidgets();

        sendNavRepo();
    }

    @Override
    public synchronized void onGuidanceStarted() {
        // Allowed only from DEFAULT; widgets are disabled on entry as well as on exit, so a
        // session starts from that disabled state, which onNewGuidanceManeuver and onNewLocation
        // then overwrite field by field.
        if (!navRepo.uiContext.equals(UiContext.DEFAULT)) {
            throw new RuntimeException("can't start guidance: guidance mode is already active");
        }
        navRepo.uiContext = UiContext.GUIDANCE;
        navRepo.updateUiDump.disableGuidanceAndNotificationWidgets();

        sendNavRepo();
    }

    @Override
    public synchronized void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo, String maneuverDist, String maneuverDistUnit) {
        // Requires active guidance. Each null argument leaves its widget as it is; a non-null one
        // updates both content and visibility. Example: with no rerouting and turnRoad already
        // holding the same road at the same visibility, a call with only maneuverRoad set changes
        // nothing and throws instead of sending.
        if (!navRepo.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't update maneuver: guidance mode is not active");
        }
        boolean hasChanges = false;
        boolean reroutingActive = navRepo.updateUiDump.isReroutingActive();
        // A new maneuver ends any rerouting: the notification is removed and widget visibility
        // recomputed, and this alone counts as a change, so a message goes out even if every
        // argument is null or unchanged.
        if (reroutingActive) {
            navRepo.updateUiDump.disableNotification(NotificationIcon.NOTIFICATION_REROUTING);
            navRepo.updateUiDump.setGuidanceWidgetsVisibility();
            hasChanges = true;
        }

        // Computed after rerouting is cleared, so shallBeGrey sees the updated state; the chosen
        // value is applied to every widget touched below.
        Visibility visibility = navRepo.updateUiDump.shallBeGrey() ? Visibility.HALF : Visibility.FULL ;

        if (maneuverIcon != null) {
            // Compared with equals against the stored value, so resending the same icon is not a
            // change; the stored Image has to be non-null or this call throws.
            if (!navRepo.updateUiDump.turnIcon.Image.equals(maneuverIcon)) {
                navRepo.updateUiDump.turnIcon.Image = maneuverIcon;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnIcon.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnIcon.visibility = visibility;
                hasChanges = true;
            }
        }

        if (maneuverRoad != null) {
            if (!navRepo.updateUiDump.turnRoad.Text.equals(maneuverRoad)) {
                navRepo.updateUiDump.turnRoad.Text = maneuverRoad;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnRoad.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnRoad.visibility = visibility;
                hasChanges = true;
            }
        }

        if (maneuverInfo != null) {
            if (!navRepo.updateUiDump.turnInfo.Text.equals(maneuverInfo)) {
                navRepo.updateUiDump.turnInfo.Text = maneuverInfo;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnInfo.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnInfo.visibility = visibility;
                hasChanges = true;
            }
        }

        if (maneuverDist != null) {
            if (!navRepo.updateUiDump.turnDist.Text.equals(maneuverDist)) {
                navRepo.updateUiDump.turnDist.Text = maneuverDist;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnDist.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnDist.visibility = visibility;
                hasChanges = true;
            }
        }

        if (maneuverDistUnit != null) {
            if (!navRepo.updateUiDump.turnDistUnit.Text.equals(maneuverDistUnit)) {
                navRepo.updateUiDump.turnDistUnit.Text = maneuverDistUnit;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnDistUnit.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnDistUnit.visibility = visibility;
                hasChanges = true;
            }
        }

        // State is unchanged when this throws, because every edit above also sets hasChanges.
        if (!hasChanges) {
            throw new RuntimeException("onNewGuidanceManeuver: no changes in guidance state, no message is sent");
        }

        sendNavRepo();
    }

    @Override
    public synchronized void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String eta) {
        if (!navRepo.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't update new location: guidance mode is not active");
        }
        boolean hasChanges = false;

        Visibility visibility = navRepo.updateUiDump.shallBeGrey() ? Visibility.HALF : Visibility.FULL ;

        if (dist2Turn != null) {
            if (!navRepo.updateUiDump.turnDist.Text.equals(dist2Turn)) {
                navRepo.updateUiDump.turnDist.Text = dist2Turn;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnDist.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnDist.visibility = visibility;
                hasChanges = true;
            }
        }

        if (dist2TurnUnit != null) {
            if (!navRepo.updateUiDump.turnDistUnit.Text.equals(dist2TurnUnit)) {
                navRepo.updateUiDump.turnDistUnit.Text = dist2TurnUnit;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.turnDistUnit.visibility.equals(visibility)) {
                navRepo.updateUiDump.turnDistUnit.visibility = visibility;
                hasChanges = true;
            }
        }

        if (dist2Target != null) {
            if (!navRepo.updateUiDump.dist2Target.Text.equals(dist2Target)) {
                navRepo.updateUiDump.dist2Target.Text = dist2Target;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.dist2Target.visibility.equals(visibility)) {
                navRepo.updateUiDump.dist2Target.visibility = visibility;
                hasChanges = true;
            }
        }

        if (eta != null) {
            if (!navRepo.updateUiDump.eta.Text.equals(eta)) {
                navRepo.updateUiDump.eta.Text = eta;
                hasChanges = true;
            }
            if (!navRepo.updateUiDump.eta.visibility.equals(visibility)) {
                navRepo.updateUiDump.eta.visibility = visibility;
                hasChanges = true;
            }
        }

        if (!hasChanges) {
            throw new RuntimeException("onNewLocation: no changes in location, no message is sent");
        }

        sendNavRepo();
    }

    @Override
    public synchronized void onRerouting(String reroutingInfo) {
        // Requires active guidance and no rerouting yet, so a second call in a row fails;
        // onNewGuidanceManeuver is the event in this class that removes the rerouting notification
        // again.
        if (!navRepo.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't set rerouting: guidance mode is not active");
        }
        if (navRepo.updateUiDump.isReroutingActive()) {
            throw new RuntimeException("can't set rerouting: rerouting already active");
        }

        navRepo.updateUiDump.enableNotification(NotificationIcon.NOTIFICATION_REROUTING, reroutingInfo);
        // Recomputed after the notification is enabled, so widget visibility reflects the
        // rerouting state.
        navRepo.updateUiDump.setGuidanceWidgetsVisibility();

        sendNavRepo();
    }

    /**
     * The ListIterator lets a failed observer be removed during the walk without a
     * ConcurrentModificationException, and the message is rebuilt from navRepo for each observer.
     * Callers already hold the monitor; Java monitors are reentrant, so the nested synchronized
     * does not block.
     */
    synchronized void sendNavRepo() {
        ListIterator<StreamObserver<TbtGuidanceStateMessage>> iterator = observers.listIterator();
        boolean toBeLogged = true;
        while (iterator.hasNext()) {
            StreamObserver<TbtGuidanceStateMessage> itemObserver = iterator.next();
            try {
                itemObserver.onNext(navRepo.toGrpcMessage());
                // only the first successful send is logged; a failing log drops the observer
                if (toBeLogged) {
                    toBeLogged = false;
                    tbtSenderEvent.onServiceMsg(this, "sent Guidance State:\n" + navRepo.toJson());
                }
            } catch (RuntimeException e) {
                // After removal the loop goes on, so one failing client does not stop delivery to
                // the rest.
                iterator.remove();
            }
        }
    }

    // # # # # # # # # # # # #
    //     implementation
    // # # # # # # # # # # # #
    @Override
    public void establish(KTransportProtocol tpt, TransportMap transportMap, String serviceName) throws IOException, RuntimeException {
        // Builds a server socket from the gRPC server's own factory, then continues through
        // establish(KSocket), which also logs the result.
        KSocketFactory socketFactory = grpcServer.getSocketFactory();
        KSocket ksocket = socketFactory.createServerKSocket(tpt, transportMap, serviceName);
        establish(ksocket);
    }

    // # # # # # # # # # # # #
    //      delegations
    // # # # # # # # # # # # #

    @Override
    public void closeConnection() throws RuntimeException {
        // This and the delegations below pass straight to grpcServer and are not synchronized, so
        // they never wait for an event method in progress.
        grpcServer.closeConnection();
    }

    @Override
    public void disconnect() throws RuntimeException {
        grpcServer.disconnect();
    }

    @Override
    public long getReconnectTimer() {
        return grpcServer.getReconnectTimer();
    }

    @Override
    public boolean isShallReconnect() {
        return grpcServer.isShallReconnect();
    }

    @Override
    public boolean isShallReconnectOnError() {
        return grpcServer.isShallReconnectOnError();
    }

    @Override
    public KSocket ksocket() {
        return grpcServer.ksocket();
    }

    @Override
    public void setReconnectTimer(long timerInSeconds) {
        grpcServer.setReconnectTimer(timerInSeconds);
    }

    @Override
    public void setShallReconnect(boolean shallReconnect) {
        grpcServer.setShallReconnect(shallReconnect);
    }

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {
        grpcServer.setShallReconnectOnError(shallReconnectOnError);
    }

    @Override
    public void setSocketFactory(KSocketFactory socketFactory) {
        grpcServer.setSocketFactory(socketFactory);
    }

    @Override
    public ConnectionState state() {
        return null;
    }

    @Override
    public String toString() {
        return grpcServer.toString();
    }

    @Override
    public void wait4Connected() {
        grpcServer.wait4Connected();
    }

    @Override
    public void wait4ReadyToEstablish() {
        grpcServer.wait4ReadyToEstablish();
    }

    // # # # # # # # # # # # #
    //     adapter
    // # # # # # # # # # # # #

    @Override
    public synchronized void onGuidanceFinished(String unused) {
        // Each adapter overload drops its trailing argument and forwards to the matching event
        // method, keeping its preconditions and exceptions; holding the monitor twice is harmless
        // because it is reentrant.
        onGuidanceFinished();
    }

    @Override
    public synchronized void onGuidanceStarted(String unused) {
        onGuidanceStarted();
    }

    @Override
    public synchronized void onGpsSignalAvailable(String unused) {
        onGpsSignalAvailable();
    }

    @Override
    public synchronized void onGpsSignalLost(String unused) {
        onGpsSignalLost();
    }

    @Override
    public synchronized void onRerouting(String reroutingInfo, String unused) {
        onRerouting(reroutingInfo);
    }

    @Override
    public synchronized void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String timeToTarget, String unused) {
        // timeToTarget is passed on as the eta argument.
        onNewLocation(dist2Turn, dist2TurnUnit, dist2Target, timeToTarget);
    }

    @Override
    public synchronized void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo, String maneuverDist, String maneuverDistUnit, String unused) {
        onNewGuidanceManeuver(maneuverIcon, maneuverRoad, maneuverInfo, maneuverDist, maneuverDistUnit);
    }
}
