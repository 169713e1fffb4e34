/*
 * Describes the current logging state: auto start flag, follow-up time and the info for the
 * logging buckets. Unlike LogDb, the fields start null. setFactoryResetState fills only auto start
 * and follow-up time, so verify fails until setInfoOfBuckets has supplied a non-empty array. The
 * defaults and tag constants are package-visible for LogDb and LoggingParams.
 * isFollowUpTimeInValid is also used by the follow-up time request and response.
 */
package com.veldanix.mob.services.logging.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.utils.FlatPrinter;
import com.veldanix.mob.utils.Formatter;

@SuppressWarnings ("unused") public class LogStatus extends LoggingParam {

  public LogStatus() {
  }

  public Boolean autoStart() {
    return (isAutoStart);
  }

  public Integer followUpTime() {
    return (followUpTime);
  }

  public BucketInfo[] getInfoOfLoggingBuckets() {
    return (infoOfBuckets);
  }

  public void setAutoStart(final Boolean autoStart) {
    isAutoStart = autoStart;
  }

  @Override
  public void setFactoryResetState() {
    isAutoStart = DEFAULTISAUTOSTART;
    followUpTime = DEFAULTFOLLOWUPTIME;
  }

  public void setFollowUpTime(final Integer time) {
    followUpTime = time;
  }

  public void setInfoOfBuckets(final BucketInfo[] bucketsInfo) {
    // Null throws, but an empty array is silently ignored and the earlier array, possibly null, is
    // kept.
    if (bucketsInfo == null) {
      throw new IllegalArgumentException("infoOfBuckets is null");
    }
    if (bucketsInfo.length == 0) {
      return;
    }
    infoOfBuckets = bucketsInfo;
  }

  @Override
  public String toString() {
    GsonBuilder gsonb = new GsonBuilder();
    gsonb.excludeFieldsWithoutExposeAnnotation();
    return (FlatPrinter.toString(gsonb.create().toJsonTree(this,
                                                           LogStatus.class)
                                      .getAsJsonObject()));
  }

  @Override
  public void verify()
          throws RrProtocolException {
    // Order matters: the null checks precede the numeric and length checks, which would otherwise
    // throw NullPointerException on unboxing or length.
    if (isAutoStart == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." +
                                   AUTOSTART_TAG + " does not exist");
    }
    if (followUpTime == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." +
                                   FOLLOWUPTIME_TAG + " does not exist");
    }
    if (followUpTime <= 0) {
      throw new MobProtocolData(Formatter.errKV(FOLLOWUPTIME_TAG, followUpTime,
                                                "less than or equals zero"));
    }
    if (infoOfBuckets == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." +
                                   INFOOFBUCKETS_TAG + " does not exist");
    }
    // Exactly two entries are required; one or three throws MobProtocolData with the actual count.
    if (infoOfBuckets.length != 2) {
      throw new MobProtocolData("InfoOfBuckets invalid number of elements " +
                                    infoOfBuckets.length);
    }
    for (final BucketInfo bucketInfo : infoOfBuckets) {
      if (bucketInfo == null) {
        throw new MobProtocolData("InfoOfBuckets empty member");
      }
      // Each entry's own source and count rules apply, so an entry with Count -1 fails the whole
      // status.
      bucketInfo.verify();
    }
  }

  public static boolean isFollowUpTimeInValid(final Integer ft) {
    // The null test short-circuits before unboxing: null, 0 and -1 give true, 1 gives false.
    return ((ft == null) || (ft <= 0));
  }

  static final String AUTOSTART_TAG = "AutoStart";

  static final String FOLLOWUPTIME_TAG = "FollowUpTime";
  static final Boolean DEFAULTISAUTOSTART = false;
  // Shared with LogDb, which uses the same defaults.
  static final Integer DEFAULTFOLLOWUPTIME = 8;
  private static final String   INFOOFBUCKETS_TAG = "InfoOfBuckets";

  @Expose
  @SerializedName(AUTOSTART_TAG)
  private Boolean isAutoStart;

  @Expose
  @SerializedName(FOLLOWUPTIME_TAG)
  private Integer followUpTime;

  @Expose
  @SerializedName(INFOOFBUCKETS_TAG)
  private BucketInfo[] infoOfBuckets;
}
