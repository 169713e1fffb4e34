/*
 * Receives turn-by-turn guidance state over a gRPC server stream and turns it into fine-grained UI
 * callbacks on a TbtReceiverEvent. A channel state listener installed in the constructor drives
 * the lifecycle. When the channel becomes READY, it builds the async stub, reports the service
 * online and opens the guidance stream. On IDLE, it resets the cached state and reports the
 * service offline. Each streamed message becomes a NavRepoDump and is diffed field by field
 * against the cached myNavRepo, which is updated in place so that only changed values are
 * forwarded.
 */
package com.veldanix.mob.services.tbt.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.mob.grpc.GrpcClient;
import com.veldanix.mob.services.etbt.TbtGuidanceStateMessage;
import com.veldanix.mob.services.etbt.TbtServiceGrpc;
import com.veldanix.mob.services.tbt.TbtReceiver;
import com.veldanix.mob.services.tbt.TbtReceiverEvent;
import com.veldanix.mob.services.tbt.dump.NavRepoDump;
import com.veldanix.mob.services.tbt.dump.UpdateUIDump;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

public class TbtReceiverGrpcImpl extends GrpcClient implements TbtReceiver {
    /**
     * Sink for every status message, lifecycle notice and widget change this receiver produces.
     */
    private final TbtReceiverEvent tbtReceiverEvent;

    /**
     * Null until the channel first reaches READY; getGuidanceStates depends on it being set.
     */
    private TbtServiceGrpc.TbtServiceStub asyncStub;

    /**
     * Last known guidance state: the baseline each incoming message is compared against, mutated
     * as changes are forwarded.
     */
    private final NavRepoDump myNavRepo;

    /**
     * Lets the anonymous StreamObserver pass the outer receiver to callbacks, since inside it this
     * refers to the observer.
     */
    private final TbtReceiver tbtReceiver;

