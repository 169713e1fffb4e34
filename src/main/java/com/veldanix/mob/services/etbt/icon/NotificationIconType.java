/*
 * Lists notification icon kinds, each tied to a fixed byte code and a Gson name equal to its
 * constant name. findByBinary maps a byte back to a constant, fromString maps a case-insensitive
 * name back to one, and allowedValues builds a quoted list of names.
 */
package com.veldanix.mob.services.etbt.icon;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public enum NotificationIconType {
    @SerializedName("UNKNOWN")
    UNKNOWN((byte) 0),
    @SerializedName("NOTIFICATION_REROUTING")
    NOTIFICATION_REROUTING((byte) 1),
    @SerializedName("NOTIFICATION_WAYPOINT")
    NOTIFICATION_WAYPOINT((byte) 2),
    @SerializedName("TARGET_REACHED")
    TARGET_REACHED((byte) 3),
    @SerializedName("GPS_LOST")
    GPS_LOST((byte) 4),
    @SerializedName("WARNING")
    WARNING((byte) 5),
    @SerializedName("INFORMATION")
    INFORMATION((byte) 6),
    @SerializedName("SPEED")
    SPEED((byte) 7);
    
    private final byte binary;

    private NotificationIconType(byte binary) {
        this.binary = binary;
    }

    public static String allowedValues() {
        String values = "";
        // Starts at index 1, so UNKNOWN is left out. With eight constants the loop runs for
        // indexes 1 to 7 and adds a comma after every entry except index 7, giving
        // 'NOTIFICATION_REROUTING',...,'SPEED'.
        for (int i = 1; i < values().length; i++) {
            values = new StringBuilder().append(values).append("'").append(values()[i]).append("'").append(i != values().length + -1 ? "," : "").toString();
        }
        return values;
    }

    public static NotificationIconType findByBinary(byte binary) {
        for (NotificationIconType type : values()) {
            if (type.binary == binary) {
                return type;
            }
        }
        // A byte that matches no constant, such as 8, throws here rather than returning UNKNOWN.
        throw new NoSuchFieldError("notification icon type of binary value: " + binary + "does not exist");
    }

    @Nullable
    public static NotificationIconType fromString(String iconType) {
        for (NotificationIconType type : values()) {
            // toString is not overridden here, so this compares the constant name. A null argument
            // matches nothing and yields null.
            if (type.toString().equalsIgnoreCase(iconType)) {
                return type;
            }
        }
        return null;
    }

    public byte binary() {
        return this.binary;
    }
}
