/*
 * Groups the CCU state, its firmware string and the vehicle state into one parameter set, written
 * under the keys CCUStatus, CCUFW and VehicleStatus. The constructor creates empty CcuStatus and
 * VehicleStatus children. setFactoryresetState fills both children and builds the firmware string
 * from configuration. verify checks the two children in order. toString flattens the Expose-marked
 * fields through FlatPrinter.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.utils.FlatPrinter;
import com.veldanix.mob.utils.MobsdkConfig;

public class BaseParams extends BaseParam
{
  // CCU state
  @Expose
  @SerializedName(CCUSTATUS_TAG)
  private CcuStatus ccu;
  
  private static final String CCUSTATUS_TAG = "CCUStatus";

  @Expose
  @SerializedName(FIRMWARE_VERSION)
  private String ccuFW;

  private static final String FIRMWARE_VERSION = "CCUFW";

  // Vehicle State
  @Expose
  @SerializedName(VEHICLESTATUS_TAG)
  private VehicleStatus vehicle;

  private static final String VEHICLESTATUS_TAG = "VehicleStatus";

  public BaseParams()
  {
    // The children exist from construction, so setFactoryresetState needs no null checks; the
    // setters can still put null here, and verify then rejects it.
    this.ccu = new CcuStatus();
    this.vehicle = new VehicleStatus();
  }


  @Override
  public void setFactoryresetState()
  {
    ccu.setFactoryresetState();
    vehicle.setFactoryresetState();
    // The firmware string is "VirtCcu-" followed by whatever MobsdkConfig returns for
    // mobsdk.version.
    ccuFW = ("VirtCcu-"
            + MobsdkConfig.get("mobsdk.version"));
  }


  @Override
  public String toString()
  {

    GsonBuilder gson = new GsonBuilder();
    // Keeps only the three tagged fields in the tree, leaving out the tag constants.
    gson.excludeFieldsWithoutExposeAnnotation();
    JsonElement je = gson.create().toJsonTree(this, BaseParams.class);
    JsonObject jo = je.getAsJsonObject();
    return (FlatPrinter.toString(jo));
  }


  /**
   * ccuFW is not checked, so a missing firmware string passes. The CCU is checked before the
   * vehicle, so its error is the one reported when both are bad.
   */
  @Override
  public void verify() throws RrProtocolException
  {
    if (ccu == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() 
              + ".CCUStatus does not exist");
    }
    else
    {
      ccu.verify();
    }
    if (vehicle == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() 
              + ".VehicleStatus does not exist");
    }
    else
    {
      vehicle.verify();
    }

  }

  public String getCcuFwVersion()
  {
    return ccuFW;
  }

  public CcuStatus getCcuState()
  {
    return ccu;
  }

  public VehicleStatus getVehicleState()
  {
    return vehicle;
  }

  public void setCcu(CcuStatus ccu)
  {
    this.ccu = ccu;
  }

  public void setCcuFw(String string)
  {
    ccuFW = string;
  }

  public void setVehicle(VehicleStatus vehicle)
  {
    this.vehicle = vehicle;
  }
}
