/*
 * Bridges a gRPC turn-by-turn guidance service to a DashableListener. A channel state listener
 * drives the lifecycle: on READY it builds the async stub, reports the service online and opens
 * the route-plan and guidance-state streams; on IDLE it clears the cached guidance state and
 * reports offline. Each request method sends one RPC and turns its reply or failure into a
 * TbtResponse callback. Incoming guidance states are compared with the cached state, so listeners
 * hear only about fields that changed.
 */
package com.veldanix.mob.services.etbt.impl.grpc;

import com.google.protobuf.Empty;
import com.veldanix.mob.grpc.ChannelMonitor;
import com.veldanix.mob.grpc.GrpcClient;
import com.veldanix.mob.services.etbt.AdjustGuidanceVolumeMessage;
import com.veldanix.mob.services.etbt.Dashable;
import com.veldanix.mob.services.etbt.DashableListener;
import com.veldanix.mob.services.etbt.ExtendedTbtServiceGrpc;
import com.veldanix.mob.services.etbt.GuidanceStateMessage;
import com.veldanix.mob.services.etbt.RoutePlanDescriptor;
import com.veldanix.mob.services.etbt.RoutePlanListMessage;
import com.veldanix.mob.services.etbt.SkipWaypointMessage;
import com.veldanix.mob.services.etbt.StartGuidanceMessage;
import com.veldanix.mob.services.etbt.TbtResponseMessage;
import com.veldanix.mob.services.etbt.WidgetType;
import com.veldanix.mob.services.etbt.impl.grpc.data.GrpcRoutePlanDescriptor;
import com.veldanix.mob.services.etbt.impl.grpc.data.GuidanceState;
import com.veldanix.mob.services.etbt.impl.grpc.data.RoutePlanList;
import com.veldanix.mob.services.etbt.msg.TbtResponse;
import com.veldanix.mob.services.etbt.msg.UpOrDown;

import io.grpc.ConnectivityState;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of a gRPC client
 *
 */
public class DashableGrpcImpl extends GrpcClient implements Dashable {
    private final DashableListener dashableListener;
    /**
     * Last guidance state passed to listeners; each incoming state is compared with it field by
     * field, and it is replaced with a fresh instance when the channel goes IDLE.
     */
    private GuidanceState currentGuidanceState;
    /**
     * Alias of this for the anonymous observers and the state listener, where a bare this would
     * refer to the anonymous object instead of this client.
     */
    private final Dashable DASHABLE;
    /**
     * Assigned only in the READY branch below, so it stays null until the channel first reports
     * READY.
     */
    private ExtendedTbtServiceGrpc.ExtendedTbtServiceStub asyncStub;

    public DashableGrpcImpl(DashableListener dashableListener) {
        this.dashableListener = dashableListener;
        this.DASHABLE = this;
        currentGuidanceState = new GuidanceState();

        // Assigns the state listener inherited from GrpcClient; only READY, IDLE and CONNECTING
        // are handled, and any other state falls through the switch with no callback.
        this.channelMonitorStateListener = new ChannelMonitor.StateListener() {
            /**
             * Callback method to inform user that the channels status changed
             *
             * @param channelState current state of the channel
             */
            @Override
            public void onChanged(ConnectivityState channelState) {
                switch (channelState) {
                    case READY:
                        // The stub is rebuilt on every READY so it uses the channel as it is at
                        // that moment.
                        asyncStub = ExtendedTbtServiceGrpc.newStub(channel);
                        // Listeners learn the service is online before either stream is opened;
                        // route plans and guidance states then arrive later through the observers.
                        dashableListener.onServiceOnline(DASHABLE);

                        getRoutePlanList();
                        getGuidanceStates();
                        break;
                    case IDLE:
                        // Resetting the cache means the first guidance state after the next READY
                        // differs from the defaults, so listeners receive a full refresh.
                        currentGuidanceState = new GuidanceState();
                        dashableListener.onServiceOffline(DASHABLE);
                        break;
                    case CONNECTING:
                        dashableListener.onServiceMsg(DASHABLE, channelState.toString());
                        break;
                }
            }
        };
    }

    @Override
    public void getFavorites() throws IOException {
        // Throws an unchecked RuntimeException rather than the declared IOException, so a caller
        // that catches only IOException does not stop it.
        throw new RuntimeException("not implemented here");
    }

    @Override
    public void getLastSearches() throws IOException {
        throw new RuntimeException("not implemented here");
    }

