/*
 * Client-side listener that turns the results of user settings requests into shell log output.
 * Each result callback checks the Result response code and sends a message to onServiceMsg or
 * onServiceErrorMsg. Those two add the "[UST  APP]" tag and pass the text through Formatter.indent
 * before it reaches the KLogger given to the constructor. Only onGetResult writes its successful
 * values straight to the logger. The logger is the only state the class keeps between calls.
 */
package com.veldanix.mob.services.ust.shell;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.RrResponseCodes;
import com.veldanix.kmrc.shell.KLogger;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.ust.UstClientListener;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.utils.Formatter;

import org.jetbrains.annotations.Nullable;

public class AppUst implements UstClientListener {

  private final KLogger kLogger;

  public AppUst(KLogger kLogger) {

    this.kLogger = kLogger;
  }

  @Override
  public void onEcuResetParamsResult(Result result) {

    if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
      onServiceMsg("ECU params reset success");
    } else {
      onServiceErrorMsg("ECU params reset error " + Formatter.errorMsg(result));
    }
  }

  @Override
  public void onGetResult(Result result, UstGetOption option, UstParams ustParams) {

    if (result.getResponseCode() != RrResponseCodes.SUCCESS) {
      onServiceErrorMsg("received error on get UST " + option + " request: " + Formatter.errorMsg(result));
    } else {
      // A successful get goes to the logger without the tag, writing the whole UstParams text
      // under the requested option name.
      kLogger.log("received values of '" + option + "':\n" + ustParams.toString());
    }
  }

  @Override
  public void onLoginResult(boolean loggedIn, Result result, String user, @Nullable String vin) {

    StringBuilder sb = new StringBuilder();

    // Each part is optional: a null vin or a null result adds nothing. With loggedIn true, vin
    // "ABC" and no result, the message is "login success (VIN: ABC)". A non-null result is
    // appended even on success.
    sb.append("login ").append(loggedIn ? "success " : "failed ");
    sb.append(vin != null ? "(VIN: " + vin + ")" : "");
    sb.append(result != null ? Formatter.errorMsg(result) : "");

    if (loggedIn) {
      onServiceMsg(sb.toString());
    } else {
      onServiceErrorMsg(sb.toString());
    }
  }

  @Override
  public void onSetResult(Result result, UstParams ustParams) {

    if (result.getResponseCode() == RrResponseCodes.SUCCESS) {
      onServiceMsg("set request succeded:\n" + ustParams.toString());
    } else {
      onServiceErrorMsg("received error on set UST request " + Formatter.errorMsg(result));
    }
  }

  @Override
  public Response errroResponseFactory(Result result) {
    return new ServiceResponse(result);
  }

  @Override
  public void onServiceErrorMsg(String v) {
    kLogger.logErr("[UST  APP]" + Formatter.indent(v));
  }

  @Override
  public void onServiceMsg(String v) {
    kLogger.log("[UST  APP]" + Formatter.indent(v));
  }

  @Override
  public void onServiceOffline() {
    onServiceMsg("services offline");
  }

  @Override
  public void onServiceOnline() {
    onServiceMsg("services online");
  }
}
