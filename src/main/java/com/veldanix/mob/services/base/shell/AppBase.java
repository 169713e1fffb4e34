/*
 * Receives the base service client's callbacks and turns each into a log line through the KLogger
 * given to the constructor, which is its only state. Info text goes through onServiceMsg and
 * errors through onServiceErrorMsg; both add a "[BASE APP]" prefix and indent the text with
 * Formatter. Most result callbacks check whether the Result's response code equals
 * RrResponseCodes.SUCCESS and pick one of these two paths. A few success branches write to the
 * logger directly instead. The CCU log callback also writes the received bytes to a zip file in
 * the working directory.
 */
package com.veldanix.mob.services.base.shell;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.utils.Formatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

public class AppBase implements BaseClientListener
{
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables -----------------------------------------------------------------------------------
    private final KLogger kLogger;

    @Override
    public void onServiceMsg(String msg)
    {
        // Info path: the text passes through Formatter.truncate before it is indented.
        // onServiceErrorMsg below indents the full message.
        kLogger.log("[BASE APP]" + Formatter.indent(Formatter.truncate(msg)));
    }

    @Override
    public void onServiceErrorMsg(String msg)
    {
        kLogger.logErr("[BASE APP]" + Formatter.indent(msg));
    }

    @Override
    public void onServiceOnline()
    {
        onServiceMsg("services online" );
    }

