package com.veldanix.mob.services.wifi.exceptions;

import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.mob.services.wifi.WifiResponseCodes;

public class WifiPasswdGuidelineViolated extends RrProtocolException {
    public WifiPasswdGuidelineViolated(String message) {
        super(WifiResponseCodes.GUIDELINE_VIOLATED, message);
    }
}
