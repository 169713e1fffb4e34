/*
 * Base AccessControl implementation that keeps a per-instance authorized flag tied to a Ccuable
 * holding the stored password and VIN data. onLoginRequest clears the flag, checks the password
 * through isLoginPasswordCorrect, and sets the flag and returns a login response with the VIN only
 * on success. While the stored password equals the factory password, both isAuthorized and the
 * login check throw MobSetPasswordRequired, so no login is granted until that password is
 * replaced.
 */
package com.veldanix.mob.access;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.Ccuable;
import com.veldanix.mob.exceptions.MobSetPasswordRequired;
import com.veldanix.mob.exceptions.MobUnauthorized;
import com.veldanix.mob.mesages.LoginResponse;
import com.veldanix.mob.utils.VinHelper;

public abstract class AccessControlImpl implements AccessControl {
  protected final Ccuable ccu;
  /**
   * False until a login succeeds and cleared again at the start of every login attempt.
   */
  protected boolean isAuthorized;

  public AccessControlImpl(Ccuable ccu) {
    this.isAuthorized = false;
    this.ccu = ccu;
  }

  /**
   * ***************************************************************************
   * isAuthorized
   *
   * @throws MobUnauthorized
   * @throws MobSetPasswordRequired
   */
  @Override
  public void isAuthorized() throws MobUnauthorized, MobSetPasswordRequired {
    // Checked before the flag, so even an authorized session gets MobSetPasswordRequired while the
    // factory password is stored.
    if (ccu.getPassword().equals(FACTORYPASSWORD)) {
      throw new MobSetPasswordRequired("password needs to be changed");
    }

    if (!isAuthorized) {
      throw new MobUnauthorized("pending authorization");
    }
  }

  /**
   * ***************************************************************************
   * isLoginPasswordCorrect
   *
   * @param password
   * @throws MobUnauthorized
   * @throws MobSetPasswordRequired
   */
  void isLoginPasswordCorrect(String password) throws MobUnauthorized, MobSetPasswordRequired {
    if (ccu.getPassword().equals(FACTORYPASSWORD)) {
      throw new MobSetPasswordRequired("password needs to be changed");
    }

    // Exact, case-sensitive comparison with the stored password.
    if (!password.equals(ccu.getPassword())) {
      throw new MobUnauthorized("password incorrect");
    }
  }

  /**
   * ***************************************************************************
   * onLoginRequest
   *
   * @param passwd
   */
  @Override
  public LoginResponse onLoginRequest(String passwd) {
    // Cleared first so that a failed attempt revokes any earlier authorization.
    isAuthorized = false;
    try {
      isLoginPasswordCorrect(passwd);
      isAuthorized = true;
      onServiceMsg("access granted");
      var accessInformationWithVin = VinHelper.createLoginResponseWithVin(true, ccu.getVinMode(), ccu.getVin());
      // The response reports success and carries VIN details according to the Ccuable's VIN mode.
      return accessInformationWithVin;
    } catch (MobUnauthorized e) {
      onServiceErrorMsg(e.getMessage());
      // A wrong password yields a plain false response with no specific result code.
      return new LoginResponse(Boolean.FALSE);
    } catch (MobSetPasswordRequired e) {
      onServiceErrorMsg(e.getMessage());
      // Passes on the exception's result so the client can tell a set-password demand apart from a
      // wrong password.
      return new LoginResponse(e.result());
    }
  }

  @Override
  public AccessDeniedResponse onAccessDeniedRequest(Result result) {
    return new AccessDeniedResponse(result);
  }
}
