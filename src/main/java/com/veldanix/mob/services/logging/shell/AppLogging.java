/*
 * Turns the outcome of each logging-service request into a line on the KLogger supplied at
 * construction, acting as the client-side listener. Every result callback except login branches on
 * the response code. SUCCESS goes to onServiceMsg, which adds the "[LOG  APP]" prefix, indents the
 * text and passes it through Formatter.truncate with a 192 limit. Any other code goes to
 * onServiceErrorMsg, which adds the prefix and indents the text but applies no limit. Login
 * branches on its success flag instead. The logger is the only state.
 */
package com.veldanix.mob.services.logging.shell;

import com.google.gson.Gson;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.params.BucketData;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.utils.Formatter;

import org.jetbrains.annotations.Nullable;

public class AppLogging implements LoggingClientListener {

    private final KLogger kLogger;

    /**
     * Limit handed to Formatter.truncate for informational lines only; error lines from
     * onServiceErrorMsg are logged at full length.
     */
    private static final int MAX_PRINTMSG_LENGTH = 192;

    public AppLogging(final KLogger kLogger) {
        this.kLogger = kLogger;
    }

    @Override
    public Response errroResponseFactory(Result result) {
        return new ServiceResponse(result);
    }

    @Override
    public void onEraseAllBucketDataResult(Result result, BucketInfo[] bucketInfos) {
        // result must be non-null here because its response code is read unconditionally; any code
        // other than SUCCESS is reported through Formatter.errorMsg as an error line.
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            // Gson serializes the whole BucketInfo array to JSON, so a long list is subject to the
            // 192 limit that onServiceMsg applies.
            onServiceMsg("erase bucketdata success: " + new Gson().toJson(bucketInfos));
        } else {
            onServiceErrorMsg("erase bucketdata error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onGetBucketDataResult(Result result, BucketData bucketData) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            // The full BucketData, including its payload, is serialized to JSON before the length
            // limit is applied.
            onServiceMsg("received bucket success: " + new Gson().toJson(bucketData));
        } else {
            onServiceErrorMsg("get bucket data error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onGetCcuModeResult(Result result, String mode) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            onServiceMsg("CCU Mode: " + mode);
        } else {
            onServiceErrorMsg("get CCU mode error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onGetLogStatusResult(Result result, LogStatus logStatus) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            onServiceMsg("LogStatus: " + logStatus);
        } else {
            onServiceErrorMsg("get log status error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onLoginResult(boolean success, Result result, String ccuIdentifier, @Nullable String vin) {
        // Parts are appended with no separator between the VIN and the error text; e.g. success
        // with VIN "ABC" and a null result gives "login success (VIN: ABC)". Unlike the other
        // callbacks, result may be null here and is then skipped, and the log level follows the
        // success flag rather than the response code.
        final StringBuilder builder = new StringBuilder();
        builder.append("login ");
        builder.append(success ? "success " : "failed ");
        builder.append(vin != null ? "(VIN: " + vin + ")" : "");
        builder.append(result != null ? Formatter.errorMsg(result) : "");
        if (success) {
            onServiceMsg(builder.toString());
        } else {
            onServiceErrorMsg(builder.toString());
        }
    }

    @Override
    public void onServiceErrorMsg(String errorMessage) {
        // Error lines skip truncation, so the full text built by the callbacks reaches the log.
        kLogger.logErr("[LOG  APP]" + Formatter.indent(errorMessage));
    }

    @Override
    public void onServiceMsg(String msg) {
        kLogger.log("[LOG  APP]" + Formatter.indent(Formatter.truncate(msg,
                MAX_PRINTMSG_LENGTH)));
    }

    @Override
    public void onServiceOffline() {
        onServiceMsg("services offline");
    }

    @Override
    public void onServiceOnline() {
        onServiceMsg("services online");
    }

    @Override
    public void onSetAutoStartResult(Result result, Boolean autoStart) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            onServiceMsg("set auto start to " + autoStart);
        } else {
            onServiceErrorMsg("set auto start error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onSetCcuModeResult(Result result, String mode) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            onServiceMsg("set CCU Mode: " + mode);
        } else {
            onServiceErrorMsg("set CCU mode error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onSetFollowUpTimeResult(Result result, Integer followUpTime) {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
            onServiceMsg("set Follow Up Time: " + followUpTime);
        } else {
            onServiceErrorMsg("set Follow Up Time error " + Formatter.errorMsg(result));
        }
    }

}
