/*
 * Reports a bucket's entry count for one source, under the JSON keys "Source" and "Count". It
 * accepts "ALL" as a source besides "CCU" and "EXT". verify checks source presence, source value,
 * count presence and count sign in that order, stopping at the first failure. LogStatus holds an
 * array of these and runs verify on each.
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

public class BucketInfo {

  public BucketInfo(String sourceType, Integer count) {
    this.sourceType = sourceType;
    this.count = count;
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
                                                "invalid value"));
    }
    if (count == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." + COUNT_TAG +
                                   " does not exist");
    }
    // Zero is a valid count, unlike the bucket number in BucketSpec; only negatives such as -1
    // throw.
    if (count < 0) {
      throw new LoggingBucketDoesNotExist(Formatter.errKV(COUNT_TAG, count,
                                                          "less than zero"));
    }
  }

  public static final String SOURCE_CCU  = "CCU";
  public static final String SOURCE_EXT  = "EXT";
  public static final String SOURCE_ALL  = "ALL";
  /**
   * Compares against exactly three values, case-sensitively; null throws NullPointerException, so
   * verify tests for null first.
   */
  public static boolean isInValidSourceType(final String candidate) {
    return !candidate.equals(SOURCE_ALL) && !candidate.equals(SOURCE_CCU) && !candidate.equals(SOURCE_EXT);
  }

  public static String sourceTypeOptionsString() {
    // Yields "CCU|EXT|ALL".
    return SOURCE_CCU + '|' + SOURCE_EXT + '|' + SOURCE_ALL;
  }

  public Integer count() {
    return (count);
  }

  /**
   * Returns the same field as sourceType().
   */
  public String getSourceType() {
    return sourceType;
  }

  public void setCount(Integer n) {
    count = n;
  }

  public void setSourceType(String value) {
    sourceType = value;
  }

  public String sourceType() {
    return (sourceType);
  }

  private static final String COUNT_TAG = "Count";

  @Expose @SerializedName(COUNT_TAG) private Integer count;

  private static final String SOURCE_TAG = "Source";

  @Expose @SerializedName(SOURCE_TAG) private String sourceType;
}
