/*
 * Server side of the base service: parseRequest turns received bytes into a typed request object.
 * It first lets MobServer parse the data. Only when that throws MobKeyDoesNotExist does it try
 * this service's thirteen request constructors in a fixed order against the inherited
 * requestMessageAsJS, returning the first that does not throw MobKeyDoesNotExist. Each request
 * built this way gets the poison response copied from the inherited poisonResponseJS when that is
 * present. A message that no constructor accepts ends in MobUnknownRequest.
 */
package com.veldanix.mob.services.base.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobServer;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobUnknownRequest;
import com.veldanix.mob.services.base.BaseServer;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.services.base.messages.BatteryStatusRequest;
import com.veldanix.mob.services.base.messages.BikeErrorsRequest;
import com.veldanix.mob.services.base.messages.EraseAllBikeErrorsRequest;
import com.veldanix.mob.services.base.messages.FactoryResetRequest;
import com.veldanix.mob.services.base.messages.GetCcuFwRequest;
import com.veldanix.mob.services.base.messages.GetCcuIdRequest;
import com.veldanix.mob.services.base.messages.GetCcuLogsRequest;
import com.veldanix.mob.services.base.messages.GetCcuStatusRequest;
import com.veldanix.mob.services.base.messages.GetKmrcVersionRequest;
import com.veldanix.mob.services.base.messages.GetVinRequest;
import com.veldanix.mob.services.base.messages.SetLedBrightRequest;
import com.veldanix.mob.services.base.messages.SetUtcSystemTimeRequest;
import com.veldanix.mob.services.base.messages.VehicleStatusRequest;

public class BaseServerKmrcImpl extends MobServer implements BaseServer {

    /**
     * Service-specific listener kept as a public final field; the same object is given to
     * MobServer in the constructor.
     */
    public final BaseServerListener baseServerUserListener;

    /**
     * The listener is passed to the parent first, as Java requires, and then stored here.
     */
    public BaseServerKmrcImpl(BaseServerListener baseServerUserListener) {
        super(baseServerUserListener);
        this.baseServerUserListener = baseServerUserListener;
    }

    /**
     * A request the parent parses is returned as is; this method does not touch its poison
     * response.
     */
    @Override public Request parseRequest(byte[] data) throws RrSyntaxException, RrProtocolException {
        try {
            // Only MobKeyDoesNotExist from the parent leads to the fallbacks; any other exception
            // propagates to the caller unchanged.
            return super.parseRequest(data);
        } catch (MobKeyDoesNotExist k0) {
            // try each known request type of this service in turn
            try {
                // Each constructor rejects a message it cannot read by throwing
                // MobKeyDoesNotExist, which hands over to the next type, so the first accepting
                // type in this order decides the result.
                Request r = new BatteryStatusRequest(requestMessageAsJS);
                // The poison response is optional: with no poisonResponseJS the request is
                // returned without one rather than with an empty string.
                if(poisonResponseJS != null){
                    // The JSON value is copied as its string form, so the request carries the same
                    // text the sender attached.
                    r.setPoisonResponse(poisonResponseJS.getAsString());
                }
                return r;
            } catch (MobKeyDoesNotExist k1) {
                try {
                    Request r  = new BikeErrorsRequest(requestMessageAsJS);
                    if(poisonResponseJS != null){
                        r.setPoisonResponse(poisonResponseJS.getAsString());
                    }
                    return r;
                } catch (MobKeyDoesNotExist k2) {
                    try {
                        // The order here differs from the client's response order, with GetVin
                        // tried before GetKmrcVersion, so changes must be checked on each side
                        // separately.
                        Request r = new GetCcuFwRequest(requestMessageAsJS);
                        if(poisonResponseJS != null){
                            r.setPoisonResponse(poisonResponseJS.getAsString());
                        }
                        return r;
                    } catch (MobKeyDoesNotExist k3) {
                        try {
                            Request r = new GetCcuIdRequest(requestMessageAsJS);
                            if(poisonResponseJS != null){
                                r.setPoisonResponse(poisonResponseJS.getAsString());
                            }
                            return r;
                        } catch (MobKeyDoesNotExist k4) {
                            try {
                                // Moving a type earlier in this chain can make it claim messages a
                                // later type used to accept, if both find their keys.
                                Request r = new GetVinRequest(requestMessageAsJS);
                                if(poisonResponseJS != null){
                                    r.setPoisonResponse(poisonResponseJS.getAsString());
                                }
                                return r;
                            } catch (MobKeyDoesNotExist k5) {
                                try {
                                    Request r = new GetKmrcVersionRequest(requestMessageAsJS);
                                    if(poisonResponseJS != null){
                                        r.setPoisonResponse(poisonResponseJS.getAsString());
                                    }
                                    return r;
                                } catch (MobKeyDoesNotExist k6) {
                                    try {
                                        Request r = new GetCcuStatusRequest(requestMessageAsJS);
                                        if(poisonResponseJS != null){
                                            r.setPoisonResponse(poisonResponseJS.getAsString());
                                        }
                                        return r;
                                    } catch (MobKeyDoesNotExist k7) {
                                        try {
                                            Request r = new GetCcuLogsRequest(requestMessageAsJS);
                                            if(poisonResponseJS != null){
                                                r.setPoisonResponse(poisonResponseJS.getAsString());
                                            }
                                            return r;
                                        } catch (MobKeyDoesNotExist k8) {
                                            try {
                                                Request r = new VehicleStatusRequest(requestMessageAsJS);
                                                if(poisonResponseJS != null){
                                                    r.setPoisonResponse(poisonResponseJS.getAsString());
                                                }
                                                return r;
                                            } catch (MobKeyDoesNotExist k9) {
                                                try {
                                                    // The commands that change state come after all the
                                                    // read-only queries, so a message that a query type
                                                    // accepts is never parsed as a command.
                                                    Request r = new EraseAllBikeErrorsRequest(requestMessageAsJS);
                                                    if(poisonResponseJS != null){
                                                        r.setPoisonResponse(poisonResponseJS.getAsString());
                                                    }
                                                    return r;
                                                } catch (MobKeyDoesNotExist k10) {
                                                    try {
                                                        Request r = new FactoryResetRequest(requestMessageAsJS);
                                                        if(poisonResponseJS != null){
                                                            r.setPoisonResponse(poisonResponseJS.getAsString());
                                                        }
                                                        return r;
                                                    } catch (MobKeyDoesNotExist k11) {
                                                        try {
                                                            Request r = new SetUtcSystemTimeRequest(requestMessageAsJS);
                                                            if(poisonResponseJS != null){
                                                                r.setPoisonResponse(poisonResponseJS.getAsString());
                                                            }
                                                            return r;
                                                        } catch (MobKeyDoesNotExist k12) {
                                                            try {
                                                                // Last type tried; its MobKeyDoesNotExist is
                                                                // swallowed so control falls through to the
                                                                // unknown-request error below.
                                                                Request r = new SetLedBrightRequest(requestMessageAsJS);
                                                                if(poisonResponseJS != null){
                                                                    r.setPoisonResponse(poisonResponseJS.getAsString());
                                                                }
                                                                return r;
                                                            } catch (MobKeyDoesNotExist ignored) {
                                                            }

                                                        }

                                                        // Reached only after all thirteen constructors
                                                        // rejected the message. The inherited stringed text
                                                        // is included so the unreadable message shows up in
                                                        // the error.
                                                        throw new MobUnknownRequest("unknown request message received " + stringed);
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
