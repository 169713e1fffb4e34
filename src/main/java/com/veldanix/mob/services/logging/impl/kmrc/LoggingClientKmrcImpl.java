/*
 * Sends logging requests through the MobClient request queue and turns incoming bytes back into
 * logging responses. Each send method builds one request message, attaches a poison response in
 * the overloads that take one, and hands the message to the inherited pushRequest. Incoming data
 * goes to the base parser first. Only when that parser reports an unknown response are the logging
 * response types tried in a fixed order, then a generic error response, before the message is
 * rejected.
 */
package com.veldanix.mob.services.logging.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobClient;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobResponseProtocol;
import com.veldanix.mob.exceptions.MobUnknownResponse;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingClient;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.logging.messages.CcuModeResponse;
import com.veldanix.mob.services.logging.messages.EraseAllBucketDataRequest;
import com.veldanix.mob.services.logging.messages.EraseAllBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetBucketDataRequest;
import com.veldanix.mob.services.logging.messages.GetBucketDataResponse;
import com.veldanix.mob.services.logging.messages.GetCcuModeRequest;
import com.veldanix.mob.services.logging.messages.GetLogStatusRequest;
import com.veldanix.mob.services.logging.messages.GetLogStatusResponse;
import com.veldanix.mob.services.logging.messages.SetAutoStartRequest;
import com.veldanix.mob.services.logging.messages.SetAutoStartResponse;
import com.veldanix.mob.services.logging.messages.SetCcuModeRequest;
import com.veldanix.mob.services.logging.messages.SetFollowUpTimeRequest;
import com.veldanix.mob.services.logging.messages.SetFollowUpTimeResponse;

import org.jetbrains.annotations.NotNull;

public class LoggingClientKmrcImpl extends MobClient implements LoggingClient {

    /**
     * The same listener that is passed to the superclass, kept here as a public reference that is
     * never reassigned.
     */
    public final LoggingClientListener loggingClientListener;

    public LoggingClientKmrcImpl(LoggingClientListener loggingClientListener) {
        super(loggingClientListener);
        this.loggingClientListener = loggingClientListener;
        // Reconnection is turned off in the constructor, so the setting is already in place before
        // any request can be pushed.
        setShallReconnect(false);
    }

    @Override
    public void getLogStatus() {
        pushRequest(new GetLogStatusRequest(true));
    }

    @Override
    public void setCcuMode(@NotNull String ccuMode) {
        pushRequest(new SetCcuModeRequest(ccuMode));
    }

    @Override
    public void getCcuMode() {
        final Request request = new GetCcuModeRequest(true);
        pushRequest(request);
    }

    @Override
    public void setFollowUpTime(@NotNull Integer followUpTime) {
        pushRequest(new SetFollowUpTimeRequest(followUpTime));
    }

    @Override
    public void setAutoStart(final boolean enable) {
        pushRequest(new SetAutoStartRequest(enable));
    }

    @Override
    public void getBucketData(@NotNull String ccuMode, final int ccuTimeStamp) {
        pushRequest(new GetBucketDataRequest(ccuMode, ccuTimeStamp));
    }

    @Override
    public void eraseBucketData(@NotNull String ccuMode) {
        pushRequest(new EraseAllBucketDataRequest(ccuMode));
    }

    @Override
    public void setCcuMode(@NotNull String ccuMode, @NotNull String poisonResponse) {
        Request request = new SetCcuModeRequest(ccuMode);
        // The poison response is set on the request before pushRequest, so it is already attached
        // when the request is handed over. The other poison overloads below follow the same order.
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void getCcuMode(@NotNull String poisonResponse) {
        // Builds the same GetCcuModeRequest as the plain getter and differs only in the attached
        // poison response.
        final Request request = new GetCcuModeRequest(true);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void setFollowUpTime(@NotNull Integer followUpTime, @NotNull String poisonResponse) {
        Request request = new SetFollowUpTimeRequest(followUpTime);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void setFollowUpTime(final boolean autoStartValue,@NotNull String poisonResponse){
        // Builds an auto-start request, not a follow-up time one. This boolean overload sends the
        // same message as setAutoStart, with a poison response added.
        Request request = new SetAutoStartRequest(autoStartValue);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void getLogStatus(@NotNull String poisonResponse) {
        Request request = new GetLogStatusRequest(true);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void getBucketData(@NotNull String ccuMode, int ccuTimeStamp, @NotNull String poisonResponse) {
        Request request = new GetBucketDataRequest(ccuMode, ccuTimeStamp);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    @Override
    public void eraseBucketData(@NotNull String ccuMode, @NotNull String poisonResponse) {
        Request request = new EraseAllBucketDataRequest(ccuMode);
        request.setPoisonResponse(poisonResponse);
        pushRequest(request);
    }

    /**
     * Decodes a response in stages. The base parser runs first. If it throws MobUnknownResponse,
     * each logging response type is built in turn from the inherited responseJsonElement. A
     * MobKeyDoesNotExist from a constructor means "not this type" and moves on to the next one, so
     * the first constructor that succeeds decides the result. If none matches, a ServiceResponse
     * built with "Error" and the LoggingResponseCodes class is tried. MobUnknownResponse is thrown
     * only when that also fails.
     */
    @Override
    public Response parseResponse(byte[] responseBytes) throws RrSyntaxException, RrProtocolException {
        try {
            try {
                // MobUnknownResponse here only means the base parser did not recognise the
                // message, so control falls through to the logging types. Other exceptions from
                // the base parser propagate unchanged.
                return super.parseResponse(responseBytes);
            } catch (MobUnknownResponse ignored) {
            }
            // Try to construct for available response messages
            try {
                // The inherited responseJsonElement is read only after super.parseResponse has
                // been called.
                return new CcuModeResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }

            try {
                return new SetFollowUpTimeResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }

            try {
                return new SetAutoStartResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }

            try {
                return new GetLogStatusResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }

            try {
                return new EraseAllBucketDataResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }

            try {
                return new GetBucketDataResponse(responseJsonElement);
            } catch (MobKeyDoesNotExist ignored) {
            }
        } catch (MobProtocolData | MobProtocolArg e) {
            throw new MobResponseProtocol(e.getMessage());
        }
        // Reached when all six logging types reported a missing key. An error-shaped reply is
        // tried before the message is declared unknown.
        try {
            return new ServiceResponse(responseJsonElement,
                    "Error",
                    LoggingResponseCodes.class);
        } catch (RrProtocolException ignored) {
        }

        // Thrown only after the base parser, the six logging types and the error response have all
        // been ruled out. The inherited stringed value supplies the text.
        throw new MobUnknownResponse("unknown response message received " + stringed);
    }
}
