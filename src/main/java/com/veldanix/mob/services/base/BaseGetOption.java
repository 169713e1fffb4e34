package com.veldanix.mob.services.base;

public enum BaseGetOption {
    BatteryStatus,
    BikeErrors,
    CCUFW,
    CCUID,
    CCULogs,
    VIN,
    KMRCVersion,
    CCUStatus,
    VehicleStatus;

    /**
     * Matches the name exactly, as valueOf does, e.g. "VIN" gives VIN. An unmatched name gives null
     * rather than throwing, so a request's own option check refuses it.
     */
    public static BaseGetOption fromString(String name) {
        for (BaseGetOption option : values()) {
            if (option.name().equals(name)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Builds a quoted, comma-separated list with no trailing comma, such as
     * 'BatteryStatus','BikeErrors',...,'VehicleStatus'.
     */
    public static String allowedValues() {
        String res = "";

        for (int i = 0; i < BaseGetOption.values().length; i++) {
            res += "'" + BaseGetOption.values()[i] + "'" + (i != BaseGetOption.values().length - 1 ? "," : "");
        }

        return res;
    }
}
