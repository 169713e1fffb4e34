/*
 * Holds a text label and its visibility, and converts them to and from TextLabelMessage. Equality
 * treats two null texts as equal, compares non-null texts with equals(), and compares the
 * visibility enum by identity.
 */
package com.veldanix.mob.services.tbt.dump;

import com.veldanix.mob.services.etbt.TextLabelMessage;
import com.veldanix.mob.services.tbt.Visibility;

public class LabelDump {
    public String      Text;
    public Visibility  visibility;

    public LabelDump() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof LabelDump))
            return false;
        LabelDump other = (LabelDump) obj;
        return visibility == other.visibility && ((Text == null && other.Text == null) || (Text != null && other.Text != null && Text.equals(other.Text)));
    }

    public void initialize() {
        visibility = Visibility.OFF;
        // An empty string instead of null, so toGrpcMessage() hands the builder a real value.
        Text = "";
    }

    /**
     * Package-private because only NavRepoDump calls it. Text and visibility must both be
     * non-null.
     */
    TextLabelMessage toGrpcMessage() {
        return TextLabelMessage.newBuilder().setText(Text).setVisibility(visibility.ordinal()).build();
    }

    public LabelDump(TextLabelMessage textLabelMessage) {
        Text = textLabelMessage.getText();
        // The integer is an index into Visibility.values(), so 1 gives the second constant.
        visibility = Visibility.values()[textLabelMessage.getVisibility()];
    }

    boolean hasValue() {
        // An empty text with OFF visibility, as initialize() leaves it, still counts as a value.
        return !(Text == null && visibility == null);
    }
}
