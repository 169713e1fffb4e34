/*
 * Shared constants: two numeric settings and the fixed string keys for emergency, state,
 * activation, rejection, countdown and test alarm messages.
 */
package com.veldanix.mob.services.shc.kmrc;

public final class Constants {

    /**
     * No unit is attached to this value or the next, so read each use before changing either.
     */
    public static final int SHC_EMERGENCY_CANCEL_DELAY = 30;
    public static final long SHC_RECONNECT_TIMER = 1000;

    /**
     * Renaming a constant is harmless, but changing its text changes the key at every place that
     * uses it.
     */
    public static final String EMERGENCY_RESPONSE_KEY = "EmergencyResponse";
    public static final String CALL_MANAGER_STATE_KEY = "CallManagerState";
    public static final String EMERGENCY_TEST_ALARM_KEY = "TestAlarm";
    public static final String CRASH_MONITOR_ACTIVATION_KEY = "ShcActivation";
    public static final String EMERGENCY_REQUEST_KEY = "EmergencyRequest";
    public static final String REJECT_EMERGENCY_REQUEST_KEY = "RejectEmergencyRequest";
    public static final String EMERGENCY_REJECTABLE_COUNTDOWN_KEY = "Countdown";
    public static final String REJECT_EMERGENCY_RESPONSE_KEY = "RejectEmergencyResponse";
    public static final String TEST_ALARM_REQUEST_KEY = "TestAlarmRequest";
    public static final String TEST_ALARM_RESPONSE_KEY = "TestAlarmResponse";

}
