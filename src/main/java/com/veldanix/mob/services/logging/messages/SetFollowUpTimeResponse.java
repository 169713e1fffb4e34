/*
 * Reply to SetFollowUpTime, carrying the value under the JSON key "FollowUpTime". Three
 * constructors cover a bare value, a bare Result, and parsing from JSON. When parsing, a Result
 * already set by the base constructor wins and the value is left null. Otherwise the integer is
 * read and the result becomes SUCCESS, or RESPONSE_PROTOCOL with a message when the value is null
 * or not positive.
 */
package com.veldanix.mob.services.logging.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.logging.LoggingResponseCodes;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.JsonHelper;

public class SetFollowUpTimeResponse extends ServiceResponse {

  static final String RESPONSETYPE = "FollowUpTime";

  @Expose
  @SerializedName(RESPONSETYPE)
  public Integer followUpTime;

  /**
   * Leaves result to whatever the base no-argument constructor sets.
   */
  public SetFollowUpTimeResponse(Integer n) {
    followUpTime = n;
  }

  public SetFollowUpTimeResponse(Result result) {
    super(result);
    followUpTime = null;
  }

  public SetFollowUpTimeResponse(JsonElement json)
          throws RrProtocolException, RrSyntaxException {
    super(json, RESPONSETYPE, LoggingResponseCodes.class);
    followUpTime = null;
    // A non-null result after super means the base already settled the outcome from the JSON, so
    // no value is read.
    if (result != null) {
      return;
    }
    followUpTime = JsonHelper.getInt(json, RESPONSETYPE);
    result = new Result(RrResponseCodes.SUCCESS);
    // SUCCESS is replaced here, but the invalid number stays in followUpTime; for 0 the result is
    // RESPONSE_PROTOCOL while followUpTime is 0.
    if (LogStatus.isFollowUpTimeInValid(followUpTime)) {
      result = new Result(MobResponseCodes.RESPONSE_PROTOCOL,
                          Formatter.errKV(RESPONSETYPE, followUpTime, "invalid value"));
    }
  }
}
