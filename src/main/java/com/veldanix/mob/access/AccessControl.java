/*
 * Defines the access-control contract for the request-response layer: a static password-guideline
 * check, a request/response pair that reports an access-denied result, and callbacks for login and
 * authorization. verifyPassword throws WifiPasswdGuidelineViolated at the first rule broken, so
 * callers learn only one reason at a time. AccessDeniedRequest keeps the Result of an RrException
 * and, when processed, asks the AccessControl listener to build the matching response.
 * FACTORYPASSWORD is read from MobsdkConfig once, when the interface is initialized, and every
 * implementer shares that value.
 */
package com.veldanix.mob.access;

import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Response;
import com.veldanix.kmrc.request_response.Result;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.exceptions.MobSetPasswordRequired;
import com.veldanix.mob.exceptions.MobUnauthorized;
import com.veldanix.mob.mesages.LoginResponse;
import com.veldanix.mob.mesages.ServiceRequest;
import com.veldanix.mob.mesages.ServiceResponse;
import com.veldanix.mob.services.wifi.exceptions.WifiPasswdGuidelineViolated;
import com.veldanix.mob.utils.MobsdkConfig;

public interface AccessControl extends RRListener {
  int MAXPASSWDLENGTH = 24;
  int MINPASSWDLENGTH = 10;
  String FACTORYPASSWORD = MobsdkConfig.get("mobsdk.factoryCcuPassword");

  /**
   * Checks run in this order: equality with the factory password, length from 10 to 24 inclusive,
   * each character printable ASCII, then at least three of four character classes; for example
   * "abcdefgh12" has only lowercase and digits (count 2) and fails, while "abcdefgh1!" reaches 3
   * and passes.
   */
  static void verifyPassword(String passwd) throws WifiPasswdGuidelineViolated {
    if (passwd.equals(AccessControl.FACTORYPASSWORD)) {
      throw new WifiPasswdGuidelineViolated("password equals factory reset password");
    }
    if (passwd.length() < MINPASSWDLENGTH) {
      throw new WifiPasswdGuidelineViolated("password too short");
    }
    if (passwd.length() > MAXPASSWDLENGTH) {
      throw new WifiPasswdGuidelineViolated("password too long");
    }

    boolean digit = false, uppercase = false, lowercase = false, specialchar = false;
    for (int i = 0; i < passwd.length(); i++) {
      char c = passwd.charAt(i);
      // Space (0x20) through tilde (0x7E) is the printable ASCII range, so tabs and non-ASCII
      // letters are rejected before any classification.
      if (c < ' ' || c > '~') {
        throw new WifiPasswdGuidelineViolated("password character out of range");
      }

      if (Character.isDigit(c)) {
        digit = true;
      } else {
        // Only ASCII reaches this point, so any character that is not a digit or a letter counts
        // as special, including the space character.
        if (Character.isUpperCase(c))
          uppercase = true;
        else if (Character.isLowerCase(c))
          lowercase = true;
        else
          specialchar = true;
      }
    }

    int count = 0;
    if (digit) {
      count++;
    }
    if (uppercase) {
      count++;
    }
    if (lowercase) {
      count++;
    }
    if (specialchar) {
      count++;
    }
    if (count < 3) {
      throw new WifiPasswdGuidelineViolated("password does not match guideline criterias");
    }
  }

  /**
   * accessDeniedRequest
   *
   **/
  static class AccessDeniedRequest extends ServiceRequest {
    /**
     * Null when the request is built with the package-private no-argument constructor.
     */
    private Result result;

    AccessDeniedRequest() {
      // Registers AccessDeniedResponse as the response type this request produces.
      super(AccessDeniedResponse.class);
    }

    public AccessDeniedRequest(RrException e) {
      this();
      this.result = e.result();
    }

    @Override
    public void process(RRListener control) {
      // The listener must implement AccessControl, otherwise the cast throws ClassCastException.
      response = ((AccessControl) control).onAccessDeniedRequest(result);
    }

    @Override
    public void deployResponse(RRListener control) {
    }

    @Override
    public Response responseFactory(Result result) {
      // Uses the result passed in, not the stored field.
      return new AccessDeniedResponse(result);
    }
  }

  /**
   * accessDeniedResponse
   *
   **/
  static class AccessDeniedResponse extends ServiceResponse {
    AccessDeniedResponse(Result result) {
      this.result = result;
    }
  }

  /**
   * Implementations return a response that carries the given result.
   */
  AccessDeniedResponse onAccessDeniedRequest(Result result);

  /**
   * Expected to set or clear the authorization state that isAuthorized reports.
   */
  LoginResponse onLoginRequest(String password);

  /**
   * Reports state by throwing rather than by returning a value.
   */
  void isAuthorized() throws MobUnauthorized, MobSetPasswordRequired;
}
