/*
 * Battery part of a vehicle status: a voltage and a warning word, written as Voltage and Warning.
 * setFactoryresetState fills both with random values. verify requires both to be present and the
 * warning to be non-empty.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.Randomer;

public class BatteryStatus extends BaseParam
{

  @Expose
  @SerializedName(VOLTAGE_TAG)
  protected Double voltage;

  private static final String VOLTAGE_TAG = "Voltage";

  @Expose
  @SerializedName(WARNING_TAG)
  protected String warning;

  private static final String WARNING_TAG = "Warning";
  /**
   * These are the values setFactoryresetState picks from. verify does not restrict Warning to this
   * list, so any non-empty text passes.
   */
  public static final String[] VALID_WARNINGS =
  {
    "none", "low", "critical"
  };

  public BatteryStatus()
  {
    super();
  }


  @Override
  public void setFactoryresetState()
  {
    // The voltage is drawn from Randomer between 0.1 and 13.0.
    voltage = Randomer.randRangeDouble(0.1, 13.0);
    // An index drawn between 0 and 2 selects one of the three warnings.
    warning = VALID_WARNINGS[Randomer.randRangeInt(0, 2)];
  }

  @Override
  public String toString()
  {
    return (new GsonBuilder().setPrettyPrinting().
            excludeFieldsWithoutExposeAnnotation().create().toJson(this));
  }


  public Double getVoltage()
  {
    return voltage;
  }

  public String getWarning()
  {
    return warning;
  }


  @Override
  public void verify() throws MobProtocolArg, MobProtocolData
  {
    // A missing field raises MobProtocolArg and an empty Warning raises MobProtocolData; voltage
    // has no range check.
    if (voltage == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() 
              + ".Voltage does not exist");
    }
    if (warning == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() 
              + ".Warning does not exist");
    }
    if (warning.length() == 0)
    {
      throw new MobProtocolData("empty " + this.getClass().getSimpleName() 
              + ".Warning");
    }
  }

  public void setVoltage(Double voltage)
  {
    this.voltage = voltage;
  }

  public void setWarning(String warning)
  {
    this.warning = warning;
  }
}
