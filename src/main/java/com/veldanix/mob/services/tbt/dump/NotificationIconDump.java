/*
 * Holds a notification icon and its visibility as two enums that convert to and from
 * NotificationIconMessage by enum ordinal. initialize() sets UNKNOWN and OFF, which lets
 * toGrpcMessage() run without a null field.
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.etbt.NotificationIconMessage;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.NotificationIcon;

public class NotificationIconDump {
    public NotificationIcon Image;
    public Visibility       visibility;

    public NotificationIconDump() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof NotificationIconDump))
            return false;
        NotificationIconDump other = (NotificationIconDump) obj;
        // Enums compare by identity, so the equality is exact and two unset dumps are equal.
        return Image == other.Image && visibility == other.visibility;
    }

    public void initialize() {
        Image = NotificationIcon.UNKNOWN;
        visibility = Visibility.OFF;
    }

    public NotificationIconMessage toGrpcMessage() {
        // The ordinals are sent as plain integers, so reordering NotificationIcon or Visibility
        // constants changes what the message holds.
        return NotificationIconMessage.newBuilder().setIcon(Image.ordinal()).setVisibility(visibility.ordinal()).build();
    }

    public NotificationIconDump(NotificationIconMessage notificationIconMessage) {
        // The message integers index values() directly, so an index outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        Image = NotificationIcon.values()[notificationIconMessage.getIcon()];
        visibility = Visibility.values()[notificationIconMessage.getVisibility()];
    }

    public boolean hasValue() {
        // False only when both fields are null.
        return !(Image == null && visibility == null);
    }
}
