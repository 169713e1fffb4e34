/*
 * Vehicle part of the status reply: battery status, a list of bike errors, operating hours and a
 * type string. These are written under BatteryStatus, BikeErrors, OperationHours and Type.
 * setFactoryresetState replaces each child with a new random-filled one and picks a type. verify
 * checks the children in a fixed order and delegates to each child's own verify.
 * VehicleStatusResponse verifies parsed instances of this class, and BaseParams holds one.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.FlatPrinter;
import com.veldanix.mob.utils.Randomer;

public class VehicleStatus extends BaseParam
{
  @Expose
  @SerializedName(BATTERYSTATUS_TAG)
  private BatteryStatus batteryStatus;
  
  private static final String BATTERYSTATUS_TAG = "BatteryStatus";

  @Expose
  @SerializedName(BIKEERRORS_TAG)
  private BikeError[] bikeErrors;
  
  private static final String BIKEERRORS_TAG = "BikeErrors";
  @Expose
  @SerializedName(OPERATIONHOURS_TAG)
  private OperationHours operationHours;
  
  private static final String OPERATIONHOURS_TAG = "OperationHours";

  @Expose
  @SerializedName(TYPE_TAG)
  private String type;
  
  private static final String TYPE_TAG = "Type";

 
  /**
   * These are the types setFactoryresetState chooses from. verify accepts any non-empty string,
   * not only these.
   */
  public static final String[] VALID_TYPES =
  { //randomer list of possible types
    "SDR_MY20",
    "2stroke_MY20",
    "4stroke_MY20"
  };

  public VehicleStatus()
  {
    super();
  }

  /**
   * Replaces the array with a new one whose length is drawn from 0 to 10, each element a reset
   * BikeError. An empty array is a valid outcome and passes verify.
   */
  public void randomBikeErrors()
  {
    int numErrors = Randomer.randRangeInt(0, 10);

    bikeErrors = new BikeError[numErrors];
    for (int error = 0; error < numErrors; ++error)
    {

      bikeErrors[error] = new BikeError();
      bikeErrors[error].setFactoryresetState();
    }
  }

  @Override
  public void setFactoryresetState()
  {
    // New child objects are created rather than existing ones reset, so references handed out
    // earlier keep their old values.
    batteryStatus = new BatteryStatus();
    batteryStatus.setFactoryresetState();
    operationHours = new OperationHours();
    operationHours.setFactoryresetState();
    randomBikeErrors();
    type = VALID_TYPES[Randomer.randRangeInt(0, VALID_TYPES.length - 1)];
  }



  @Override
  public String toString()
  {

    GsonBuilder gson = new GsonBuilder();
    gson.excludeFieldsWithoutExposeAnnotation();
    // Uses the runtime class, so exposed fields of a subclass are included too.
    JsonElement je = gson.create().toJsonTree(this,
            this.getClass());
    JsonObject jo = je.getAsJsonObject();
    return (FlatPrinter.toString(jo));
  }


  public BatteryStatus batteryStatus()
  {
    return batteryStatus;
  }

  public BikeError[] bikeErrors()
  {
    return bikeErrors;
  }


  public OperationHours operationHours()
  {
    return operationHours;
  }

  /**
   * The checks run in the order battery, operation hours, bike errors, type, and the first failure
   * wins. BikeErrors must be present but may be empty: a JSON [] passes, while a missing key or a
   * [null] entry raises MobProtocolArg.
   */
  @Override
  public void verify() throws MobProtocolArg, MobProtocolData
  {
    if (batteryStatus == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".BatteryStatus does not exist");
    }
    else
    {
      batteryStatus.verify();
    }
    if (operationHours == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".OperationHours does not exist");
    }
    else
    {
      operationHours.verify();
    }
    if (bikeErrors == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".BikeErrors does not exist");
    }
    else
    {
      for (BikeError error : bikeErrors)
      {
        if (error == null)
        {
          throw new MobProtocolArg("empty element in " + this.getClass().getSimpleName() + ".BikeErrors");
        }
        else
        {
          error.verify();
        }
      }
    }
    if (type == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".Type does not exist");
    }
    else
    {
      // An empty type is a data error, and the value is not matched against VALID_TYPES.
      if (type.length() == 0)
      {
        throw new MobProtocolData("empty element " + this.getClass().getSimpleName() + ".Type");
      }
    }

  }

  public void setBatteryStatus(BatteryStatus batteryStatus)
  {
    this.batteryStatus = batteryStatus;
  }

  public void setBikeErrors(BikeError[] bikeErrors)
  {
    this.bikeErrors = bikeErrors;
  }

  public void setOperationHours(OperationHours operationHours)
  {
    this.operationHours = operationHours;
  }

  public void setType(String name)
  {
    this.type = name;
  }

  public String type()
  {
    return type;
  }
}
