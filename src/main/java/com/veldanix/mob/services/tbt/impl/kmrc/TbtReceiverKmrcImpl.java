package com.veldanix.mob.services.tbt.impl.kmrc;

import com.google.gson.JsonParseException;
import com.veldanix.kmrc.io.ConnectiveEndpoint;
import com.veldanix.kmrc.io.Server;
import com.veldanix.kmrc.io.ServerListener;
import com.veldanix.mob.services.tbt.TbtReceiver;
import com.veldanix.mob.services.tbt.TbtReceiverEvent;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.dump.LabelDump;
import com.veldanix.mob.services.tbt.dump.NavRepoDump;
import com.veldanix.mob.services.tbt.dump.UpdateUIDump;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Dashboard side of the turn by turn service over a KMRC server connection: applies the received
 * guidance state changes to its own state and reports each widget and screen change.
 */
public class TbtReceiverKmrcImpl extends Server implements TbtReceiver {
    private final TbtReceiverEvent tbtReceiverEvent;
    private final NavRepoDump myNavRepo = new NavRepoDump();

    public TbtReceiverKmrcImpl(TbtReceiverEvent tbtReceiverEvent) {
        super(new ReceiverListener());
        ((ReceiverListener) connectionListener()).receiver = this;
        this.tbtReceiverEvent = tbtReceiverEvent;
        myNavRepo.initialize();
    }

    private static class ReceiverListener implements ServerListener {
        private TbtReceiverKmrcImpl receiver;

        @Override
        public void onAccepting(ConnectiveEndpoint server, String clientId) {
            receiver.tbtReceiverEvent.onServiceMsg(receiver, "accepting " + clientId);
        }

        @Override
        public void onAccepted(ConnectiveEndpoint server, String clientId) {
            receiver.tbtReceiverEvent.onServiceOnline(receiver);
        }

        @Override
        public void onConnectionClosed(ConnectiveEndpoint endpoint, String msg) {
            receiver.tbtReceiverEvent.onServiceOffline(receiver);
        }

        @Override
        public void onConnectionDisconnected(ConnectiveEndpoint endpoint, String msg) {
            receiver.tbtReceiverEvent.onServiceOffline(receiver);
        }

        @Override
        public void onError(ConnectiveEndpoint endpoint, String msg, Error e) {
            receiver.tbtReceiverEvent.onServiceMsg(receiver, "error: " + msg);
        }

        @Override
        public void onLog(ConnectiveEndpoint endpoint, String msg) {
            receiver.tbtReceiverEvent.onServiceMsg(receiver, msg);
        }

        @Override
        public void onMessageReceived(ConnectiveEndpoint endpoint, byte[] msg) {
            receiver.process(new String(msg, StandardCharsets.UTF_8));
        }
    }

    private synchronized void process(String json) {
        NavRepoDump received;
        try {
            received = NavRepoDump.fromJsonString(json);
        } catch (JsonParseException | IllegalStateException e) {
            tbtReceiverEvent.onServiceMsg(this, "invalid guidance state " + json + ": " + e.getMessage());
            return;
        }
        tbtReceiverEvent.onServiceMsg(this, "received Guidance State:\n" + received.toJson());

        if (received.uiContext != null && !received.uiContext.equals(myNavRepo.uiContext)) {
            myNavRepo.uiContext = received.uiContext;
            switch (myNavRepo.uiContext) {
                case DEFAULT:
                    tbtReceiverEvent.onDefaultUiContext(this);
                    break;
                case GUIDANCE:
                    tbtReceiverEvent.onGuidanceUiContext(this);
                    break;
                default:
                    break;
            }
        }

        UpdateUIDump newUD = received.updateUiDump;
        UpdateUIDump oldUD = myNavRepo.updateUiDump;
        if (newUD == null) {
            return;
        }
        if (newUD.turnIcon.Image != null && newUD.turnIcon.Image != oldUD.turnIcon.Image)
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnIcon", (oldUD.turnIcon.Image = newUD.turnIcon.Image).toString());
        visibility("TurnIcon", newUD.turnIcon.visibility, oldUD.turnIcon.visibility, v -> oldUD.turnIcon.visibility = v);
        label("TurnDist", newUD.turnDist, oldUD.turnDist);
        label("TurnDistUnit", newUD.turnDistUnit, oldUD.turnDistUnit);
        label("TurnInfo", newUD.turnInfo, oldUD.turnInfo);
        label("TurnRoad", newUD.turnRoad, oldUD.turnRoad);
        label("ETA", newUD.eta, oldUD.eta);
        label("Dist2Target", newUD.dist2Target, oldUD.dist2Target);
        if (newUD.notificationIcon.Image != null && newUD.notificationIcon.Image != oldUD.notificationIcon.Image)
            tbtReceiverEvent.onChangeWidgetContent(this, "NotificationIcon", (oldUD.notificationIcon.Image = newUD.notificationIcon.Image).toString());
        visibility("NotificationIcon", newUD.notificationIcon.visibility, oldUD.notificationIcon.visibility, v -> oldUD.notificationIcon.visibility = v);
        label("NotificationText", newUD.notificationText, oldUD.notificationText);
        if (newUD.gpsIcon.Image != null && newUD.gpsIcon.Image != oldUD.gpsIcon.Image)
            tbtReceiverEvent.onChangeWidgetContent(this, "GpsIcon", (oldUD.gpsIcon.Image = newUD.gpsIcon.Image).toString());
        visibility("GpsIcon", newUD.gpsIcon.visibility, oldUD.gpsIcon.visibility, v -> oldUD.gpsIcon.visibility = v);
    }

    private void label(String widget, LabelDump received, LabelDump mine) {
        if (received.Text != null && !Objects.equals(received.Text, mine.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, widget, (mine.Text = received.Text));
        visibility(widget, received.visibility, mine.visibility, v -> mine.visibility = v);
    }

    private void visibility(String widget, Visibility received, Visibility mine, java.util.function.Consumer<Visibility> store) {
        if (received != null && received != mine) {
            store.accept(received);
            tbtReceiverEvent.onChangeWidgetVisibility(this, widget, received);
        }
    }

    @Override
    public synchronized String toString() {
        return myNavRepo.toJson();
    }
}
