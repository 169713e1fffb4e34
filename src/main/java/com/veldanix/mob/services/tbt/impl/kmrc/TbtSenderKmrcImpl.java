package com.veldanix.mob.services.tbt.impl.kmrc;

import com.veldanix.kmrc.io.Client;
import com.veldanix.kmrc.io.ClientListener;
import com.veldanix.kmrc.io.ConnectionState;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.mob.services.tbt.TbtSender;
import com.veldanix.mob.services.tbt.TbtSenderEvent;
import com.veldanix.mob.services.tbt.UiContext;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.dump.LabelDump;
import com.veldanix.mob.services.tbt.dump.NavRepoDump;
import com.veldanix.mob.services.tbt.dump.NavRepoModified;
import com.veldanix.mob.services.tbt.dump.NavRepoResult;
import com.veldanix.mob.services.tbt.dump.UpdateUIDump;
import com.veldanix.mob.services.tbt.icon.GpsIcon;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Navigation app side of the turn by turn service over a KMRC client connection: the same
 * guidance rules as the gRPC sender; each change is sent as JSON holding only the values changed
 * since the last message (NavRepoModified). On (re)connect the whole state is sent.
 */
public class TbtSenderKmrcImpl extends Client implements TbtSender {
    private final TbtSenderEvent tbtSenderEvent;
    private final NavRepoDump state = new NavRepoDump();
    private final NavRepo navRepo = new NavRepo();
    private final Object sendLock = new Object();
    private int pendingRequests = 0;

    public TbtSenderKmrcImpl(TbtSenderEvent tbtSenderEvent) {
        super(new SenderListener());
        ((SenderListener) connectionListener()).sender = this;
        this.tbtSenderEvent = tbtSenderEvent;
        state.initialize();
        state.updateUiDump.gpsIcon.Image = GpsIcon.GPS;
        state.updateUiDump.gpsIcon.visibility = Visibility.FULL;
        navRepo.stage(state);
    }

    private static class SenderListener implements ClientListener {
        private TbtSenderKmrcImpl sender;

        @Override
        public void onConnecting(ConnectiveEndpoint client, String address) {
            sender.tbtSenderEvent.onServiceMsg(sender, "connecting " + address);
        }

        @Override
        public void onConnected(ConnectiveEndpoint client, String address) {
            sender.tbtSenderEvent.onServiceOnline(sender);
            sender.sendAll();
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint endpoint, String msg) {
            sender.tbtSenderEvent.onServiceOffline(sender);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint endpoint, String msg) {
            sender.tbtSenderEvent.onServiceOffline(sender);
        }

        @Override
        public void onError(ConnectiveEndpoint endpoint, String msg, Error e) {
            sender.tbtSenderEvent.onServiceMsg(sender, "error: " + msg);
        }

        @Override
        public void onLog(ConnectiveEndpoint endpoint, String msg) {
            sender.tbtSenderEvent.onServiceMsg(sender, msg);
        }

