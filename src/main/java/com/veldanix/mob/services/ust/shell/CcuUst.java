/*
 * Server-side handler that answers user settings requests by reading from or writing to the ccu
 * object inherited from AccessControlImpl and wrapping the outcome in the matching response
 * message. Reset and set requests call into ccu and turn an RrException into a response carrying
 * that exception's Result. A successful call yields a response built from Boolean.TRUE instead.
 * Get requests assemble a UstParams holding only the section asked for. Outcomes are logged
 * through ccu with the "[UST  CCU]" tag.
 */
package com.veldanix.mob.services.ust.shell;

import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.access.AccessControlImpl;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.ust.UstGetOption;
import com.veldanix.mob.services.ust.UstServerListener;
import com.veldanix.mob.services.ust.messages.EcuParamsResetResponse;
import com.veldanix.mob.services.ust.messages.UstGetResponse;
import com.veldanix.mob.services.ust.messages.UstSetResponse;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.utils.Formatter;

public class CcuUst extends AccessControlImpl implements UstServerListener {

  @Override
  public EcuParamsResetResponse onEcuResetParamsRequest() {

    // rsp is assigned on both the success path and the RrException path, so it is set whenever the
    // method returns normally; any other exception from ccu propagates out of the method.
    EcuParamsResetResponse rsp = null;

    try {
      ccu.setUstFactorySettings();
      onServiceMsg("ECU params reset performed");
      rsp = new EcuParamsResetResponse(Boolean.TRUE);
    } catch (RrException e) {
      onServiceErrorMsg("" + e.getMessage());
      rsp = new EcuParamsResetResponse(e.result());
    }

    return rsp;
  }

  @Override
  public UstGetResponse onGetRequest(UstGetOption option) {

    UstParams ustParams = new UstParams();

    // clear params
    ustParams.setFcParams(null);
    ustParams.setIcParams(null);
    ustParams.setLcParams(null);
    ustParams.setMapPoints(null);
    ustParams.setTcParam(null);

    // All replaces the cleared object with whatever ccu.getAllUstParams returns. Every other
    // matched option fills just one section and leaves the other four null, so a FC_Params request
    // returns a UstParams with only its fc params set.
    switch (option) {
      case All:
        ustParams = ccu.getAllUstParams();
        break;
      case FC_Params:
        ustParams.setFcParams(ccu.getUstFcParams());
        break;
      case IC_Params:
        ustParams.setIcParams(ccu.getUstIcParams());
        break;
      case LC_Params:
        ustParams.setLcParams(ccu.getUstLcParams());
        break;
      case MAP_Points:
        ustParams.setMapPoints(ccu.getUstMapPoints());
        break;
      case TC_Param:
        ustParams.setTcParam(ccu.getUstTcParam());
        break;
      // Any option not matched above is answered with a RESPONSE_PROTOCOL error Result instead of
      // a params response, and no success message is logged.
      default:
        return new UstGetResponse(new Result(MobResponseCodes.RESPONSE_PROTOCOL,
            "unknown UST get request option " + option));
    }

    onServiceMsg("get '" + option + "' request success");

    return new UstGetResponse(ustParams);
  }

  @Override
  public void onServiceOffline() {

    // Going offline clears the inherited isAuthorized flag, so authorization gained before the
    // service went offline does not carry over.
    isAuthorized = false;
    onServiceMsg("services offline");
  }

  @Override
  public UstSetResponse onSetRequest(UstParams ustParams) {

    UstSetResponse rsp = null;

    try {
      ccu.setUstParams(ustParams);
      onServiceMsg("UST params set performed");
      rsp = new UstSetResponse(Boolean.TRUE);
    } catch (RrException e) {
      onServiceErrorMsg("set " + e.getMessage());
      rsp = new UstSetResponse(e.result());
    }

    return rsp;
  }

  public CcuUst(Ccuable ccuable) {

    super(ccuable);
  }

  @Override
  public Response errroResponseFactory(Result result) {
    return new ServiceResponse(result);
  }

  @Override
  public void onServiceErrorMsg(String v) {
    ccu.logErr("[UST  CCU]" + Formatter.indent(v));
  }

  @Override
  public void onServiceMsg(String v) {
    ccu.log("[UST  CCU]" + Formatter.indent(v));
  }

  @Override
  public void onServiceOnline() {
    onServiceMsg("services online");
  }
}
