/*
 * Names one bucket by source type and number, with the same rules as BucketGetSpec. The difference
 * is the source key, which is "Type" here rather than "Source". verify checks presence and value
 * of the source, then presence and positivity of the number, throwing at the first failure.
 * toString prints pretty JSON of annotated fields only.
 */
package com.veldanix.mob.services.logging.params;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.services.logging.exceptions.LoggingBucketDoesNotExist;
import com.veldanix.mob.utils.Formatter;

public class BucketSpec {

  public BucketSpec(String type, Integer n) {
    sourceType = type;
    number = n;
  }

  @Override
  public String toString() {
    Gson gson = new GsonBuilder().setPrettyPrinting().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  public void verify()
          throws RrProtocolException {
    if (sourceType == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." + SOURCE_TAG +
                                   " does not exist");
    }
    if (isInValidSourceType(sourceType)) {
      throw new MobProtocolData(Formatter.errKV(SOURCE_TAG, sourceType,
                                                "invalid"));
    }
    if (number == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." + NUMBER_TAG +
                                   " does not exist");
    }
    // Number must be at least 1; 0 raises LoggingBucketDoesNotExist.
    if (number <= 0) {
      throw new LoggingBucketDoesNotExist(Formatter.errKV(NUMBER_TAG, number,
                                                          "equals or is less than zero"));
    }
  }

  public static boolean isInValidSourceType(final String candidate) {
    return !candidate.equals(SOURCE_CCU) && !candidate.equals(SOURCE_EXT);
  }

  public static String sourceTypeOptionsString() {
    return SOURCE_CCU + '|' + SOURCE_EXT;
  }

  public Integer number() {
    return (number);
  }

  public void setNumber(Integer n) {
    number = n;
  }

  public void setSourceType(String value) {
    sourceType = value;
  }

  public String sourceType() {
    return (sourceType);
  }

  private static final String NUMBER_TAG = "Number";
  private static final String SOURCE_CCU = "CCU";
  private static final String SOURCE_EXT = "EXT";
  /**
   * JSON key is "Type", so data written with a "Source" key, as BucketGetSpec uses, leaves
   * sourceType null here.
   */
  private static final String SOURCE_TAG = "Type";

  @Expose @SerializedName(NUMBER_TAG) private Integer number;

  @Expose @SerializedName(SOURCE_TAG) private String sourceType;
}
