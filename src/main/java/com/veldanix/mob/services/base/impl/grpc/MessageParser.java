/*
 * Turns incoming service messages into typed response objects: battery, bike errors, CCU strings,
 * CCU status, login, vehicle status and plain results. Each to...Response method first builds a
 * Result with toResult and passes it to the response constructor. toResult matches the message's
 * code string against one static list of response codes, built once when the class loads. Payload
 * fields are copied whatever the result code, except in toLoginResponse, which copies them only on
 * SUCCESS. The only shared state is that list, which is read after the static block fills it.
 */
package com.veldanix.mob.services.base.impl.grpc;

import com.veldanix.kmrc.request_response.ResponseCode;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.ccu.CcuServiceError;
import com.veldanix.mob.services.LoginGrantedMessage;
import com.veldanix.mob.services.ResultMessage;
import com.veldanix.mob.services.StringResultMessage;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.BatteryStatusMessage;
import com.veldanix.mob.services.base.BikeErrorListMessage;
import com.veldanix.mob.services.base.BikeErrorMessage;
import com.veldanix.mob.services.base.CcuStatusMessage;
import com.veldanix.mob.services.base.VehicleStatusMessage;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.OperationHours;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.ust.UstResponseCodes;
import com.veldanix.mob.services.wifi.WifiResponseCodes;
import com.veldanix.mob.tracklog.TrackLoggingError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MessageParser
{
    /**
     * Searched in insertion order by toResult, so if two enums share a code string, the one added
     * first wins.
     */
    private static final List<ResponseCode> knownResponseCodes = new ArrayList<>();

    static {
        // The order of these addAll calls sets the precedence: RrResponseCodes is checked before
        // MobResponseCodes, and so on down to TrackLoggingError.
        knownResponseCodes.addAll(Arrays.asList(RrResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(MobResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(BaseResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(CcuServiceError.values()));
        knownResponseCodes.addAll(Arrays.asList(WifiResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(LoggingResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(UstResponseCodes.values()));
        knownResponseCodes.addAll(Arrays.asList(TrackLoggingError.values()));
    }

    public static BatteryStatusResponse toBatteryStatusResponse(final BatteryStatusMessage msg)
    {
        // The Result comes from the nested result message, and voltage and warning are then copied
        // into a new BatteryStatus.
        BatteryStatusResponse batteryStatusResponse = new BatteryStatusResponse(MessageParser.toResult(msg.getResult()));
        BatteryStatus parsedBatteryStatus = new BatteryStatus();
        parsedBatteryStatus.setVoltage(msg.getVoltage());
        parsedBatteryStatus.setWarning(msg.getBatteryWarning());
        batteryStatusResponse.setBatteryStatus(parsedBatteryStatus);
        return batteryStatusResponse;
    }

    /**
     * Maps each error message to a BikeError, keeping input order; an empty list gives a
     * zero-length array. The (int) cast narrows the message timestamp to an int.
     */
    private static BikeError[] toBikeErrorList(final List<BikeErrorMessage> bikeErrorsList)
    {
        List<BikeError> bikeErrors = new ArrayList<>();
        for (BikeErrorMessage bikeErrorMessage : bikeErrorsList)
        {
            BikeError bikeError = new BikeError();
            bikeError.setDescription(bikeErrorMessage.getDescription());
            bikeError.setTimestamp((int) bikeErrorMessage.getTimestamp());
            bikeErrors.add(bikeError);
        }
        return bikeErrors.toArray(new BikeError[bikeErrors.size()]);
    }

    /**
     * Uses the same per-error mapping as toBikeErrorList, but fills the response's public
     * bikeErrors field directly.
     */
    public static BikeErrorsResponse toBikeErrorsResponse(final BikeErrorListMessage msg)
    {
        BikeErrorsResponse bikeErrorResponse = new BikeErrorsResponse(MessageParser.toResult(msg.getResult()));
        {
            List<BikeError> bikeErrors = new ArrayList<>();
            for (BikeErrorMessage bikeErrorMessage : msg.getBikeErrorsList())
            {
                BikeError bikeError = new BikeError();
                bikeError.setDescription(bikeErrorMessage.getDescription());
                bikeError.setTimestamp((int) bikeErrorMessage.getTimestamp());
                bikeErrors.add(bikeError);
            }
            // The array is sized exactly to the list, so List.toArray fills this same array and
            // the ignored return value is that array.
            bikeErrorResponse.bikeErrors = new BikeError[bikeErrors.size()];
            bikeErrors.toArray(bikeErrorResponse.bikeErrors);
        }
        return bikeErrorResponse;
    }

    public static GetCcuFwResponse toGetCcuFwResponse(final StringResultMessage msg)
    {
        GetCcuFwResponse getCcuFwResponse = new GetCcuFwResponse(MessageParser.toResult(msg.getResult()));
        {
            // The string payload is copied as is; an empty string stays empty.
            getCcuFwResponse.ccuFw = msg.getMyString();
        }
        return getCcuFwResponse;
    }

    public static GetCcuIdResponse toGetCcuIdResponse(final StringResultMessage msg)
    {
        GetCcuIdResponse getCcuIdResponse = new GetCcuIdResponse(MessageParser.toResult(msg.getResult()));
        {
            getCcuIdResponse.ccuId = msg.getMyString();
        }
        return getCcuIdResponse;
    }

    public static GetCcuLogsResponse toGetCcuLogsResponse(final StringResultMessage msg)
    {

        GetCcuLogsResponse getCcuLogsResponse = new GetCcuLogsResponse(MessageParser.toResult(msg.getResult()));
        {
            // The string is stored unchanged, with no decoding here.
            getCcuLogsResponse.base64String = msg.getMyString();
        }
        return getCcuLogsResponse;

    }

    public static GetCcuStatusResponse toGetCcuStatusResponse(final CcuStatusMessage msg)
    {

        GetCcuStatusResponse getCcuStatusResponse = new GetCcuStatusResponse(MessageParser.toResult(msg.getResult()));
        {
            // A new CcuStatus is filled from the five message fields, whatever the result code.
            CcuStatus ccuStatus = new CcuStatus();
            ccuStatus.setUtcSystemTime(msg.getUtcSystemTime());
            ccuStatus.setMemoryAvailable(msg.getMemoryAvailable());
            ccuStatus.setMemoryUsed(msg.getMemoryUsed());
            ccuStatus.setLedBrightness(msg.getLedBrightness());
            ccuStatus.setCcuId(msg.getCcuId());
            getCcuStatusResponse.ccuStatus = ccuStatus;
        }
        return getCcuStatusResponse;

    }

    public static GetKmrcVersionResponse toGetKmrcVersionResponse(final StringResultMessage msg)
    {

        GetKmrcVersionResponse getKmrcVersionResponse = new GetKmrcVersionResponse(MessageParser.toResult(msg.getResult()));
        {
            getKmrcVersionResponse.kmrcVersion = msg.getMyString();
        }
        return getKmrcVersionResponse;

    }

    public static GetVinResponse toGetVinResponse(final StringResultMessage msg)
    {
        GetVinResponse getVinResponse = new GetVinResponse(MessageParser.toResult(msg.getResult()));
        {
            getVinResponse.vin = msg.getMyString();
        }
        return getVinResponse;
    }

    public static com.veldanix.mob.mesages.LoginResponse toLoginResponse(final LoginGrantedMessage msg)
    {

        com.veldanix.mob.mesages.LoginResponse loginResponse = new com.veldanix.mob.mesages.LoginResponse(MessageParser.toResult(msg.getResult()));
        // The VIN and access flag are copied only when toResult resolved the code to
        // RrResponseCodes.SUCCESS. For any other code, these two fields are left as the
        // constructor set them.
        if (loginResponse.result().getResponseCode().equals(RrResponseCodes.SUCCESS))
        {
            loginResponse.accessGranted = msg.getAccessGranted();
            loginResponse.vin = msg.getVin();
        }
        return loginResponse;

    }

    /**
     * Does a linear scan of knownResponseCodes and compares each enum's code() with the message
     * code using equals. A null message code therefore matches nothing. The reason text is passed
     * through in both the matched and the fallback case.
     */
    public static Result toResult(final ResultMessage resultMessage)
    {
        final String code = resultMessage.getCode();
        final String reason = resultMessage.getReason();

        for (ResponseCode rrCode : knownResponseCodes)
        {
            if (rrCode.code().equals(code))
            {
                return new Result(rrCode, reason);
            }
        }

        // A code string that matches no known enum is reported as a protocol error, with the
        // original reason kept.
        return new Result(MobResponseCodes.RESPONSE_PROTOCOL, reason);
    }

    public static VehicleStatusResponse toVehicleStatusResponse(final VehicleStatusMessage pVehicleStatusResponse)
    {
        VehicleStatusResponse vehicleStatusResponse = new VehicleStatusResponse(MessageParser.toResult(pVehicleStatusResponse.getResult()));
        {
            // Builds the VehicleStatus in three parts: the nested battery status, the bike errors
            // through toBikeErrorList, and the operating hours.
            VehicleStatus vs = new VehicleStatus();
            vs.setType(pVehicleStatusResponse.getType());
            {
                BatteryStatus batteryStatus = new BatteryStatus();
                batteryStatus.setVoltage(pVehicleStatusResponse.getBatteryStatus().getVoltage());
                batteryStatus.setWarning(pVehicleStatusResponse.getBatteryStatus().getBatteryWarning());
                vs.setBatteryStatus(batteryStatus);
            }
            vs.setBikeErrors(toBikeErrorList(pVehicleStatusResponse.getBikeErrorsList()));
            {
                OperationHours operationHours = new OperationHours();
                operationHours.setTotal(pVehicleStatusResponse.getOperationalHours().getTotal());
                // Passing a zero-length Double array lets toArray allocate a correctly sized
                // array; empty load-area lists become empty arrays.
                operationHours.setTwoStroke(pVehicleStatusResponse.getOperationalHours().getTwoStrokeLoadAreasList().toArray(new Double[0]));
                operationHours.setFourStroke(pVehicleStatusResponse.getOperationalHours().getFourStrokeLoadAreasList().toArray(new Double[0]));
                vs.setOperationHours(operationHours);
            }
            vehicleStatusResponse.vehicleStatus = vs;
        }
        return vehicleStatusResponse;
    }

}
