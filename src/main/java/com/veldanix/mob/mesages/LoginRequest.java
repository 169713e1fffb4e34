/*
 * Login message carrying a CCU application password under the JSON key ApplicationPW. The
 * requesting side builds it from a password, and deployResponse later passes the attached
 * LoginResponse to an AccessControlResult listener. The receiving side parses it from JSON, and
 * process asks an AccessControl listener to produce the reply. The private constructor fixes
 * LoginResponse as the reply type that ServiceRequest.setResponse checks against.
 */
package com.veldanix.mob.mesages;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrProtocolException;
import com.veldanix.kmrc.request_response.exceptions.RrSyntaxException;
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.utils.JsonHelper;

public class LoginRequest extends ServiceRequest {
    private static final String REQUESTTYPE = "ApplicationPW";
    @SerializedName("ApplicationPW")
    @Expose
    protected String applicationPw;

    private LoginRequest() {
        super(LoginResponse.class);
    }

    public LoginRequest(String applicationPw) {
        this();
        // Only null is rejected here.
        if(applicationPw == null) {
            throw new IllegalArgumentException("authorization request with empty password");
        } else {
            this.applicationPw = applicationPw;
        }
    }

    /**
     * Reads the password from the ApplicationPW key of the incoming JSON.
     */
    public LoginRequest(JsonElement jsonElement) throws RrSyntaxException, RrProtocolException {
        this();
        this.applicationPw = JsonHelper.getString(jsonElement, "ApplicationPW");
    }

    /**
     * The casts require the stored response to be a LoginResponse and the listener to be an
     * AccessControlResult; otherwise a ClassCastException is thrown.
     */
    public void deployResponse(RRListener rrListener) {
        ((AccessControlResult)rrListener).onLoginResult(((LoginResponse)this.response).accessGranted, this.response.result(), this.applicationPw, ((LoginResponse)this.response).vin);
    }

    public void process(RRListener rrListener) {
        this.response = ((AccessControl)rrListener).onLoginRequest(this.applicationPw);
    }

    /**
     * Wraps an error result in a LoginResponse with accessGranted false, so setResponse's fallback
     * still yields the type deployResponse casts to.
     */
    public Response responseFactory(Result localResult) {
        return new LoginResponse(localResult);
    }
}