    public TbtReceiverGrpcImpl(TbtReceiverEvent tbtReceiverEvent) {
        super();

        this.tbtReceiverEvent = tbtReceiverEvent;
        this.myNavRepo = new NavRepoDump();
        // Initializing the baseline before any message arrives gives the first diff something to
        // compare against.
        this.myNavRepo.initialize();
        tbtReceiver = this;

        // Set monitor state lambda function
        channelMonitorStateListener = (state) -> {
            // Only CONNECTING, READY and IDLE are acted on; any other channel state is ignored.
            switch (state) {
                case CONNECTING:
                    tbtReceiverEvent.onServiceMsg(tbtReceiver, "GRPC " + state);
                    break;
                case READY:
                    // The stub is rebuilt on each READY so that it is bound to the current channel
                    // before the stream is requested.
                    asyncStub = TbtServiceGrpc.newStub(channel);
                    tbtReceiverEvent.onServiceOnline(this);
                    // Rückgabe wird intern verarbeitet
                    getGuidanceStates();
                    break;
                case IDLE:
                    // Resetting the cache on IDLE means the first message after the next READY is
                    // compared with the initialized baseline again, so changes are not suppressed
                    // by stale values.
                    myNavRepo.initialize();
                    tbtReceiverEvent.onServiceOffline(tbtReceiver);
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * Starts one server-streaming call and returns nothing; results are pushed through onNext into
     * processGuidanceStateMessage. Stream errors arrive in onError, while exceptions thrown when
     * starting the call are caught below.
     */
    private void getGuidanceStates() {
        try {
            asyncStub.getGuidanceUpdate(Empty.newBuilder().build(), new StreamObserver<TbtGuidanceStateMessage>() {
                public void onError(Throwable t) {
                    // A cancelled stream gets a fixed notice; any other stream error is forwarded
                    // with its message.
                    if (((StatusRuntimeException) t).getStatus().getCode().equals(Status.Code.CANCELLED)) {
                        tbtReceiverEvent.onServiceMsg(tbtReceiver, "Request canceled");
                    } else {
                        tbtReceiverEvent.onServiceMsg(tbtReceiver, "getGuidanceState " + t.getMessage());
                    }

                }

                public void onNext(TbtGuidanceStateMessage tbtGuidanceStateMessage) {
                    processGuidanceStateMessage(tbtGuidanceStateMessage);
                }

                // Completion triggers nothing, so a new stream is only opened on the next READY.
                public void onCompleted() {
                }
            });
        } catch (StatusRuntimeException e) {
            // UNAVAILABLE at call time is not reported; other status codes are reported as the
            // code followed by the description.
            if (!Status.fromThrowable(e).getCode().equals(Status.UNAVAILABLE.getCode()))
                tbtReceiverEvent.onServiceMsg(tbtReceiver, e.getStatus().getCode() + ": " + e.getStatus().getDescription());
        } catch (Exception e) {
            tbtReceiverEvent.onServiceMsg(tbtReceiver, e.getMessage());
        }
    }

    /**
     * Diffs one incoming state against the cache, checking content and then visibility for each
     * widget. The assignment inside each call argument stores the new value in the cache and
     * passes it on in one step. Example: with a cached turnDist.Text of "200" and a new value of
     * "150", the method calls onChangeWidgetContent(this, "TurnDist", "150") and the cache becomes
     * "150", so repeating the same message fires nothing.
     */
    private void processGuidanceStateMessage(TbtGuidanceStateMessage tbtGuidanceStateMessage) {
        NavRepoDump newDump = new NavRepoDump(tbtGuidanceStateMessage);
        // Every message is logged as JSON, even when nothing changed.
        tbtReceiverEvent.onServiceMsg(
                this,
                "received Guidance State:\n" + newDump.toJson()
        );

        // Compare last and current state and distribute changes
        if (!newDump.uiContext.equals(myNavRepo.uiContext)) {
            myNavRepo.uiContext = newDump.uiContext;
            // distribute UI context changes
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

        // oldUD references the cached myNavRepo.updateUiDump itself, so writing into its fields
        // updates the cache directly.
        UpdateUIDump newUD = newDump.updateUiDump;
        UpdateUIDump oldUD = myNavRepo.updateUiDump;

        // distribute Update UI changes
        if (!newUD.turnIcon.Image.equals(oldUD.turnIcon.Image))
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnIcon", (oldUD.turnIcon.Image = newUD.turnIcon.Image).toString());
        if (!newUD.turnIcon.visibility.equals(oldUD.turnIcon.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "TurnIcon", (oldUD.turnIcon.visibility = newUD.turnIcon.visibility));

        if (!newUD.turnDist.Text.equals(oldUD.turnDist.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnDist", (oldUD.turnDist.Text = newUD.turnDist.Text));
        if (!newUD.turnDist.visibility.equals(oldUD.turnDist.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "TurnDist", (oldUD.turnDist.visibility = newUD.turnDist.visibility));

        if (!newUD.turnDistUnit.Text.equals(oldUD.turnDistUnit.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnDistUnit", (oldUD.turnDistUnit.Text = newUD.turnDistUnit.Text));
        if (!newUD.turnDistUnit.visibility.equals(oldUD.turnDistUnit.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "TurnDistUnit", (oldUD.turnDistUnit.visibility = newUD.turnDistUnit.visibility));

        if (!newUD.turnInfo.Text.equals(oldUD.turnInfo.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnInfo", (oldUD.turnInfo.Text = newUD.turnInfo.Text));
        if (!newUD.turnInfo.visibility.equals(oldUD.turnInfo.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "TurnInfo", (oldUD.turnInfo.visibility = newUD.turnInfo.visibility));

        if (!newUD.turnRoad.Text.equals(oldUD.turnRoad.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "TurnRoad", (oldUD.turnRoad.Text = newUD.turnRoad.Text));
        if (!newUD.turnRoad.visibility.equals(oldUD.turnRoad.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "TurnRoad", (oldUD.turnRoad.visibility = newUD.turnRoad.visibility));

        if (!newUD.eta.Text.equals(oldUD.eta.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "ETA", (oldUD.eta.Text = newUD.eta.Text));
        if (!newUD.eta.visibility.equals(oldUD.eta.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "ETA", (oldUD.eta.visibility = newUD.eta.visibility));

        if (!newUD.dist2Target.Text.equals(oldUD.dist2Target.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "Dist2Target", (oldUD.dist2Target.Text = newUD.dist2Target.Text));
        if (!newUD.dist2Target.visibility.equals(oldUD.dist2Target.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "Dist2Target", (oldUD.dist2Target.visibility = newUD.dist2Target.visibility));

        // Icon fields carry Image values, so their content is passed on via toString(), as for
        // TurnIcon and GpsIcon; text fields are passed as they are.
        if (!newUD.notificationIcon.Image.equals(oldUD.notificationIcon.Image))
            tbtReceiverEvent.onChangeWidgetContent(this, "NotificationIcon", (oldUD.notificationIcon.Image = newUD.notificationIcon.Image).toString());
        if (!newUD.notificationIcon.visibility.equals(oldUD.notificationIcon.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "NotificationIcon", (oldUD.notificationIcon.visibility = newUD.notificationIcon.visibility));

        if (!newUD.notificationText.Text.equals(oldUD.notificationText.Text))
            tbtReceiverEvent.onChangeWidgetContent(this, "NotificationText", (oldUD.notificationText.Text = newUD.notificationText.Text));
        if (!newUD.notificationText.visibility.equals(oldUD.notificationText.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "NotificationText", (oldUD.notificationText.visibility = newUD.notificationText.visibility));

        if (!newUD.gpsIcon.Image.equals(oldUD.gpsIcon.Image))
            tbtReceiverEvent.onChangeWidgetContent(this, "GpsIcon", (oldUD.gpsIcon.Image = newUD.gpsIcon.Image).toString());
        if (!newUD.gpsIcon.visibility.equals(oldUD.gpsIcon.visibility))
            tbtReceiverEvent.onChangeWidgetVisibility(this, "GpsIcon", (oldUD.gpsIcon.visibility = newUD.gpsIcon.visibility));
    }

    /**
     * Reconnection is requested unconditionally, both here and after errors, and the reconnect
     * timer reports 0.
     */
    @Override
    public boolean isShallReconnect() {
        return true;
    }

    @Override
    public void setShallReconnect(boolean shallReconnect) {

    }

    @Override
    public long getReconnectTimer() {
        return 0;
    }

    @Override
    public void setReconnectTimer(long reconnectTimer) {

    }

    @Override
    public boolean isShallReconnectOnError() {
        return true;
    }

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {

    }

}
