/*
 * Serves the server side of the base service for a CCU. Each request callback asks the Ccuable
 * passed to the constructor, held as the inherited ccu field, for data or an action, and wraps the
 * outcome in the matching response message. Where a callback catches RrException, the failure
 * becomes a response carrying the exception's Result instead of leaving the callback. Log lines go
 * through onServiceMsg and onServiceErrorMsg with a "[BASE CCU]" prefix. Authorization state comes
 * from AccessControlImpl and is cleared when the service goes offline.
 */
package com.veldanix.mob.services.base.shell;

import com.veldanix.kmrc.KmrcVersion;
import com.veldanix.kmrc.request_response.RRAction;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.access.AccessControlImpl;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsResponse;
import com.veldanix.mob.services.base.messages.FactoryResetResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.SetLedBrightResponse;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.utils.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CcuBase extends AccessControlImpl implements BaseServerListener
{
    public CcuBase(Ccuable app)
    {
        super(app);
    }

    @Override
    public void onServiceMsg(String msg)
    {
        // Info text passes through Formatter.truncate before indenting; error text below is
        // indented in full.
        ccu.log("[BASE CCU]" + Formatter.indent(Formatter.truncate(msg)));
    }

    @Override
    public void onServiceErrorMsg(String msg)
    {
        ccu.logErr("[BASE CCU]" + Formatter.indent( msg));
    }

    @Override
    public void onServiceOnline()
    {
        onServiceMsg("services online" );
    }

    @Override
    public void onServiceOffline()
    {
        // Clears the inherited isAuthorized flag before logging, so an earlier authorization does
        // not outlast the service going offline.
        isAuthorized = false;
        onServiceMsg("services offline" );
    }

    @Override
    public Response errroResponseFactory(Result result)
    {
        return new ServiceResponse(result);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Interface Implementation -------------------------------------------------------------------
    @Override
    public GetCcuFwResponse onGetCcuFw()
    {
        // The success line is logged before the value is read from ccu. This getter and the next
        // three catch nothing, so an exception from ccu leaves the callback.
        onServiceMsg("get '" + BaseGetOption.CCUFW + "' request success" );
        return new GetCcuFwResponse(ccu.getCcuFirmwareVersion());
    }

    @Override
    public GetCcuIdResponse onGetCcuId()
    {
        onServiceMsg("get '" + BaseGetOption.CCUID + "' request success" );
        return new GetCcuIdResponse(ccu.getCcuId());
    }

    @Override
    public GetVinResponse onGetVin()
    {
        onServiceMsg("get '" + BaseGetOption.VIN + "' request success" );
        return new GetVinResponse(ccu.getVin());
    }

    @Override
    public GetCcuStatusResponse onGetCcuStatus()
    {
        onServiceMsg("get '" + BaseGetOption.CCUStatus + "' request success" );
        return new GetCcuStatusResponse(ccu.getCcuStatus());
    }

    @Override
    public VehicleStatusResponse onGetVehicleStatus()
    {
        try
        {
            // The success message is written before the random status is generated, so on
            // RrException both the success line and the error line appear.
            onServiceMsg("get '" + BaseGetOption.VehicleStatus + "' request success" );
            return new VehicleStatusResponse(ccu.getNewRandomVehicleStatus());
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("" + ex.getMessage());
            return new VehicleStatusResponse(ex.result());
        }
    }

    @Override
    public BatteryStatusResponse onGetBatteryStatus()
    {
        BatteryStatus bs = ccu.getBatteryStatus();
        // A null battery status is answered with MobResponseCodes.MEM_READ. The failure is logged
        // through onServiceMsg, not the error log.
        if (bs == null)
        {
            onServiceMsg("get '" + BaseGetOption.BatteryStatus + "' request failed");
            return new BatteryStatusResponse(new Result(MobResponseCodes.MEM_READ));
        }
        onServiceMsg("get '" + BaseGetOption.BatteryStatus + "' request success");
        return new BatteryStatusResponse(bs);
    }

    @Override
    public BikeErrorsResponse onGetBikeErrors()
    {
        try
        {
            onServiceMsg("get '" + BaseGetOption.BikeErrors + "' request success" );
            return new BikeErrorsResponse(ccu.getNewRandomBikeErrors());
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("" + ex.getMessage());
            return new BikeErrorsResponse(ex.result());
        }
    }

    @Override
    public GetCcuLogsResponse onGetCcuLogs()
    {
        // Builds a zip archive in memory that holds one log entry. The ZipOutputStream writes into
        // byteArrayOutputStream, which holds a complete archive only after zos is closed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(byteArrayOutputStream);
        ZipEntry ze;

        try
        {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy-HH-mm-ss-zz");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date dateNow = new Date(System.currentTimeMillis());
            String ccuLogsFile = "CcuLogs";

            // The entry name joins the prefix, the VIN and the GMT timestamp with "--". For
            // example "CcuLogs--<vin>--" is followed by day, month, year, hour, minute and second
            // separated by dashes, then "-GMT.log".
            ze = new ZipEntry(ccuLogsFile + "--" + ccu.getVin() + "--" + formatter.format(dateNow) + ".log");
            zos.putNextEntry(ze);
            zos.write(ccu.getCcuLogs());
            // Closing finishes the zip data and closes the byte stream. The toByteArray call below
            // relies on this having run first.
            zos.close();
        }
        catch(IOException | RrException ex)
        {
            onServiceErrorMsg(ex.getMessage());
            try
            {
                // A second close on the failure path. Its own IOException is ignored, and the
                // INTERNAL result with the first exception's message is returned.
                zos.close();
            }
            catch(IOException ignored)
            {
            }
            return new GetCcuLogsResponse(new Result(RrResponseCodes.INTERNAL, ex.getMessage()));
        }

        try
        {
            // Building the response can throw RrException, so the success line is logged only
            // after it exists. Otherwise the exception's result is returned.
            GetCcuLogsResponse response = new GetCcuLogsResponse(byteArrayOutputStream.toByteArray());
            onServiceMsg("get '" + BaseGetOption.CCULogs + "' request success" );
            return response;
        }
        catch(RrException ex)
        {
            onServiceErrorMsg(ex.getMessage());
            return new GetCcuLogsResponse(ex.result());
        }
    }

    @Override
    public GetKmrcVersionResponse onGetKmrcVersion()
    {
        onServiceMsg("get '" + BaseGetOption.KMRCVersion + "' request success" );
        return new GetKmrcVersionResponse(KmrcVersion.get());
    }

    @Override
    public EraseAllBikeErrorsResponse onEraseAllBikeErrors()
    {
        try
        {
            // If ccu throws RrException, the response carries that result instead of true, and the
            // logged text starts "erased all bike errors" followed by the message.
            ccu.eraseBikeErrors();
            onServiceMsg("erased all bike errors");
            return new EraseAllBikeErrorsResponse(true);
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("erased all bike errors " + ex.getMessage() );
            return new EraseAllBikeErrorsResponse(ex.result());
        }
    }

    @Override
    public FactoryResetResponse onFactoryReset()
    {
        try
        {
            // The reset state is set with the factory password and saved through savePersistenceDb
            // before the response is built. A RrException from either call skips the success
            // response.
            ccu.setFactoryResetState(AccessControl.FACTORYPASSWORD);
            ccu.savePersistenceDb();
            onServiceMsg("factory reset performed");
            // Attaches a CLOSA_ALL_CONNECTIONS post-send action on ccu to the response. The cast
            // restores FactoryResetResponse from the type that setPostSendResponseAction returns.
            return (FactoryResetResponse)new FactoryResetResponse(true)
                    .setPostSendResponseAction(ccu, RRAction.PostSendActionType.CLOSA_ALL_CONNECTIONS);
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("" + ex.getMessage() );
            return new FactoryResetResponse(ex.result());
        }
    }

    @Override
    public SetLedBrightResponse onSetLedBrightness(Integer brightness)
    {
        try
        {
            // The brightness is handed to ccu as given. A RrException from ccu becomes the
            // response's Result in place of the success flag.
            ccu.setLedBrightness(brightness);
            onServiceMsg("set led brightness performed");
            return new SetLedBrightResponse(true);
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("" + ex.getMessage() );
            return new SetLedBrightResponse(ex.result());
        }
    }

    @Override
    public SetUtcSystemTimeResponse onSetUtcSystemTime(Long utc)
    {
        try
        {
            // The time value is passed to ccu unchanged. A RrException is logged and answered with
            // a response carrying its Result.
            ccu.setUtcSystemTime(utc);
            onServiceMsg("set UTRC system time performed");
            return new SetUtcSystemTimeResponse(true);
        }
        catch(RrException ex)
        {
            onServiceErrorMsg("" + ex.getMessage() );
            return new SetUtcSystemTimeResponse(ex.result());
        }
    }
}
