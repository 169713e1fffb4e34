/*
 * A text with a visibility, converted to and from TextLabelMessage with visibility sent as its
 * ordinal; equals and hashCode compare both fields by value.
 */
package com.veldanix.mob.services.etbt.impl.grpc.data;

import com.veldanix.mob.services.etbt.TextLabelMessage;
import com.veldanix.mob.services.etbt.Visibility;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public class GrpcTextLabel implements VehicleParam {

    public String text;

    public Visibility visibility;

    public GrpcTextLabel() {
        factoryReset();
    }

    @Override
    public void factoryReset() {
        // Resets to UNKNOWN visibility, whereas the icon classes reset to OFF.
        this.text = "";
        this.visibility = Visibility.UNKNOWN;
    }

    /**
     * nextInt(1, length - 1) yields ordinals 1 to length-2, so the first and last Visibility
     * constants are never drawn. For an enum of four constants, it gives 1 or 2.
     */
    @Override
    public void shuffle() {
        // Text is shuffled explicitly
        visibility = Visibility.values()[ThreadLocalRandom.current().nextInt(1, Visibility.values().length - 1)];
    }

    @Override
    public TextLabelMessage toGrpcMessage() {
        return TextLabelMessage.newBuilder()
                .setText(text)
                .setVisibility(visibility.ordinal())
                .build();
    }

    public GrpcTextLabel(TextLabelMessage textLabelMessage) {
        this.text = textLabelMessage.getText();
        // An ordinal outside Visibility's range throws ArrayIndexOutOfBoundsException.
        this.visibility = Visibility.values()[textLabelMessage.getVisibility()];
    }

    @Override
    public boolean equals(Object otherObject) {
        if (otherObject == null) {
            return false;
        }

        // Exact class comparison, so a subclass instance never equals a plain GrpcTextLabel.
        if (otherObject.getClass() != this.getClass()) {
            return false;
        }

        final GrpcTextLabel other = (GrpcTextLabel) otherObject;

        return Objects.equals(text, other.text) && Objects.equals(visibility, other.visibility);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, visibility);
    }
}
