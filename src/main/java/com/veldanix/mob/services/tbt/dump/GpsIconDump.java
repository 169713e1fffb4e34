/*
 * Holds one GPS icon and its visibility as two enums that convert to and from GpsIconMessage by
 * enum ordinal. initialize() gives both fields a value, which toGrpcMessage() needs because it
 * calls ordinal() on each field.
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.etbt.GpsIconMessage;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.GpsIcon;

public class GpsIconDump {
    public GpsIcon Image;
    public Visibility visibility;

    public GpsIconDump() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof GpsIconDump))
            return false;
        GpsIconDump other = (GpsIconDump) obj;
        // Both fields are enums, so comparing them by identity is exact, and two nulls count as
        // equal.
        return Image == other.Image && visibility == other.visibility;
    }

    public void initialize() {
        Image = GpsIcon.GPS;
        visibility = Visibility.OFF;
    }

    public GpsIconMessage toGrpcMessage() {
        return GpsIconMessage.newBuilder().setIcon(Image.ordinal())
                .setVisibility(visibility.ordinal()).build();
    }

    public GpsIconDump(GpsIconMessage gpsIconMessage) {
        // Each message integer indexes values() directly, so a number at or past the enum's size
        // throws ArrayIndexOutOfBoundsException.
        Image = GpsIcon.values()[gpsIconMessage.getIcon()];
        visibility = Visibility.values()[gpsIconMessage.getVisibility()];
    }

    public boolean hasValue() {
        // False only when both fields are null, so an icon with no visibility still counts as set.
        return !(Image == null && visibility == null);
    }
}
