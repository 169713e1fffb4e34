/*
 * Maps each transport name to a fixed port and, once in the constructor, derives two identifiers
 * from that port: an iAP identifier string and a UUID-style string. allowedValues lists every
 * constant name in declaration order.
 */
package com.veldanix.kmrc;

public enum TransportMap {

    NAVIGATION(52300),
    EXTENDED_TBT(52301),
    LOGGING(62300),
    DEVICECONTROL(52320),
    KTELNET(52000),
    KSTREAM(52001),
    KPERF(52002),
    CCUBASE(52010),
    CCULOGGING(52030),
    CCUWIFICONFIG(52040),
    CCUGATEKEEPER(52041),
    CCUUSERSETTINGS(52050),
    SMART_HELP_CALL(52911),
    EMINIUSERSETTINGS(52060),
    TELEMETRY(52070),
    SCA(53060),
    MAPNAV_SIGNALLING(52400),
    MAPNAV_STREAMING(52410);



    private final static String BASEIAPID = "com.veldanix.kmrc";
    private final static String BASEUUID = "1fb3-482e-4389-bdeb-57b7aac889ae";
    private final int port;
    private final String iAPIdentifier;
    private final String uuidString;

    TransportMap(int port) {
        this.port = port;
        // Example: NAVIGATION gives "com.veldanix.kmrc.52300".
        iAPIdentifier = BASEIAPID + "." + port;
        // The port goes first in lowercase hex, then the fixed suffix; NAVIGATION's 52300 is cc4c,
        // giving a string starting cc4c1fb3-.
        uuidString = Integer.toHexString(port) + BASEUUID;
    }

    public static String allowedValues() {
        String allowdValues = "";
        for (int i = 0; i < TransportMap.values().length; i++) {
            // Separators go only between items, giving
            // 'NAVIGATION','EXTENDED_TBT',...,'MAPNAV_STREAMING' with no trailing comma.
            allowdValues += "'" + TransportMap.values()[i] + "'" + (i != TransportMap.values().length - 1 ? "," : "");
        }
        return allowdValues;
    }

    public String iAPIdentifier() {
        return iAPIdentifier;
    }

    public int port() {
        return port;
    }

    public String uuidString() {
        return uuidString;
    }
}
