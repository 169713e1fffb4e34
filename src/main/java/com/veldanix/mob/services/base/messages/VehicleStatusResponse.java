/*
 * Holds the reply carrying a VehicleStatus under the key "VehicleStatus". The JSON constructor
 * lets ServiceResponse parse the common part first, and if that already set a result the status is
 * not read. Otherwise the nested object is parsed with Gson. The result becomes SUCCESS only when
 * the status exists and passes verify; otherwise it is RESPONSE_PROTOCOL with the reason.
 */
package com.veldanix.mob.services.base.messages;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.base.BaseResponseCodes;
import com.veldanix.mob.services.base.params.VehicleStatus;

public class VehicleStatusResponse extends ServiceResponse
{
  @Expose
  @SerializedName(RESPONSETYPE)
  public VehicleStatus vehicleStatus;

  private static final String RESPONSETYPE = "VehicleStatus";

  /**
   * Builds a reply around a status that is already known; no verify runs here.
   */
  public VehicleStatusResponse(VehicleStatus vehicleStatus)
  {
    this.vehicleStatus = vehicleStatus;
  }


  /**
   * Error path: keeps the given Result and sets no status, so a client listener receives null.
   */
  public VehicleStatusResponse(Result r)
  {
    super(r);
    vehicleStatus = null;
  }


  public VehicleStatusResponse(JsonElement json)
          throws RrProtocolException, RrSyntaxException
  {
    super(json, RESPONSETYPE, BaseResponseCodes.class);
    // A non-null result means the superclass already decided the outcome, so parsing stops and
    // vehicleStatus stays null.
    if (result != null)
      // if MobService Layer could not be parsed properly
    {
      return;
    }
    try
    {
      // A missing VehicleStatus key yields null rather than an exception, and a non-object json
      // throws IllegalStateException, which is caught below.
      vehicleStatus = new Gson().fromJson(
              (json.getAsJsonObject()).get(RESPONSETYPE), VehicleStatus.class);
    }
    catch (JsonParseException |
           IllegalStateException |
           UnsupportedOperationException |
           NumberFormatException e)
    {
      // Malformed JSON becomes a thrown syntax error, not a result; only the message is kept.
      throw new RrSyntaxException(e.getMessage());
    }
    // An absent status is reported in the result rather than thrown.
    if (vehicleStatus == null)
    {
      result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, 
          "empty Vehicle received");
    }
    else
    {
      try
      {
        // verify walks the whole tree and its first failing check becomes the message, e.g. a
        // zero-length battery warning gives "empty BatteryStatus.Warning".
        vehicleStatus.verify();
        result = new Result(RrResponseCodes.SUCCESS);
      }
      catch (MobProtocolArg | MobProtocolData e)
      {
        result = new Result(MobResponseCodes.RESPONSE_PROTOCOL, e.getMessage());
      }
    }
  }
}
