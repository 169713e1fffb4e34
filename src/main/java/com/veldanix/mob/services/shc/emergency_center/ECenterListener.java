package com.veldanix.mob.services.shc.emergency_center;

import org.jetbrains.annotations.NotNull;

/**
 * In the emulator, these callbacks run on timer threads and mostly while its lock is held, so
 * implementations should return quickly.
 */
public interface ECenterListener {

    void onEmergencyCenterAvailability(@NotNull ECenterAvailability eCenterAvailability);

    void onEmergencyCallTerminated();

    /**
     * The Emergency Center responded to a request. This includes countdown updates for a scheduled Emergency Call,
     * which are sent with a {@link EmergencyResponse#CALL_SETUP_DELAY_CODE} return code. Other
     * meaningful ones are {@link EmergencyResponse#EMERGENCY_REJECTED_CODE},
     * {@link EmergencyResponse#EMERGENCY_CALL_DOES_NOT_EXIST_ERROR_CODE},
     * {@link EmergencyResponse#EMERGENCY_CENTER_BUSY_ERROR_CODE},
     * {@link EmergencyResponse#EMERGENCY_SERVICE_UNAVAILABLE_CODE},
     * {@link EmergencyResponse#TRYING_CALL_SETUP_CODE}.
     *
     * @param eCenterResponse The response which contains the response code and description
     * @see EmergencyResponse
     */
    void onEmergencyCenterResponse(@NotNull EmergencyResponse eCenterResponse);
}