    @Override
    public void onServiceOffline()
    {
        onServiceMsg("services offline" );
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor =================================================================================
    public AppBase(KLogger log)
    {
        kLogger = log;
    }

    @Override
    public Response errroResponseFactory(Result result)
    {
        // Builds the response used when a request ends in an error by wrapping the given Result
        // unchanged in a ServiceResponse.
        return new ServiceResponse(result);
    }

    @Override
    public void onLoginResult(boolean success, Result result, String app, @Nullable String vin)
    {
        // Builds the line from up to three parts. With success true, vin "V1" and a null result
        // the text is "login success (VIN: V1)". With success false the same kind of line goes to
        // the error log.
        StringBuilder sb = new StringBuilder();
        sb.append("login ").append(success ? "success " : "failed ");
        sb.append(null != vin ? "(VIN: " + vin + ")" : "");
        // The formatted result is appended without a separator, directly after the VIN part or the
        // status word.
        sb.append(null != result ? Formatter.errorMsg(result) : "");
        if( success )
        {
            onServiceMsg(sb.toString());
        }
        else
        {
            onServiceErrorMsg(sb.toString());
        }
    }

    @Override
    public void onGetCcuFwResult(Result result, String firmwareVersion)
    {
        // Here and in the later get/set callbacks, result is dereferenced with no null check. Any
        // code other than SUCCESS is reported as an error with its formatted Result.
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            onServiceMsg(BaseGetOption.CCUFW + ": " + firmwareVersion);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.CCUFW + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onBaseGetCcuIdResult(Result result, String ccuId)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            onServiceMsg(BaseGetOption.CCUID + ": " + ccuId);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.CCUID + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetVinResult(Result result, String vin)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            onServiceMsg(BaseGetOption.VIN + ": " + vin);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.VIN + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetCcuStatusResult(Result result, CcuStatus ccuStatus)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            // Writes straight to kLogger, so this line gets neither the "[BASE APP]" prefix nor
            // the indenting and Formatter.truncate of onServiceMsg.
            kLogger.log(BaseGetOption.CCUStatus + ": " + ccuStatus);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.CCUStatus + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetVehicleStatusResult(Result result, VehicleStatus vehicleStatus)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            // Adds the prefix and indentation by hand but skips Formatter.truncate, so the whole
            // vehicle status text is logged.
            kLogger.log("[BASE APP]" + Formatter.indent(BaseGetOption.VehicleStatus + ": " + vehicleStatus));
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.VehicleStatus + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetBatteryStatusResult(Result result, BatteryStatus batteryStatus)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            onServiceMsg(BaseGetOption.BatteryStatus + ": " + batteryStatus);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.BatteryStatus + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetBikeErrorsResult(Result result, BikeError[] bikeErrors)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            // Arrays.toString renders the array as "[e1, e2]", "[]" when empty and "null" for a
            // null array. Like the CCU status branch, this line has no prefix.
            kLogger.log(BaseGetOption.BikeErrors + ": " + Arrays.toString(bikeErrors));
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.BikeErrors + " error " + Formatter.errorMsg(result) );
        }
    }

    @Override
    public void onGetCcuLogsResult(Result result, byte[] bytes)
    {
        if (result.getResponseCode() == RrResponseCodes.SUCCESS)
        {
            // The timestamp is taken in UTC when the logs arrive. The trailing O pattern letter
            // prints the zero offset as "GMT", so each saved name ends in "-GMT.zip".
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.now(), ZoneOffset.UTC);
            String dateString = zonedDateTime.format(DateTimeFormatter.ofPattern("dd-MM-yyyy-HH-mm-ss-O"));

            try
            {
                // The path is relative, so the file lands in the process's working directory. Two
                // arrivals within the same second produce the same name, and the later write
                // replaces the earlier file.
                File file = new File("CcuTracefile-" + dateString + ".zip");
                FileOutputStream oo = new FileOutputStream(file);
                // The inner try/finally closes the stream even when write fails. An IOException
                // from write or close then reaches the outer catch.
                try
                {
                    oo.write(bytes);
                }
                finally
                {
                    oo.close();
                }
                // Logged only after a successful write and close. bytes.length is the size of the
                // received archive.
                kLogger.log("[BASE APP]"
                            + Formatter.indent("saved CCU logs to " + file.getAbsolutePath() + " (" + bytes.length + " bytes)"));
            }
            catch(IOException e)
            {
                // A file error is reported as a get error even though the CCU request itself
                // returned SUCCESS.
                onServiceErrorMsg(
                        "get " + BaseGetOption.CCULogs
                                + " error, could not save received CCU logfile: "
                                + e.getMessage());
            }
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.CCULogs + " error " + Formatter.errorMsg(result) );
        }

    }

    @Override
    public void onGetKmrcVersionResult(Result result, String kmrcVersion)
    {
        if( RrResponseCodes.SUCCESS == result.getResponseCode() )
        {
            onServiceMsg(BaseGetOption.KMRCVersion + ": " + kmrcVersion);
        }
        else
        {
            onServiceErrorMsg("get " + BaseGetOption.KMRCVersion + " error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onEraseAllBikeErrorsResult(Result result)
    {
        if( RrResponseCodes.SUCCESS == result.getResponseCode() )
        {
            onServiceMsg("erase all bike errors success");
        }
        else
        {
            onServiceErrorMsg("erase all bike errors error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onFactoryResetResult(Result result)
    {
        if( RrResponseCodes.SUCCESS == result.getResponseCode() )
        {
            onServiceMsg("factory reset success");
        }
        else
        {
            onServiceErrorMsg("factory reset error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onSetLedBrightnessResult(Result result, Integer brightness)
    {
        if( RrResponseCodes.SUCCESS == result.getResponseCode() )
        {
            onServiceMsg("set led brightness success");
        }
        else
        {
            onServiceErrorMsg("set led brightness error " + Formatter.errorMsg(result));
        }
    }

    @Override
    public void onSetUtcSystemTimeResult(Result result, Long utcTime)
    {
        if( RrResponseCodes.SUCCESS == result.getResponseCode() )
        {
            // utcTime is unboxed here, so a success callback needs a non-null value. It is read as
            // whole seconds since the epoch and shown both raw and as a UTC date with the "GMT"
            // offset label.
            ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(utcTime), ZoneOffset.UTC);
            onServiceMsg("set UTC system: " + utcTime
                                 + " secs since epoch, "
                                 + zonedDateTime.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss O")));
        }
        else
        {
            onServiceErrorMsg("set UTC system success error " + Formatter.errorMsg(result));
        }
    }
}