        @Override
        public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg) {
            sender.tbtSenderEvent.onServiceMsg(sender, "received: " + new String(msg, StandardCharsets.UTF_8));
        }
    }

    // # # # # # # # # # # # #
    //     guidance rules
    // # # # # # # # # # # # #

    @Override
    public synchronized void onGpsSignalAvailable() {
        UpdateUIDump ui = state.updateUiDump;
        if (ui.isGpsSignalAvailable()) {
            throw new RuntimeException("can not set GPS signal to available, is already marked available");
        }
        ui.gpsIcon.Image = GpsIcon.GPS;
        ui.gpsIcon.visibility = Visibility.FULL;
        ui.setGuidanceWidgetsVisibility();
        send();
    }

    @Override
    public synchronized void onGpsSignalLost() {
        UpdateUIDump ui = state.updateUiDump;
        if (!ui.isGpsSignalAvailable()) {
            throw new RuntimeException("can not set GPS signal to lost, is already marked as lost");
        }
        ui.gpsIcon.Image = GpsIcon.GPS;
        ui.gpsIcon.visibility = Visibility.HALF;
        ui.setGuidanceWidgetsVisibility();
        send();
    }

    @Override
    public synchronized void onGuidanceFinished() {
        if (!state.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't finish guidance: guidance mode is not active");
        }
        state.uiContext = UiContext.DEFAULT;
        state.updateUiDump.disableGuidanceAndNotificationWidgets();
        send();
    }

    @Override
    public synchronized void onGuidanceStarted() {
        if (!state.uiContext.equals(UiContext.DEFAULT)) {
            throw new RuntimeException("can't start guidance: guidance mode is already active");
        }
        state.uiContext = UiContext.GUIDANCE;
        state.updateUiDump.disableGuidanceAndNotificationWidgets();
        send();
    }

    @Override
    public synchronized void onRerouting(String reroutingInfo) {
        if (!state.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't set rerouting: guidance mode is not active");
        }
        if (state.updateUiDump.isReroutingActive()) {
            throw new RuntimeException("can't set rerouting: rerouting already active");
        }
        state.updateUiDump.enableNotification(NotificationIcon.NOTIFICATION_REROUTING, reroutingInfo);
        state.updateUiDump.setGuidanceWidgetsVisibility();
        send();
    }

    @Override
    public synchronized void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo,
                                                   String maneuverDist, String maneuverDistUnit) {
        if (!state.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't update maneuver: guidance mode is not active");
        }
        UpdateUIDump ui = state.updateUiDump;
        if (ui.isReroutingActive()) {
            // a new maneuver ends the rerouting
            ui.disableNotification(NotificationIcon.NOTIFICATION_REROUTING);
            ui.setGuidanceWidgetsVisibility();
        }
        Visibility visibility = ui.shallBeGrey() ? Visibility.HALF : Visibility.FULL;
        if (maneuverIcon != null) {
            ui.turnIcon.Image = maneuverIcon;
            ui.turnIcon.visibility = visibility;
        }
        set(ui.turnRoad, maneuverRoad, visibility);
        set(ui.turnInfo, maneuverInfo, visibility);
        set(ui.turnDist, maneuverDist, visibility);
        set(ui.turnDistUnit, maneuverDistUnit, visibility);
        if (!send()) {
            throw new RuntimeException("onNewGuidanceManeuver: no changes in guidance state, no message is sent");
        }
    }

    @Override
    public synchronized void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String eta) {
        if (!state.uiContext.equals(UiContext.GUIDANCE)) {
            throw new RuntimeException("can't update new location: guidance mode is not active");
        }
        UpdateUIDump ui = state.updateUiDump;
        Visibility visibility = ui.shallBeGrey() ? Visibility.HALF : Visibility.FULL;
        set(ui.turnDist, dist2Turn, visibility);
        set(ui.turnDistUnit, dist2TurnUnit, visibility);
        set(ui.dist2Target, dist2Target, visibility);
        set(ui.eta, eta, visibility);
        if (!send()) {
            throw new RuntimeException("onNewLocation: no changes in guidance state, no message is sent");
        }
    }

    private static void set(LabelDump label, String text, Visibility visibility) {
        if (text != null) {
            label.Text = text;
            label.visibility = visibility;
        }
    }

    // # # # # # # # # # # # #
    //     sending
    // # # # # # # # # # # # #

    /**
     * Sends the values changed since the last message; false when nothing changed.
     */
    private synchronized boolean send() {
        navRepo.stage(state);
        NavRepoModified modified = new NavRepoModified(navRepo);
        if (!modified.hasValue()) {
            return false;
        }
        transmit(modified);
        navRepo.commit();
        return true;
    }

    /**
     * Sends the whole state (after a (re)connect).
     */
    private synchronized void sendAll() {
        navRepo.stage(state);
        navRepo.commit();
        transmit(new NavRepoResult(navRepo));
    }

    private void transmit(NavRepoDump dump) {
        String json = dump.toJsonTree().toString();
        if (!state().equals(ConnectionState.CONNECTED)) {
            tbtSenderEvent.onServiceMsg(this, "not connected, state kept: " + json);
            return;
        }
        synchronized (sendLock) {
            pendingRequests++;
        }
        try {
            sendMsg(json.getBytes(StandardCharsets.UTF_8));
            tbtSenderEvent.onServiceMsg(this, "sent Guidance State:\n" + dump.toJson());
        } catch (IOException e) {
            tbtSenderEvent.onServiceMsg(this, "send error: " + e.getMessage());
        } finally {
            synchronized (sendLock) {
                pendingRequests--;
                sendLock.notifyAll();
            }
        }
    }

    /**
     * Returns once no message is being handed to the KMRC connection.
     */
    public void wait4RequestsSubmitted() {
        synchronized (sendLock) {
            while (pendingRequests > 0) {
                try {
                    sendLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    @Override
    public synchronized String toString() {
        return new NavRepoResult(navRepo).toJson();
    }

    // # # # # # # # # # # # #
    //     adapter
    // # # # # # # # # # # # #

    @Override
    public void onGuidanceStarted(String trace) {
        onGuidanceStarted();
    }

    @Override
    public void onGuidanceFinished(String trace) {
        onGuidanceFinished();
    }

    @Override
    public void onGpsSignalAvailable(String trace) {
        onGpsSignalAvailable();
    }

    @Override
    public void onGpsSignalLost(String trace) {
        onGpsSignalLost();
    }

    @Override
    public void onRerouting(String reroutingInfo, String trace) {
        onRerouting(reroutingInfo);
    }

    @Override
    public void onNewGuidanceManeuver(TurnIcon maneuverIcon, String maneuverRoad, String maneuverInfo,
                                      String maneuverDist, String maneuverDistUnit, String trace) {
        onNewGuidanceManeuver(maneuverIcon, maneuverRoad, maneuverInfo, maneuverDist, maneuverDistUnit);
    }

    @Override
    public void onNewLocation(String dist2Turn, String dist2TurnUnit, String dist2Target, String eta, String trace) {
        onNewLocation(dist2Turn, dist2TurnUnit, dist2Target, eta);
    }
}
