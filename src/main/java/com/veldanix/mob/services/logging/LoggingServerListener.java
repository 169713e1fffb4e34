package com.veldanix.mob.services.logging;

import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.services.logging.messages.CcuModeResponse;
import com.veldanix.mob.services.logging.messages.EraseAllBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetLogStatusResponse;
import com.veldanix.mob.services.logging.messages.SetAutoStartResponse;
import com.veldanix.mob.services.logging.messages.SetFollowUpTimeResponse;
import com.veldanix.mob.services.logging.params.BucketGetSpec;

/**
 * CCU side of the logging service: answers the requests of a logged-in app.
 */
public interface LoggingServerListener extends AccessControl {
    GetLogStatusResponse onGetLogStatus();

    CcuModeResponse onGetCcuMode();

    CcuModeResponse onSetCcuMode(String inputMode);

    SetAutoStartResponse onSetAutoStart(Boolean autoStart);

    SetFollowUpTimeResponse onSetFollowUpTime(Integer followUpTime);

    GetBucketDataResponse onGetBucketData(BucketGetSpec spec);

    EraseAllBucketDataResponse onEraseAllBucketData(String sourceType);
}
