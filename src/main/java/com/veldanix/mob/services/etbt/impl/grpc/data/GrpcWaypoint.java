/*
 * Wraps WayPoint so it can be sent as WaypointMessage carrying id, title and subtitle.
 * factoryReset and shuffle change nothing, so a no-arg instance keeps the three empty strings
 * passed to super.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.WayPoint;
import com.veldanix.mob.services.etbt.WaypointMessage;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GrpcWaypoint extends WayPoint implements VehicleParam {

    public GrpcWaypoint() {
        super("","","");
        factoryReset();
    }

    @Override
    public void factoryReset() {
    }

    @Override
    public void shuffle() {

    }

    @Override
    public WaypointMessage toGrpcMessage() {
        return WaypointMessage.newBuilder()
                .setId(id)
                .setTitle(title)
                .setSubTitle(subTitle)
                .build();
    }

    /**
     * Copies another WayPoint through its accessors.
     */
    public GrpcWaypoint(@NotNull WayPoint instance) {
        super(instance.id(), instance.title(), instance.subTitle());
    }
    public GrpcWaypoint(WaypointMessage protoMessage2) {
        super(protoMessage2.getId(), protoMessage2.getTitle(), protoMessage2.getSubTitle());
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == null) {
            return false;
        }

        if (otherObject.getClass() != this.getClass()) {
            return false;
        }

        final GrpcWaypoint other = (GrpcWaypoint) otherObject;

        // All three text fields must match; Objects.equals lets null fields compare equal to null.
        return Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(subTitle, other.subTitle);
    }
}
