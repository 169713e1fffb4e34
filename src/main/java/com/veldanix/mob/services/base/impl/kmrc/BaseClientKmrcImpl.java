/*
 * Client side of the base service: each command method turns a call into one of this service's
 * request objects and hands it to the inherited pushRequest, and parseResponse turns received
 * bytes back into a typed response. Every command has a second overload that does the same but
 * first attaches a poison response string to the request. Parsing always defers to MobClient
 * first. Only when that throws MobUnknownResponse does it try this service's thirteen response
 * constructors in a fixed order against the inherited responseJsonElement. If none of them accepts
 * it, it falls back to a generic error response.
 */
package com.veldanix.mob.services.base.impl.kmrc;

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
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseClient;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.messages.BatteryStatusRequest;
import com.veldanix.mob.services.base.messages.BatteryStatusResponse;
import com.veldanix.mob.services.base.messages.BikeErrorsRequest;
import com.veldanix.mob.services.base.messages.BikeErrorsResponse;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsRequest;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsResponse;
import com.veldanix.mob.services.base.messages.FactoryResetRequest;
import com.veldanix.mob.services.base.messages.FactoryResetResponse;
import com.veldanix.mob.services.base.messages.GetCcuFwRequest;
import com.veldanix.mob.services.base.messages.GetCcuFwResponse;
import com.veldanix.mob.services.base.messages.GetCcuIdRequest;
import com.veldanix.mob.services.base.messages.GetCcuIdResponse;
import com.veldanix.mob.services.base.messages.GetCcuLogsRequest;
import com.veldanix.mob.services.base.messages.GetCcuLogsResponse;
import com.veldanix.mob.services.base.messages.GetCcuStatusRequest;
import com.veldanix.mob.services.base.messages.GetCcuStatusResponse;
import com.veldanix.mob.services.base.messages.GetKmrcVersionRequest;
import com.veldanix.mob.services.base.messages.GetKmrcVersionResponse;
import com.veldanix.mob.services.base.messages.GetVinRequest;
import com.veldanix.mob.services.base.messages.GetVinResponse;
import com.veldanix.mob.services.base.messages.SetLedBrightRequest;
import com.veldanix.mob.services.base.messages.SetLedBrightResponse;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeRequest;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeResponse;
import com.veldanix.mob.services.base.messages.VehicleStatusRequest;
import com.veldanix.mob.services.base.messages.VehicleStatusResponse;

import org.jetbrains.annotations.NotNull;

public class BaseClientKmrcImpl extends MobClient implements BaseClient {

    /**
     * Kept as the service-specific listener type; the same object is also passed to MobClient,
     * which only sees it through its own parameter type.
     */
    public final BaseClientListener baseClientUserListener;

    public BaseClientKmrcImpl(BaseClientListener baseClientUserListener) {
        super(baseClientUserListener);
        this.baseClientUserListener = baseClientUserListener;
        // Turns reconnection off for this client at construction, so callers that want it must
        // turn it back on after building the object.
        setShallReconnect(false);
    }

