/*
 * A notification icon type with a visibility, converted to and from NotificationIconMessage with
 * both enums sent as ordinals. GuidanceState reads both fields to decide rerouting and greying,
 * and equals and hashCode compare both.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.NotificationIconMessage;
import com.veldanix.mob.services.etbt.Visibility;
import com.veldanix.mob.services.etbt.icon.NotificationIconType;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public class NotificationIcon implements VehicleParam {

    public NotificationIconType icon;

    public Visibility visibility;

    public NotificationIcon() {
        factoryReset();
    }

    @Override
    public void factoryReset() {
        // UNKNOWN and OFF make isReroutingActive false after a reset.
        this.icon = NotificationIconType.UNKNOWN;
        this.visibility = Visibility.OFF;
    }

    /**
     * Icon and visibility are drawn independently, each from ordinal 1 to length-2, so the first
     * and last constants of either enum are never produced.
     */
    @Override
    public void shuffle() {
        icon = NotificationIconType.values()
                [ThreadLocalRandom.current().nextInt(1, NotificationIconType.values().length - 1)];
        visibility = Visibility.values()[ThreadLocalRandom.current().nextInt(1, Visibility.values().length - 1)];
    }

    @Override
    public NotificationIconMessage toGrpcMessage() {
        return NotificationIconMessage.newBuilder()
                .setIcon(icon.ordinal())
                .setVisibility(visibility.ordinal())
                .build();
    }

    /**
     * Out-of-range ordinals in the message throw ArrayIndexOutOfBoundsException.
     */
    public NotificationIcon(NotificationIconMessage notificationIconMessage) {
        this.icon = NotificationIconType.values()[notificationIconMessage.getIcon()];
        this.visibility = Visibility.values()[notificationIconMessage.getVisibility()];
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

        final NotificationIcon other = (NotificationIcon) otherObject;

        return Objects.equals(icon, other.icon) && Objects.equals(visibility, other.visibility);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, visibility);
    }
}
