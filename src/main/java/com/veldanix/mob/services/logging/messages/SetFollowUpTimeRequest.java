/*
 * Carries a follow-up time value from client to server and routes the reply back. The sending side
 * builds it from an Integer and rejects only null. The receiving side parses it from JSON and
 * rejects null or non-positive values via LogStatus.isFollowUpTimeInValid. On the server, process
 * asks the logging server listener for a response and stores it. On the client, deployResponse
 * reads that stored response back as a SetFollowUpTimeResponse for the client listener.
 */
package com.veldanix.mob.services.logging.messages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.services.logging.LoggingClientListener;
import com.veldanix.mob.services.logging.LoggingServerListener;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.utils.Formatter;
import com.veldanix.mob.utils.JsonHelper;

public class SetFollowUpTimeRequest extends ServiceRequest {

  private static final String REQUESTTYPE = "SetFollowUpTime";

  /**
   * Serialized and parsed under the key "SetFollowUpTime", the same REQUESTTYPE string the JSON
   * constructor reads from.
   */
  @Expose @SerializedName(REQUESTTYPE) public Integer followUpTime;

  private SetFollowUpTimeRequest() {
    // Hands the base request the response class; deployResponse later casts the inherited response
    // to this same type.
    super(SetFollowUpTimeResponse.class);
  }

  public SetFollowUpTimeRequest(Integer argFollowUpTime) {
    this();
    // Only null is rejected here, so a value such as 0 is accepted on the sending side and refused
    // when the receiver parses it.
    if (argFollowUpTime == null) {
      throw new IllegalArgumentException("bad request, followUpTime is null");
    }
    followUpTime = argFollowUpTime;
  }

  @Override
  public void deployResponse(final RRListener service) {
    ((LoggingClientListener) service).onSetFollowUpTimeResult(response.result(),
                                                              ((SetFollowUpTimeResponse) response).followUpTime);
  }

  public SetFollowUpTimeRequest(JsonElement json)
          throws RrProtocolException, RrSyntaxException {
    this();
    followUpTime = JsonHelper.getInt(json, REQUESTTYPE);
    // Example: 8 passes, while 0, -3 or a missing value all throw MobProtocolData naming the key
    // and value.
    if (LogStatus.isFollowUpTimeInValid(followUpTime)) {
      throw new MobProtocolData(Formatter.errKV(REQUESTTYPE, followUpTime, " invalid value"));
    }
  }

  @Override
  public void process(final RRListener service) {
    // Stores the listener's answer in the inherited response field that deployResponse later
    // reads.
    response = (((LoggingServerListener) service).onSetFollowUpTime(followUpTime));
  }

  @Override
  public Response responseFactory(final Result result) {
    // Builds a response holding only a Result, so its followUpTime stays null.
    return new SetFollowUpTimeResponse(result);
  }
}