    /**
     * Maps each BaseGetOption to a fresh request instance, so every get call pushes a new object
     * rather than a shared one.
     */
    private ServiceRequest getRequestFactory(
            @NotNull BaseGetOption getOption){
        // A null option fails here with the usual NullPointerException of a switch on an enum.
        switch (getOption){
            case BatteryStatus: return new BatteryStatusRequest();
            case BikeErrors: return new BikeErrorsRequest();
            case CCUFW: return new GetCcuFwRequest();
            case CCUID: return new GetCcuIdRequest();
            case VIN: return new GetVinRequest();
            case KMRCVersion: return new GetKmrcVersionRequest();
            case CCUStatus: return new GetCcuStatusRequest();
            case CCULogs: return new GetCcuLogsRequest();
            case VehicleStatus: return new VehicleStatusRequest();
        }
        // Reached only for an enum constant that has no case above, so adding a constant to
        // BaseGetOption without a case here makes both get overloads throw
        // IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    /**
     * Builds and queues the request in one step; no poison response is set, unlike the overload
     * further down.
     */
    @Override public void eraseAllBikeErrors() {
        pushRequest(new EraseAllBikeErrorsRequest(true));
    }

    @Override public void factoryReset() {
        pushRequest(new FactoryResetRequest(true));
    }

    /**
     * Used for every read-only query, so the option alone decides which request goes out.
     */
    @Override public void get(@NotNull BaseGetOption get) {
        pushRequest(getRequestFactory(get));
    }

    /**
     * Returns the parent's result unchanged whenever MobClient can parse the data, and the
     * fallbacks below run only on MobUnknownResponse.
     */
    @Override public Response parseResponse(byte[] data) throws RrSyntaxException, RrProtocolException {
        try {
            try {
                // Any exception from the parent other than MobUnknownResponse propagates, except
                // MobProtocolData and MobProtocolArg, which the outer catch converts like those
                // from the fallbacks.
                return super.parseResponse(data);
            } catch (MobUnknownResponse mur) {
                // try each known response type of this service in turn
                try {
                    // Each constructor signals a non-matching message with MobKeyDoesNotExist,
                    // which moves to the next type, so the first type whose keys are present wins.
                    // If two types could accept the same JSON, moving one up changes which
                    // response the caller gets.
                    return new BatteryStatusResponse(responseJsonElement);
                } catch (MobKeyDoesNotExist k0) {
                    try {
                        return new BikeErrorsResponse(responseJsonElement);
                    } catch (MobKeyDoesNotExist k1) {
                        try {
                            return new GetCcuFwResponse(responseJsonElement);
                        } catch (MobKeyDoesNotExist k2) {
                            try {
                                return new GetKmrcVersionResponse(responseJsonElement);
                            } catch (MobKeyDoesNotExist k3) {
                                try {
                                    return new GetCcuIdResponse(responseJsonElement);
                                } catch (MobKeyDoesNotExist k4) {
                                    try {
                                        return new GetVinResponse(responseJsonElement);
                                    } catch (MobKeyDoesNotExist k5) {
                                        try {
                                            return new GetCcuLogsResponse(responseJsonElement);
                                        } catch (MobKeyDoesNotExist k6) {
                                            try {
                                                return new GetCcuStatusResponse(responseJsonElement);
                                            } catch (MobKeyDoesNotExist k7) {
                                                try {
                                                    return new VehicleStatusResponse(responseJsonElement);
                                                } catch (MobKeyDoesNotExist k8) {
                                                    try {
                                                        return new EraseAllBikeErrorsResponse(responseJsonElement);
                                                    } catch (MobKeyDoesNotExist k9) {
                                                        try {
                                                            return new FactoryResetResponse(responseJsonElement);
                                                        } catch (MobKeyDoesNotExist k10) {
                                                            try {
                                                                return new SetUtcSystemTimeResponse(responseJsonElement);
                                                            } catch (MobKeyDoesNotExist k11) {
                                                                try {
                                                                    return new SetLedBrightResponse(responseJsonElement);
                                                                } catch (MobKeyDoesNotExist ignored) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (MobProtocolData | MobProtocolArg e) {
            // A message that matches a type but has bad data or arguments is rethrown as
            // MobResponseProtocol with the same message text, and the remaining types are not
            // tried.
            throw new MobResponseProtocol(e.getMessage());
        }

        try {
            // Reached only when the parent reported an unknown response and all thirteen
            // constructors threw MobKeyDoesNotExist. The message is then tried as a generic
            // ServiceResponse keyed by "Error" with codes from BaseResponseCodes.
            return new ServiceResponse(responseJsonElement, "Error", BaseResponseCodes.class);
        } catch (RrProtocolException e1) {
            // When even the generic error form does not fit, the failure is reported with the
            // inherited stringed text of the message, not the original exception.
            throw new MobUnknownResponse("unknown response message received " + stringed);
        }
    }

    /**
     * The value is passed as given to SetUtcSystemTimeRequest; no conversion or range check
     * happens here.
     */
    @Override public void setUtcSystemTime(@NotNull Long millis) {
        pushRequest(new SetUtcSystemTimeRequest(millis));
    }

    @Override public void setledBrightness(@NotNull Integer value) {
        pushRequest(new SetLedBrightRequest(value));
    }

    /**
     * The poison string is set on the request before pushRequest, so it is already present when
     * the request is handed over.
     */
    @Override public void eraseAllBikeErrors(@NotNull String poison) {
        Request p = new EraseAllBikeErrorsRequest(true);
        p.setPoisonResponse(poison);
        pushRequest(p);
    }

    @Override public void factoryReset(@NotNull String poison) {
        Request p = new FactoryResetRequest(true);
        p.setPoisonResponse(poison);
        pushRequest(p);
    }

    /**
     * Shares the option mapping with the plain get, so an unmapped option throws before any poison
     * string is set or anything is pushed.
     */
    @Override public void get(@NotNull BaseGetOption get, @NotNull String poison) {
        Request p = getRequestFactory(get);
        p.setPoisonResponse(poison);
        pushRequest(p);
    }

    @Override public void setUtcSystemTime(@NotNull Long millis, String poison) {
        Request p = new SetUtcSystemTimeRequest(millis);
        p.setPoisonResponse(poison);
        pushRequest(p);
    }

    @Override public void setledBrightness(@NotNull Integer value, String poison) {
        Request p = new SetLedBrightRequest(value);
        p.setPoisonResponse(poison);
        pushRequest(p);
    }
}
