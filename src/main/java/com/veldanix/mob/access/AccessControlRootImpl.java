/*
 * Adds a factory-state path to the base login: when the stored password still equals the factory
 * password, logging in with that same password sets a separate isFactoryResetAccessGranted flag
 * instead of full authorization. onSetApplicationPw accepts a new password under either flag, then
 * clears the factory flag and marks the session authorized. Both flags are reset at the start of
 * every login, so a failed attempt removes earlier grants of either kind.
 */
package com.veldanix.mob.access;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.MobResponseCodes;
import com.veldanix.mob.exceptions.MobSetPasswordRequired;
import com.veldanix.mob.exceptions.MobUnauthorized;
import com.veldanix.mob.mesages.LoginResponse;
import com.veldanix.mob.services.wifi.messages.SetAppliPwResponse;
import com.veldanix.mob.utils.VinHelper;

public abstract class AccessControlRootImpl extends AccessControlImpl implements AccessControlRoot {
  /**
   * Set only by a login with the factory password; cleared by every new login attempt and by a
   * password change.
   */
  private boolean isFactoryResetAccessGranted;

  public AccessControlRootImpl(Ccuable ccu) {
    super(ccu);
    this.isFactoryResetAccessGranted = false;
  }

  /**
   * ***************************************************************************
   * onLoginRequest
   *
   * @param passwd
   */
  @Override
  public LoginResponse onLoginRequest(String passwd) {
    isAuthorized = false;
    isFactoryResetAccessGranted = false;

    try {
      // if ccu password is already the factory reset password, then check for this special
      // case
      if (ccu.getPassword().equals(FACTORYPASSWORD)) {
        if (passwd.equals(FACTORYPASSWORD)) {
          // Only the limited flag is set; isAuthorized stays false, so other services remain
          // closed until the password is changed.
          isFactoryResetAccessGranted = true;
          onServiceMsg("factory state access granted");
        }
        else {
          throw new MobUnauthorized("password incorrect");
        }
      }
      else {
        isLoginPasswordCorrect(passwd);
        onServiceMsg("access granted");
        isAuthorized = true;
      }
      // Both successful paths return the same success response with VIN details.
      var accessInformationWithVin = VinHelper.createLoginResponseWithVin(true, ccu.getVinMode(), ccu.getVin());

      return accessInformationWithVin;
    } catch (MobUnauthorized e) {
      onServiceErrorMsg(e.getMessage());
      return new LoginResponse(Boolean.FALSE);
    } catch (MobSetPasswordRequired e) {
      onServiceErrorMsg(e.getMessage());
      return new LoginResponse(e.result());
    }
  }

  @Override
  public SetAppliPwResponse onSetApplicationPw(String passwd) {
    // Either a full login or a factory-state login permits the change.
    if (isAuthorized || isFactoryResetAccessGranted) {
      ccu.setPassword(passwd);
      isFactoryResetAccessGranted = false;
      // The session becomes fully authorized without a second login.
      isAuthorized = true;
      onServiceMsg("application password changed");
      return new SetAppliPwResponse(Boolean.TRUE);
    } else {
      onServiceErrorMsg("unauthorized to set application password");
      // Refusal carries the UNAUTHORIZED response code with the same text that is logged.
      return new SetAppliPwResponse(new Result(MobResponseCodes.UNAUTHORIZED, "unauthorized to set application password"));
    }
  }

}
