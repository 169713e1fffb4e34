package com.veldanix.mob.services.logging;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.services.logging.params.BucketData;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;

/**
 * App side of the logging service: receives the results of its requests.
 */
public interface LoggingClientListener extends AccessControlResult {
    void onGetLogStatusResult(Result result, LogStatus logStatus);

    void onGetCcuModeResult(Result result, String mode);

    void onSetCcuModeResult(Result result, String mode);

    void onSetAutoStartResult(Result result, Boolean autoStart);

    void onSetFollowUpTimeResult(Result result, Integer followUpTime);

    void onGetBucketDataResult(Result result, BucketData bucketData);

    void onEraseAllBucketDataResult(Result result, BucketInfo[] bucketInfos);
}
