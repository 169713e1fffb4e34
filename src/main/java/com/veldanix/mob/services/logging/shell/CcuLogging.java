/*
 * Handles logging-service requests on the CCU side. Each handler checks the CCU logging mode where
 * an operation depends on it, calls the matching ccu operation, logs what happened and returns a
 * typed response. The ccu object and the isAuthorized flag come from AccessControlImpl. An
 * RrException raised inside a handler's try block is logged, and its result() is returned in that
 * handler's response type, so the caller gets an error response instead of the exception.
 * Informational lines carry the "[LOG  CCU]" prefix and the 192 limit; error lines carry only the
 * prefix.
 */
package com.veldanix.mob.services.logging.shell;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.access.AccessControlImpl;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.services.logging.exceptions.LoggingInvalidCcuMode;
import com.veldanix.mob.services.logging.messages.CcuModeResponse;
import com.veldanix.mob.services.logging.messages.EraseAllBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetLogStatusResponse;
import com.veldanix.mob.services.logging.messages.SetAutoStartResponse;
import com.veldanix.mob.services.logging.messages.SetFollowUpTimeResponse;
import com.veldanix.mob.services.logging.params.BucketData;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.utils.Formatter;

public class CcuLogging extends AccessControlImpl implements LoggingServerListener {

    /**
     * Limit passed to Formatter.truncate for onServiceMsg lines; onServiceErrorMsg does not apply
     * it.
     */
    private static final int MAX_PRINTMSG_LENGTH = 192;

    public CcuLogging(Ccuable ccu) {
        super(ccu);
    }

    @Override
    public Response errroResponseFactory(Result result) {
        return new ServiceResponse(result);
    }

    @Override
    public EraseAllBucketDataResponse onEraseAllBucketData(String sourceType) {
        try {
            // Erasing is allowed only while the logging mode equals "Idle" exactly (case-sensitive
            // String.equals); any other mode throws before the ccu is touched, so nothing is
            // erased.
            if (!ccu.getLoggingMode().equals("Idle")) {
                throw new LoggingInvalidCcuMode("erasing buckets denied, ccu mode is " + ccu.getLoggingMode());
            }
            // The BucketInfo array returned by the ccu describes what was removed and is passed
            // straight into the response.
            BucketInfo[] allDataInfoRemoved = ccu.eraseLoggingBucketData(sourceType);
            onServiceMsg("erase " + sourceType + " bucket data");
            return new EraseAllBucketDataResponse(allDataInfoRemoved);
        } catch (RrException e) {
            onServiceErrorMsg(e.getMessage());
            return new EraseAllBucketDataResponse(e.result());
        }
    }

    @Override
    public GetBucketDataResponse onGetBucketData(BucketGetSpec spec) {
        try {
            // Bucket download is permitted only in "Download" mode, the counterpart of the
            // Idle-only rule for erasing.
            if (!ccu.getLoggingMode().equals("Download")) {
                throw new LoggingInvalidCcuMode("downloading buckets denied, ccu mode is " + ccu.getLoggingMode());
            }
            byte[] logData = ccu.getLoggingBucket(spec);
            // Logged only after getLoggingBucket returns, so a read that throws RrException
            // produces only the error line.
            onServiceMsg("send bucket " + spec.number() + " of " + spec.sourceType());
            return new GetBucketDataResponse(new BucketData(spec.sourceType(), spec.number(), logData));
        } catch (RrException e) {
            // Prefixes "get bucket " to the exception message so the error line shows which
            // request failed.
            onServiceErrorMsg("get bucket " + e.getMessage());
            return new GetBucketDataResponse(e.result());
        }
    }

    @Override
    public CcuModeResponse onGetCcuMode() {
        onServiceMsg("get CCU mode");
        return new CcuModeResponse(ccu.getLoggingMode());
    }


    @Override
    public GetLogStatusResponse onGetLogStatus() {
        onServiceMsg("get log status");
        return new GetLogStatusResponse(ccu.getLoggingStatus());
    }

    @Override
    public void onServiceErrorMsg(String errorMessage) {
        ccu.logErr("[LOG  CCU]" + Formatter.indent(errorMessage));
    }

    @Override
    public void onServiceMsg(String msg) {
        ccu.log("[LOG  CCU]" + Formatter.indent(Formatter.truncate(msg,
                MAX_PRINTMSG_LENGTH)));
    }

    @Override
    public void onServiceOffline() {
        // Clears the authorization flag inherited from AccessControlImpl when the service goes
        // offline, so it reads false until something sets it again.
        isAuthorized = false;
        onServiceMsg("services offline");
    }

    @Override
    public void onServiceOnline() {
        onServiceMsg("services online");
    }

    @Override
    public SetAutoStartResponse onSetAutoStart(Boolean autoStart) {
        try {
            // The request is logged before the setter runs, so this line appears even when
            // setLoggingAutStart throws.
            onServiceMsg("set auto start to " + autoStart);
            ccu.setLoggingAutStart(autoStart);
            // Reports the value read back from the ccu, not the requested one.
            return new SetAutoStartResponse(ccu.getLoggingAutStart());
        } catch (RrException e) {
            // The empty-string concatenation turns a null exception message into the text "null"
            // instead of passing null on.
            onServiceErrorMsg("" + e.getMessage());
            return new SetAutoStartResponse(e.result());
        }
    }

    @Override
    public CcuModeResponse onSetCcuMode(String inputMode) {
        try {
            // Rules, checked in order: "Live" is always rejected, the current mode cannot be
            // requested again, and every change must go to or from "Idle". For example, Idle to
            // Download and Download to Idle pass, while Download to Logging fails at the third
            // check. inputMode must be non-null because equals is called on it.
            if (inputMode.equals("Live")) {
                throw new LoggingInvalidCcuMode("CCu mode Live is not supported");
            }
            String currentMode = ccu.getLoggingMode();
            if (inputMode.equals(currentMode)) {
                throw new LoggingInvalidCcuMode("CCU mode " + currentMode + " is already active");
            }
            if (!currentMode.equals("Idle") && !inputMode.equals("Idle")) {
                throw new LoggingInvalidCcuMode("invalid mode transition from " + currentMode + " to " + inputMode);
            }
            onServiceMsg("set CCU mode " + inputMode);
            ccu.setLoggingMode(inputMode);
            if (inputMode.equals("Logging")) {
            }
            // Returns the mode read back from the ccu after setting it, not the input string.
            return new CcuModeResponse(ccu.getLoggingMode());
        } catch (RrException e) {
            onServiceErrorMsg("" + e.getMessage());
            return new CcuModeResponse(e.result());
        }
    }

    @Override
    public SetFollowUpTimeResponse onSetFollowUpTime(Integer followUpTime) {
        try {
            onServiceMsg("set follow up time to " + followUpTime);
            ccu.setLoggingFollowUpTime(followUpTime);
            // As with auto start, the response carries the follow-up time read back from the ccu
            // after the setter.
            return new SetFollowUpTimeResponse(ccu.getLoggingFollowUpTime());
        } catch (RrException e) {
            onServiceErrorMsg("" + e.getMessage());
            return new SetFollowUpTimeResponse(e.result());
        }
    }

}
