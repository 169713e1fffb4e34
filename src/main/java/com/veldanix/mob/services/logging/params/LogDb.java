/*
 * Holds the stored logging settings: auto start, follow-up time and CCU mode. Its field
 * initializers give a new object false, 8 and "Idle". setFactoryResetState restores the same three
 * values. verify is empty, so any values, null included, are accepted. toString flattens the
 * annotated fields through FlatPrinter.
 */
package com.veldanix.mob.services.logging.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.FlatPrinter;

public class LogDb extends LoggingParam {

  public Boolean autoStart() {
    return (isAutoStart);
  }

  public String ccuMode() {
    return (ccuMode);
  }

  public Integer followUpTime() {
    return (followUpTime);
  }

  public void setAutoStart(Boolean autoStart) {
    isAutoStart = autoStart;
  }

  public void setCcuMode(String mode) {
    ccuMode = mode;
  }

  @Override
  public void setFactoryResetState() {
    isAutoStart = LogStatus.DEFAULTISAUTOSTART;
    followUpTime = LogStatus.DEFAULTFOLLOWUPTIME;
    // DEFAULT_LOGGIN_MODE equals CCUMODE_IDLE, so reset and construction both give "Idle".
    ccuMode = LoggingParams.CCUMODE_IDLE;
  }

  public void setFollowUpTime(Integer time) {
    followUpTime = time;
  }

  @Override
  public String toString() {
    GsonBuilder gsonb = new GsonBuilder();
    gsonb.excludeFieldsWithoutExposeAnnotation();
    return (FlatPrinter.toString(gsonb.create().toJsonTree(this, LogDb.class)
                                      .getAsJsonObject()));
  }

  @Override
  public void verify() {
  }

  @Expose
  @SerializedName(LogStatus.AUTOSTART_TAG)
  private Boolean isAutoStart = LogStatus.DEFAULTISAUTOSTART;

  @Expose
  @SerializedName(LogStatus.FOLLOWUPTIME_TAG)
  private Integer followUpTime = LogStatus.DEFAULTFOLLOWUPTIME;

  @Expose
  @SerializedName(LoggingParams.CCUMODE_TAG)
  private String ccuMode = LoggingParams.DEFAULT_LOGGIN_MODE;
}
