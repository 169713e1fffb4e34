/*
 * Carries a request for the vehicle status, sent as the key "Get" with the value VehicleStatus.
 * Its JSON constructor rebuilds the request from incoming JSON and refuses any other Get value.
 * process asks a BaseServerListener for the reply and keeps it in the inherited response field.
 * deployResponse passes that reply's result and status to a BaseClientListener. responseFactory
 * wraps a bare Result in a VehicleStatusResponse that has no status.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.base.BaseClientListener;
import com.veldanix.mob.services.base.BaseGetOption;
import com.veldanix.mob.services.base.BaseServerListener;
import com.veldanix.mob.utils.JsonHelper;

public class VehicleStatusRequest extends ServiceRequest
{
  /**
   * Every instance that finishes construction holds BaseGetOption.VehicleStatus here.
   */
  @Expose
  @SerializedName(REQUESTTYPE)
  private BaseGetOption get;

  private static final String REQUESTTYPE = "Get";

  public VehicleStatusRequest()
  {
    // Passes VehicleStatusResponse.class to ServiceRequest, naming the reply type of this request.
    super(VehicleStatusResponse.class);
    get = BaseGetOption.VehicleStatus;
  }


  /**
   * Expects response to be a VehicleStatusResponse already; either cast throws ClassCastException
   * if cb or response is of another type.
   */
  @Override
  public void deployResponse(RRListener cb)
  {
    ((BaseClientListener) cb).onGetVehicleStatusResult(
        response.result(), 
        ((VehicleStatusResponse) response).vehicleStatus);
  }


  public VehicleStatusRequest(JsonElement json)
          throws RrProtocolException, RrSyntaxException
  {
    // this() runs first so the reply type is set before the Get value read from JSON replaces the
    // default.
    this();
    // A name outside BaseGetOption is refused like any other request type.
    get = BaseGetOption.fromString(JsonHelper.getString(json, REQUESTTYPE));
    // Any value other than VehicleStatus, including null, ends construction with an exception.
    if (get != BaseGetOption.VehicleStatus)
    {
      throw new MobKeyDoesNotExist("not a " 
              + this.getClass().getSimpleName() + " request");
    }
  }

  @Override
  public void process(RRListener cb)
  {
    // Overwrites response with whatever the listener returns; deployResponse later reads it back.
    response = ((BaseServerListener) cb).onGetVehicleStatus();
  }

  /**
   * Used where only a Result is available, so the reply built here carries a null vehicleStatus.
   */
  @Override
  public Response responseFactory(Result r)
  {
    return new VehicleStatusResponse(r);
  }
}
