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
