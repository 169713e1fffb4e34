package com.veldanix.mob.access;

import com.veldanix.mob.services.wifi.messages.SetAppliPwResponse;

/**
 * Access control that may also change the application password (factory state included).
 */
public interface AccessControlRoot extends AccessControl {
  SetAppliPwResponse onSetApplicationPw(String passwd);
}
