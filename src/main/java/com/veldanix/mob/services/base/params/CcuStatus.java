/*
 * State of the CCU unit: an identifier, LED brightness, available and used memory, and a UTC
 * system time. These are written under the tags CCUID, LEDBright, MemoryMaxAvail, MemoryUsed and
 * UtcSystemTime. A new instance has only the time set, to 0. setFactoryresetState fills every
 * field with fixed defaults, and verify rejects missing fields and negative counts. BaseParams
 * holds one of these and verifies it as part of its own check.
 */
package com.veldanix.mob.services.base.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;

public class CcuStatus extends BaseParam
{

  /**
   * This identifier is what setFactoryresetState writes into ccuId.
   */
  public static final String DEFCCUID = "CCU2019150512";
  @Expose
  @SerializedName(CCUID_TAG)
  private String ccuId;

  public static final String CCUID_TAG = "CCUID";

  @Expose
  @SerializedName(LEDBRIGHT_TAG)
  private Integer ledBrightness;

  private static final String LEDBRIGHT_TAG = "LEDBright";

  @Expose
  @SerializedName(MEMORYAVAIL_TAG)
  private Integer memoryAvailable;

  private static final String MEMORYAVAIL_TAG = "MemoryMaxAvail";

  @Expose
  @SerializedName(MEMORYUSED_TAG)
  private Integer memoryUsed;

  private static final String MEMORYUSED_TAG = "MemoryUsed";
  @Expose
  @SerializedName(UTC_TAG)
  private Long utcSystemTime;

  public static final String UTC_TAG = "UtcSystemTime";

  /**
   * These are the fixed reset values, with memory used at half of memory available (131072 of
   * 262144).
   */
  private final static Integer DEFAULTMEMORYAVAILABLE = 262144,
          DEFAULTMEMORYUSED = 131072,
          DEFAULTLEDBRIGHT = 70;

  private final static Long DEFAULT_UTC_TIME = 0L;

  public CcuStatus()
  {
    super();
    // Only the time gets a value here, so the other fields stay null and verify fails until they
    // are set or reset.
    utcSystemTime = DEFAULT_UTC_TIME;
  }


  @Override
  public void setFactoryresetState()
  {
    memoryAvailable = DEFAULTMEMORYAVAILABLE;
    memoryUsed = DEFAULTMEMORYUSED;
    ledBrightness = DEFAULTLEDBRIGHT;
    // Reset puts the time back to 0, even if a value was set before.
    utcSystemTime = DEFAULT_UTC_TIME;
    ccuId = DEFCCUID;
  }

  @Override
  public String toString()
  {
    return (new GsonBuilder().setPrettyPrinting().
            excludeFieldsWithoutExposeAnnotation().create().toJson(this));
  }



  /**
   * Returns the same value as getCcuId.
   */
  public String ccuId()
  {
    return ccuId;
  }


  public String getCcuId()
  {
    return ccuId;
  }

  public Integer getLedBrightness()
  {
    return ledBrightness;
  }


  public Integer getMemoryAvailable()
  {
    return memoryAvailable;
  }


  public Integer getMemoryUsed()
  {
    return memoryUsed;
  }


  public Long getUtcSystemTime()
  {
    return utcSystemTime;
  }

  /**
   * The checks run in this order: memory available, memory used, LED brightness, time, then ID.
   * Each number is checked for presence before its sign, and the first failure is thrown. Zero
   * passes: a ledBrightness of 0 is valid, while -1 throws MobProtocolData. Memory used is not
   * compared with memory available, and no field has an upper bound.
   */
  @Override
  public void verify() throws RrProtocolException
  {
    if (memoryAvailable == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".MemoryMaxAvail does not exist");
    }
    if (memoryAvailable < 0)
    {
      throw new MobProtocolData("value " + this.getClass().getSimpleName() + ".MemoryMaxAvail less than 0");
    }
    if (memoryUsed == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".MemoryUsed does not exist");
    }
    if (memoryUsed < 0)
    {
      throw new MobProtocolData("value " + this.getClass().getSimpleName() + ".MemoryUsed less than 0");
    }
    if (ledBrightness == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".LEDBright does not exist");
    }
    if (ledBrightness < 0)
    {
      throw new MobProtocolData("value " + this.getClass().getSimpleName() + ".LEDBright less than 0");
    }
    if (utcSystemTime == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".UtcSystemTime does not exist");
    }
    if (ccuId == null)
    {
      throw new MobProtocolArg(this.getClass().getSimpleName() + ".CCUID does not exist");
    }

    // An empty ID counts as a data error rather than a missing field.
    if (ccuId.length() == 0)
    {
      throw new MobProtocolData("empty " + this.getClass().getSimpleName() + ".CCUID");
    }
  }

  public void setCcuId(String ccuId)
  {
    this.ccuId = ccuId;
  }

  public void setLedBrightness(Integer ledBrightness)
  {
    this.ledBrightness = ledBrightness;
  }

  public void setMemoryAvailable(Integer memoryAvailable)
  {
    this.memoryAvailable = memoryAvailable;
  }

  public void setMemoryUsed(Integer memoryUsed)
  {
    this.memoryUsed = memoryUsed;
  }

  public void setUtcSystemTime(Long utcSystemTime)
  {
    this.utcSystemTime = utcSystemTime;
  }
}
