/*
 * Holds the BLE service and characteristic identifiers as text specs, with parsed UUID constants
 * built from them when the class initializes. All the custom identifiers share one pattern and
 * differ only in their second group. 0000 is the top-level services entry, 01xx is the SCA group
 * and 07xx is the TBT group, with xx of 00 for the service and a nonzero xx for each
 * characteristic. If any spec were malformed, UUID.fromString would throw during static
 * initialization, and the class would fail to load.
 */
package com.veldanix.mobsdk.ble.common;

import java.util.UUID;

public class BleServiceUuids {
    /**
     * The service specs are public Strings as well as UUIDs, so they can be used where a
     * compile-time constant string is required.
     */
    public static final String BCCU_SERVICES_SPEC = "71ced1ac-0000-44f5-9454-806ff70b3e02";

    public static final String SCA_SERVICE_SPEC = "71ced1ac-0100-44f5-9454-806ff70b3e02";

    /**
     * Characteristic specs stay private, and callers reach them only through the parsed UUID
     * fields below.
     */
    private static final String SCA_CONNECTION_ACTIVE_CHARACTERISTIC_SPEC = "71ced1ac-0101-44f5-9454-806ff70b3e02";
    private static final String SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC_SPEC = "71ced1ac-0103-44f5-9454-806ff70b3e02";

    public static final String TBT_SERVICE_SPEC = "71ced1ac-0700-44f5-9454-806ff70b3e02";

    /**
     * The navigation-command characteristic uses suffix 0b, the last in the 07xx sequence, even
     * though it is declared first here.
     */
    private static final String TBT_NAV_COMMAND_CHARACTERISTIC_SPEC = "71ced1ac-070b-44f5-9454-806ff70b3e02";
    private static final String TBT_NAVIGATION_AUTHENTICATION_REQUEST_CHARACTERISTIC_SPEC = "71ced1ac-0701-44f5-9454-806ff70b3e02";
    private static final String TBT_NAVIGATION_AUTHENTICATION_RESPONSE_CHARACTERISTIC_SPEC = "71ced1ac-0702-44f5-9454-806ff70b3e02";
    private static final String TBT_NAVIGATION_STATE_CHARACTERISTIC_SPEC = "71ced1ac-0703-44f5-9454-806ff70b3e02";
    private static final String TBT_TURN_ICON_CHARACTERISTIC_SPEC = "71ced1ac-0704-44f5-9454-806ff70b3e02";
    private static final String TBT_TURN_DISTANCE_CHARACTERISTIC_SPEC = "71ced1ac-0705-44f5-9454-806ff70b3e02";
    private static final String TBT_INFO_CHARACTERISTIC_SPEC = "71ced1ac-0706-44f5-9454-806ff70b3e02";
    private static final String TBT_TURN_ROAD_CHARACTERISTIC_SPEC = "71ced1ac-0707-44f5-9454-806ff70b3e02";
    private static final String TBT_EST_CHARACTERISTIC_SPEC = "71ced1ac-0708-44f5-9454-806ff70b3e02";
    private static final String TBT_DIST_TO_DEST_CHARACTERISTIC_SPEC = "71ced1ac-0709-44f5-9454-806ff70b3e02";
    private static final String TBT_NOTIFICATION_CHARACTERISTIC_SPEC = "71ced1ac-070a-44f5-9454-806ff70b3e02";

    /**
     * These initializers may reference the spec fields in any order, because those fields are
     * compile-time constant strings.
     */
    public static final UUID BCCU_SERVICES = UUID.fromString(BCCU_SERVICES_SPEC);

    public static final UUID TBT_SERVICE = UUID.fromString(TBT_SERVICE_SPEC);
    public static final UUID TBT_NAVIGATION_AUTHENTICATION_REQUEST_CHARACTERISTIC = UUID.fromString(TBT_NAVIGATION_AUTHENTICATION_REQUEST_CHARACTERISTIC_SPEC);
    public static final UUID TBT_NAVIGATION_AUTHENTICATION_RESPONSE_CHARACTERISTI = UUID.fromString(TBT_NAVIGATION_AUTHENTICATION_RESPONSE_CHARACTERISTIC_SPEC);
    public static final UUID TBT_NAVIGATION_STATE_CHARACTERISTIC = UUID.fromString(TBT_NAVIGATION_STATE_CHARACTERISTIC_SPEC);
    public static final UUID TBT_TURN_ICON_CHARACTERISTIC = UUID.fromString(TBT_TURN_ICON_CHARACTERISTIC_SPEC);
    public static final UUID TBT_TURN_DISTANCE_CHARACTERISTIC = UUID.fromString(TBT_TURN_DISTANCE_CHARACTERISTIC_SPEC);
    public static final UUID TBT_INFO_CHARACTERISTIC = UUID.fromString(TBT_INFO_CHARACTERISTIC_SPEC);
    public static final UUID TBT_TURN_ROAD_CHARACTERISTIC = UUID.fromString(TBT_TURN_ROAD_CHARACTERISTIC_SPEC);
    public static final UUID TBT_EST_CHARACTERISTIC = UUID.fromString(TBT_EST_CHARACTERISTIC_SPEC);
    public static final UUID TBT_DIST_TO_DEST_CHARACTERISTIC = UUID.fromString(TBT_DIST_TO_DEST_CHARACTERISTIC_SPEC);
    public static final UUID TBT_NOTIFICATION_CHARACTERISTIC = UUID.fromString(TBT_NOTIFICATION_CHARACTERISTIC_SPEC);
    public static final UUID TBT_NAV_COMMAND_CHARACTERISTIC = UUID.fromString(TBT_NAV_COMMAND_CHARACTERISTIC_SPEC);

    public static final UUID SCA_SERVICE = UUID.fromString(SCA_SERVICE_SPEC);
    public static final UUID SCA_CONNECTION_ACTIVE_CHARACTERISTIC = UUID.fromString(SCA_CONNECTION_ACTIVE_CHARACTERISTIC_SPEC);
    public static final UUID SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC = UUID.fromString(SCA_HANDLEBAR_PRESSURES_CHARACTERISTIC_SPEC);


    /**
     * 0x2901 and 0x2902 are the standard Bluetooth descriptor UUIDs for a characteristic user
     * description and the client characteristic configuration. Both sit on the Bluetooth base
     * UUID. A client writes to the 0x2902 descriptor to enable or disable notifications or
     * indications on a characteristic.
     */
    public static final UUID BTLE_SPEC_CHARACTERISTIC_USER_DESCRIPTION = UUID.fromString("00002901-0000-1000-8000-00805F9B34FB");
    public static final UUID BTLE_SPEC_CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
}
