/*
 * Combines a LogStatus with a CCU mode, which is one of "Download", "Idle", "Logging" or "Live".
 * logStatus starts as an empty LogStatus while ccuMode starts null. The auto-start and
 * follow-up-time setters pass through to logStatus, and throw MobWriteError if setLogStatus has
 * set it to null. verify checks logStatus first, including its bucket infos, then the mode's
 * presence and value.
 */
package com.veldanix.mob.services.logging.params;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobWriteError;
import com.veldanix.mob.utils.FlatPrinter;

@SuppressWarnings ("unused") public class LoggingParams extends LoggingParam {

  // The primitive boolean is boxed, so this path can never store a null auto-start flag.
  public void setAutStart(boolean autoStart)
          throws MobWriteError {
    if (logStatus == null) {
      throw new MobWriteError("can not set isAutoStart");
    }
    logStatus.setAutoStart(autoStart);
  }

  @Override
  public void setFactoryResetState(){
    // Replaces the whole status object, so any bucket info set earlier is dropped and verify fails
    // until it is supplied again.
    logStatus = new LogStatus();
    logStatus.setFactoryResetState();
    ccuMode = CCUMODE_IDLE;
  }
  public void setFollowUpTime(Integer time)
          throws MobWriteError {
    if (logStatus == null) {
      throw new MobWriteError("can not set followUpTime");
    }
    logStatus.setFollowUpTime(time);
  }

  public static boolean isInValidCcuMode(final String candidate) {
    // Case-sensitive match; "idle" fails, and a null candidate throws NullPointerException, so
    // verify checks for null first.
    return !candidate.equals(CCUMODE_DOWNLOAD) && !candidate.equals(CCUMODE_IDLE) &&
            !candidate.equals(CCUMODE_LOGGING) && !candidate.equals(CCUMODE_LIVE);
  }

  @Override
  public String toString() {
    GsonBuilder gsonb = new GsonBuilder();
    gsonb.excludeFieldsWithoutExposeAnnotation();
    return (FlatPrinter.toString(gsonb.create().toJsonTree(this,
                                                           LoggingParams.class)
                                      .getAsJsonObject()));
  }

  @Override
  public void verify()
          throws RrProtocolException {
    if (logStatus == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." +
                                   LOGSTATUS_TAG + " does not exist");
    }
    // Runs before the mode checks, so a status error is reported even when the mode is also wrong.
    logStatus.verify();
    if (ccuMode == null) {
      throw new MobProtocolArg(getClass().getSimpleName() + "." +
                                   CCUMODE_TAG + " does not exist");
    }
    if (isInValidCcuMode(ccuMode)) {
      throw new MobProtocolData("invalid value in " +
                                    getClass().getSimpleName() + "." +
                                    CCUMODE_TAG);
    }
  }

  public static final String CCUMODE_DOWNLOAD = "Download";
  public static final String CCUMODE_IDLE = "Idle";
  public static final String CCUMODE_LIVE = "Live";
  public static final String CCUMODE_LOGGING = "Logging";
  static final String CCUMODE_TAG = "CCUMode";
  static final String DEFAULT_LOGGIN_MODE = CCUMODE_IDLE;
  private static final String LOGSTATUS_TAG = "LogStatus";

  public static String ccuModeOptionsString() {
    // Gives "Download|Idle|Logging|Live"; the order is independent of how the constants are
    // declared.
    return CCUMODE_DOWNLOAD + '|' + CCUMODE_IDLE + '|' + CCUMODE_LOGGING +
            '|' + CCUMODE_LIVE;
  }

  public String ccuMode() {
    return (ccuMode);
  }

  public LogStatus logStatus() {
    return (logStatus);
  }

  public void setCcuMode(String mode) {
    ccuMode = mode;
  }

  public void setLogStatus(LogStatus value) {
    logStatus = value;
  }

  @Expose
  @SerializedName(CCUMODE_TAG)
  private String ccuMode;

  @Expose
  @SerializedName(LOGSTATUS_TAG)
  private LogStatus logStatus = new LogStatus();
}
