/*
 * Holds a turn icon and its visibility as two enums that convert to and from TurnIconMessage by
 * enum ordinal. initialize() sets UNKNOWN and OFF so toGrpcMessage() can call ordinal() on both.
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.etbt.TurnIconMessage;
import com.veldanix.mob.services.tbt.Visibility;
import com.veldanix.mob.services.tbt.icon.TurnIcon;

public class TurnIconDump {
    public TurnIcon   Image;
    public Visibility visibility;

    public TurnIconDump() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof TurnIconDump))
            return false;
        TurnIconDump other = (TurnIconDump) obj;
        // Two nulls compare equal, and so do two equal enum constants.
        return Image == other.Image && visibility == other.visibility;
    }

    public void initialize() {
        Image = TurnIcon.UNKNOWN;
        visibility = Visibility.OFF;
    }

    public TurnIconMessage toGrpcMessage() {
        // Requires both fields to be non-null. For example, the third TurnIcon constant is sent as
        // 2.
        return TurnIconMessage.newBuilder().setIcon(Image.ordinal())
                .setVisibility(visibility.ordinal()).build();
    }

    public TurnIconDump(TurnIconMessage turnIconMessage) {
        // An icon of 2 maps back to the third TurnIcon constant, and a value past the end throws
        // ArrayIndexOutOfBoundsException.
        Image = TurnIcon.values()[turnIconMessage.getIcon()];
        visibility = Visibility.values()[turnIconMessage.getVisibility()];
    }

    public boolean hasValue() {
        // True if either field is set.
        return !(Image == null && visibility == null);
    }
}
