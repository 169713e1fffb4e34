/*
 * One error entry of a vehicle: a description code and an integer timestamp, written as
 * Description and Timestamp. setFactoryresetState picks a random code from ERROR_DESCRIPTIONS and
 * a random timestamp between the two bounds. verify requires a non-empty description and a
 * timestamp. VehicleStatus builds arrays of these and verifies each element.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.Randomer;

public class BikeError extends BaseParam
{

  @Expose
  @SerializedName(DESCRIPTION_TAG)
  private String description;

  private static final String DESCRIPTION_TAG = "Description";

  @Expose
  @SerializedName(TIMESTAMP_TAG)
  private Integer timestamp;

  private static final String TIMESTAMP_TAG = "Timestamp";

  /**
   * These are the codes setFactoryresetState draws from. verify accepts any non-empty description,
   * not only these.
   */
  public static final String[] ERROR_DESCRIPTIONS =
  {
    "_XAPXCRK", "_XARXIJ1", "_XARXIJ2", "_XARXIG1", "_XARXFLRH", "_XARXFLRL", "_XAVXROLLH", "_XAVXROLLL", "_XAVXTHH", "_XAVXTHL", "_XAVXPMH", "_XAVXPML", "_XAVXTWH", "_XAVXTWL", "_XAVXTAH", "_XAVXTAL", "_XAVXGPH", "_XAVXGPL", "_XAVXGPPLT", "_XAVXHG1H", "_XAVXHG1L", "_XARXHR1H", "_XARXHR1L", "_XARXPCVH", "_XARXPCVL", "_XAVXVB", "_XARXFANRH", "_XARXFANRL", "_XAPXTRCPSWH", "_XAPXTRCPSWL", "_XAPXTRCPSWP", "_XAPXEEP"
  };

  /**
   * These bounds are handed to Randomer when a timestamp is generated on reset.
   */
  private final static Integer TIMESTAMP_MIN = 1398867678, // randomer
          TIMESTAMP_MAX = 1556634078; //randomer


  @Override
  public void setFactoryresetState()
  {
    // The upper bound is computed from the array length, so adding codes needs no change here.
    description = ERROR_DESCRIPTIONS[Randomer.randRangeInt(0, ERROR_DESCRIPTIONS.length - 1)];
    // The integer bounds are unboxed for randRangeInt, giving a timestamp inside that range.
    timestamp = Randomer.randRangeInt(TIMESTAMP_MIN, TIMESTAMP_MAX);
  }

  @Override
  public String toString()
  {
    return new GsonBuilder().setPrettyPrinting().
            excludeFieldsWithoutExposeAnnotation().create().toJson(this);
  }


  public String getDescription()
  {
    return description;
  }


  public Integer getTimestamp()
  {
    return timestamp;
  }


  /**
   * The checks run in this order: description missing, then description empty, then timestamp
   * missing. The first failure is thrown, and the timestamp value is not range-checked.
   */
  @Override
  public void verify() throws MobProtocolArg, MobProtocolData
  {
    if (description == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".Description does not exist");
    }
    if (description.length() == 0)
    {
      throw new MobProtocolData("empty " + this.getClass().getSimpleName() + ".Description");
    }
    if (timestamp == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".Timestamp does not exist");
    }
  }

  public void setDescription(String description)
  {
    this.description = description;
  }


  public void setTimestamp(Integer timestamp)
  {
    this.timestamp = timestamp;
  }
}
