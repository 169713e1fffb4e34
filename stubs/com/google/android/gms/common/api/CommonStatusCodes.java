// Stand-in for Google Play services (not served): this device has no Play services, so the code
// takes its plain Android paths. Only the members the project calls.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int API_NOT_CONNECTED = 17;
    public static final int INTERNAL_ERROR = 8;
    public static final int RESOLUTION_REQUIRED = 6;
}