    @Override
    public void getPOIsByCategoryRequest(@NotNull String positionId)throws IOException{
        throw new RuntimeException("not implemented here");
    }
    @Override
    public void getPoiCategories() {
        throw new RuntimeException("not implemented here");
    }

    @Override
    public long getReconnectTimer() {
        // Reconnect settings are fixed here: the timer reads 0, both reconnect flags read true,
        // and the three setters below ignore their arguments.
        return 0L;
    }

    @Override
    public boolean isShallReconnect() {
        return true;
    }

    @Override
    public boolean isShallReconnectOnError() {
        return true;
    }

    @Override
    public void setReconnectTimer(long reconnectTimer) {}

    @Override
    public void setShallReconnect(boolean shallReconnect) {}

    @Override
    public void setShallReconnectOnError(boolean shallReconnectOnError) {}

    @Override
    public void startGuidanceRequest(@NotNull String routePlanId) {
        checkConnection();

        StartGuidanceMessage msg = StartGuidanceMessage.newBuilder().setRoutePlanId(routePlanId).build();
        // Each reply is turned into a TbtResponse with the server's status code and reason; a
        // failed call is reported as status 500 carrying the throwable's message, so listeners
        // handle success and failure through one callback.
        asyncStub.startGuidance(msg, new StreamObserver<TbtResponseMessage>() {
            @Override
            public void onNext(TbtResponseMessage response) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(response.getStatusCode(), response.getReason()));
            }

            @Override
            public void onError(Throwable t) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(500, t.getMessage()));
            }

            @Override
            public void onCompleted() {
                // stream is finished
            }
        });
    }

    @Override
    public void stopGuidanceRequest() {
        checkConnection();

        // Sends an empty request and reports replies and failures the same way as
        // startGuidanceRequest.
        asyncStub.stopGuidance(Empty.newBuilder().build(), new StreamObserver<TbtResponseMessage>() {
            @Override
            public void onNext(TbtResponseMessage response) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(response.getStatusCode(), response.getReason()));
            }

            @Override
            public void onError(Throwable t) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(500, t.getMessage()));
            }

            @Override
            public void onCompleted() {
                // stream is finished
            }
        });
    }

    @Override
    public void skipWayPointRequest(@NotNull String wayPointId) {
        checkConnection();

        asyncStub.skipWaypoint(SkipWaypointMessage.newBuilder().setWayPointId(wayPointId).build(), new StreamObserver<TbtResponseMessage>() {
            @Override
            public void onNext(TbtResponseMessage response) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(response.getStatusCode(), response.getReason()));
            }

            @Override
            public void onError(Throwable t) {
                dashableListener.onTbtResponseReceived(DASHABLE, new TbtResponse(500, t.getMessage()));
            }

            @Override
            public void onCompleted() {
                // stream is finished
            }
        });
    }

    @Override
    public void adjustGuidanceVolumeRequest(@NotNull UpOrDown upOrDown) {
        checkConnection();

        // The volume direction goes on the wire as the enum's ordinal, so reordering the UpOrDown
        // constants changes what the server receives.
        AdjustGuidanceVolumeMessage msg = AdjustGuidanceVolumeMessage.newBuilder().setUpOrDown(upOrDown.ordinal()).build();
        asyncStub.adjustGuidanceVolume(msg, new StreamObserver<Empty>() {
            @Override
            public void onNext(Empty response) {
                // Nothing to be done here. void response
            }

            // Failures of the volume call are swallowed, so the caller gets no feedback; a volume
            // change shows up only through onGuidanceVolumeChanged when the next guidance state
            // differs.
            @Override
            public void onError(Throwable t) {
                // Nothing to be done here. void response
            }

            @Override
            public void onCompleted() {
                // stream is finished
            }
        });
    }

    private void getRoutePlanList() {
        checkConnection();

        try {
            asyncStub.getRoutePlans(Empty.newBuilder().build(), new StreamObserver<RoutePlanListMessage>() {
                @Override
                public void onNext(RoutePlanListMessage routePlanList) {
                    // Every message carries a complete list, and listeners receive it whole via
                    // onRoutePlansChanged rather than as a delta.
                    RoutePlanList rpl = new RoutePlanList(routePlanList);
                    List<RoutePlanDescriptor> listRpd = new ArrayList<>();

                    // The loop copies each GrpcRoutePlanDescriptor into a
                    // List<RoutePlanDescriptor>, because Java generics do not let a list of the
                    // subtype be passed where a list of the interface type is expected.
                    for(GrpcRoutePlanDescriptor grpcRoutePlan : rpl) {
                        listRpd.add(grpcRoutePlan);
                    }

                    dashableListener.onRoutePlansChanged(DASHABLE, listRpd);
                }

                @Override
                public void onError(Throwable t) {
                    // Errors arriving on the stream are reported through onServiceMsg and are not
                    // retried here; a new stream is opened only on the next READY.
                    dashableListener.onServiceMsg(DASHABLE, "getRoutePlans error: " + t.getMessage());
                }

                @Override
                public void onCompleted() {
                }
            });
        } catch(StatusRuntimeException e) {
            // The catch blocks cover exceptions thrown while starting the call, not stream errors.
            // UNAVAILABLE is dropped silently; any other status is reported as code and
            // description, for example "DEADLINE_EXCEEDED: " followed by the description.
            if(!e.getStatus().getCode().equals(Status.UNAVAILABLE.getCode())) {
                dashableListener.onServiceMsg(DASHABLE, e.getStatus().getCode() + ": " + e.getStatus().getDescription());
            }
        } catch(Exception e) {
            dashableListener.onServiceMsg(DASHABLE, e.getMessage());
        }
    }

    private void getGuidanceStates() {
        checkConnection();

        try {
            asyncStub.getGuidanceState(Empty.newBuilder().build(), new StreamObserver<GuidanceStateMessage>() {
                @Override
                public void onNext(GuidanceStateMessage guidanceMessage) {
                    // Each streamed message is wrapped and compared with the cache; nothing is
                    // sent to listeners directly from here.
                    GuidanceState gs = new GuidanceState(guidanceMessage);

                    processGuidanceStateMessage(gs);
                }

                @Override
                public void onError(Throwable t) {
                    dashableListener.onServiceMsg(DASHABLE, "getGuidanceState error: " + t.getMessage());
                }

                @Override
                public void onCompleted() {
                }
            });
        } catch(StatusRuntimeException e) {
            if(!e.getStatus().getCode().equals(Status.UNAVAILABLE.getCode())) {
                dashableListener.onServiceMsg(DASHABLE, e.getStatus().getCode() + ": " + e.getStatus().getDescription());
            }
        } catch(Exception e) {
            dashableListener.onServiceMsg(DASHABLE, e.getMessage());
        }
    }

    /**
     * Compares each field of the incoming state with the cache and, for every field that differs,
     * first stores the new value and then fires that field's callbacks, in a fixed order. Because
     * equals is called on the incoming object fields, none of them may be null. Here this and
     * DASHABLE are the same object, since this method belongs to the outer class.
     */
    private void processGuidanceStateMessage(GuidanceState gs) {
        // Example: if the cache says false and the message says true, onGuidanceOn fires once;
        // later messages that still say true fire nothing.
        if(gs.isTbtGuidanceModeOn != currentGuidanceState.isTbtGuidanceModeOn ) {
            currentGuidanceState.isTbtGuidanceModeOn = gs.isTbtGuidanceModeOn;

            // Session state has changed. inform user about
            if(currentGuidanceState.isTbtGuidanceModeOn) {
                dashableListener.onGuidanceOn(this);
            } else {
                dashableListener.onGuidanceOff(this);
            }
        }

        // When an icon changes, both the icon and its visibility are sent, even if only one of
        // them differs.
        if(!gs.turnIcon.equals(currentGuidanceState.turnIcon)) {
            currentGuidanceState.turnIcon = gs.turnIcon;

            // Inform about the new Icon
            dashableListener.onTurnIconChanged(this, currentGuidanceState.turnIcon.icon);
            dashableListener.onVisibilityChanged(this, WidgetType.TURN_ICON, currentGuidanceState.turnIcon.visibility);
        }

        if(!gs.turnDist.equals(currentGuidanceState.turnDist)) {
            currentGuidanceState.turnDist = gs.turnDist;

            dashableListener.onLabelChanged(this, WidgetType.TURN_DIST, currentGuidanceState.turnDist.text);
            dashableListener.onVisibilityChanged(this, WidgetType.TURN_DIST, currentGuidanceState.turnDist.visibility);
        }

        if(!gs.turnDistUnit.equals(currentGuidanceState.turnDistUnit)) {
            currentGuidanceState.turnDistUnit = gs.turnDistUnit;

            dashableListener.onLabelChanged(this, WidgetType.TURN_DIST_UNIT, currentGuidanceState.turnDistUnit.text);
            dashableListener.onVisibilityChanged(this, WidgetType.TURN_DIST_UNIT, currentGuidanceState.turnDistUnit.visibility);
        }

        if(!gs.turnInfo.equals(currentGuidanceState.turnInfo)) {
            currentGuidanceState.turnInfo = gs.turnInfo;

            dashableListener.onLabelChanged(this, WidgetType.TURN_INFO, currentGuidanceState.turnInfo.text);
            dashableListener.onVisibilityChanged(this, WidgetType.TURN_INFO, currentGuidanceState.turnInfo.visibility);
        }

        if(!gs.turnRoad.equals(currentGuidanceState.turnRoad)) {
            currentGuidanceState.turnRoad = gs.turnRoad;

            dashableListener.onLabelChanged(this, WidgetType.TURN_ROAD, currentGuidanceState.turnRoad.text);
            dashableListener.onVisibilityChanged(this, WidgetType.TURN_ROAD, currentGuidanceState.turnRoad.visibility);
        }

        if(!gs.eta.equals(currentGuidanceState.eta)) {
            currentGuidanceState.eta = gs.eta;

            dashableListener.onLabelChanged(this, WidgetType.ETA, currentGuidanceState.eta.text);
            dashableListener.onVisibilityChanged(this, WidgetType.ETA, currentGuidanceState.eta.visibility);
        }

        if(!gs.dist2Target.equals(currentGuidanceState.dist2Target)) {
            currentGuidanceState.dist2Target = gs.dist2Target;

            dashableListener.onLabelChanged(this, WidgetType.DIST_TO_TARGET, currentGuidanceState.dist2Target.text);
            dashableListener.onVisibilityChanged(this, WidgetType.DIST_TO_TARGET, currentGuidanceState.dist2Target.visibility);
        }

        if(!gs.notification.equals(currentGuidanceState.notification)) {
            currentGuidanceState.notification = gs.notification;

            dashableListener.onLabelChanged(this, WidgetType.NOTIFICATION_TEXT, currentGuidanceState.notification.text);
            dashableListener.onVisibilityChanged(this, WidgetType.NOTIFICATION_TEXT, currentGuidanceState.notification.visibility);
        }

        if(!gs.notificationIcon.equals(currentGuidanceState.notificationIcon)) {
            currentGuidanceState.notificationIcon = gs.notificationIcon;

            dashableListener.onNotificationIconChanged(DASHABLE, currentGuidanceState.notificationIcon.icon);
            dashableListener.onNotificationIconVisibilityChanged(DASHABLE, currentGuidanceState.notificationIcon.visibility);
        }

        // GPS visibility is cached but fires no callback.
        if(!gs.gpsVisibility.equals(currentGuidanceState.gpsVisibility)) {
            currentGuidanceState.gpsVisibility = gs.gpsVisibility;
        }

        if(gs.guidanceVolume != currentGuidanceState.guidanceVolume) {
            currentGuidanceState.guidanceVolume = gs.guidanceVolume;

            dashableListener.onGuidanceVolumeChanged(DASHABLE, currentGuidanceState.guidanceVolume);
        }

        if(gs.isWaypointActive != currentGuidanceState.isWaypointActive) {
            currentGuidanceState.isWaypointActive = gs.isWaypointActive;

            // On deactivation listeners receive null, but the old waypoint stays in the cache, so
            // on reactivation the waypoint assignment below always runs.
            if(!currentGuidanceState.isWaypointActive) {
                dashableListener.onActiveWayPointReceived(DASHABLE, null);
            } else {
                currentGuidanceState.activeGrpcWaypoint = gs.activeGrpcWaypoint;

                dashableListener.onActiveWayPointReceived(DASHABLE, currentGuidanceState.activeGrpcWaypoint);
            }
        }

        // On reactivation the waypoint was already sent above, so this block then fires no second
        // callback.
        if(currentGuidanceState.isWaypointActive) {
            // While the waypoint stays active, a switch from one waypoint to a different one fires
            // exactly one onActiveWayPointReceived with the new value.
            if(!gs.activeGrpcWaypoint.equals(currentGuidanceState.activeGrpcWaypoint)) {
                currentGuidanceState.activeGrpcWaypoint = gs.activeGrpcWaypoint;

                dashableListener.onActiveWayPointReceived(DASHABLE, currentGuidanceState.activeGrpcWaypoint);
            }
        }
    }
}
