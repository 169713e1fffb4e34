/*
 * KMRC-based Wi-Fi server whose only addition to its parent is request parsing: messages the
 * parent cannot resolve are tried against the four Wi-Fi request types.
 */
package com.veldanix.mob.services.wifi.impl.kmrc;

import com.veldanix.kmrc.request_response.Request;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.MobRootServer;
import com.veldanix.mob.exceptions.MobKeyDoesNotExist;
import com.veldanix.mob.exceptions.MobUnknownRequest;
import com.veldanix.mob.services.wifi.WifiServer;
import com.veldanix.mob.services.wifi.WifiServerListener;
import com.veldanix.mob.services.wifi.messages.GetCcuIdRequest;
import com.veldanix.mob.services.wifi.messages.RestartWifiModuleRequest;
import com.veldanix.mob.services.wifi.messages.SetAppliPwRequest;
import com.veldanix.mob.services.wifi.messages.SetWifiCredentialsRequest;

public class WifiServerKmrcImpl extends MobRootServer implements WifiServer {

	public WifiServerKmrcImpl(final WifiServerListener wifiServerListener) {
		super(wifiServerListener);
	}

	@Override
	public Request parseRequest(byte[] data) throws RrSyntaxException, RrProtocolException {
    	// On MobKeyDoesNotExist from the parent, each candidate constructor reads the inherited
    	// requestMessageAsJS and throws MobKeyDoesNotExist if its key is missing, so the first
    	// match in the order GetCcuId, RestartWifiModule, SetAppliPw, SetWifiCredentials is
    	// returned.
    	try
        {
            return super.parseRequest(data);
        } catch (MobKeyDoesNotExist e) {
            try
            {
                final Request result = new GetCcuIdRequest(requestMessageAsJS);
                // When the inherited poisonResponseJS is present, its string value is copied onto
                // the request; each candidate below repeats this step.
                if (poisonResponseJS != null) { result.setPoisonResponse(poisonResponseJS.getAsString()); }
                return result;
            } catch (MobKeyDoesNotExist ignored) {
                try
                {
                    final Request result = new RestartWifiModuleRequest(requestMessageAsJS);
                    if (poisonResponseJS != null) { result.setPoisonResponse(poisonResponseJS.getAsString()); }
                    return result;
                } catch (MobKeyDoesNotExist mobKeyDoesNotExist) {
                    try
                    {
                        final Request result = new SetAppliPwRequest(requestMessageAsJS);
                        if (poisonResponseJS != null) { result.setPoisonResponse(poisonResponseJS.getAsString()); }
                        return result;
                    } catch (MobKeyDoesNotExist mobKeyDoesNotExistt) {
                        try
                        {
                            final Request result = new SetWifiCredentialsRequest(requestMessageAsJS);
                            if (poisonResponseJS != null) { result.setPoisonResponse(poisonResponseJS.getAsString()); }
                            return result;
                        } catch (MobKeyDoesNotExist mobKeyDoesNotExisttt) {
                            // Reached only when all four candidates lack their key; the inherited
                            // stringed text is included in the message.
                            throw new MobUnknownRequest("unknown request message received " + stringed);
                        }
                    }
                }
            }
        }
    }
}
