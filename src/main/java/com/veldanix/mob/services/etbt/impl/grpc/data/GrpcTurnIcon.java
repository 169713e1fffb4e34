/*
 * A turn icon type with a visibility, converted to and from TurnIconMessage with both enums sent
 * as ordinals. The no-arg constructor starts at UNKNOWN and OFF, and equals and hashCode compare
 * both fields.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.TurnIconMessage;
import com.veldanix.mob.services.etbt.TurnIconType;
import com.veldanix.mob.services.etbt.Visibility;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public class GrpcTurnIcon implements VehicleParam {

    public TurnIconType icon;

    public Visibility visibility;

    public GrpcTurnIcon() {
        factoryReset();
    }

    @Override
    public void factoryReset() {
        this.icon = TurnIconType.UNKNOWN;
        this.visibility = Visibility.OFF;
    }

    /**
     * Two independent draws, each from ordinal 1 to length-2, so neither enum's first or last
     * constant is ever picked.
     */
    @Override
    public void shuffle() {
        icon = TurnIconType.values()[ThreadLocalRandom.current().nextInt(1, TurnIconType.values().length - 1)];
        visibility = Visibility.values()[ThreadLocalRandom.current().nextInt(1, Visibility.values().length - 1)];
    }

    @Override
    public TurnIconMessage toGrpcMessage() {
        return TurnIconMessage.newBuilder()
                .setIcon(icon.ordinal())
                .setVisibility(visibility.ordinal())
                .build();
    }

    /**
     * The ordinals are mapped back through values(), which needs the same enum order on both
     * sides. An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
     */
    public GrpcTurnIcon(TurnIconMessage turnIconMessage) {
        this.icon = TurnIconType.values()[turnIconMessage.getIcon()];
        this.visibility = Visibility.values()[turnIconMessage.getVisibility()];
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == null) {
            return false;
        }

        // Exact class comparison, so subclass instances never compare equal.
        if (otherObject.getClass() != this.getClass()) {
            return false;
        }

        final GrpcTurnIcon other = (GrpcTurnIcon) otherObject;

        return Objects.equals(icon, other.icon) && Objects.equals(visibility, other.visibility);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, visibility);
    }
}
