/*
 * Listener callback that receives a login outcome, its Result, the password used and a possibly
 * null VIN.
 */
package com.veldanix.mob.access;

import com.veldanix.kmrc.request_response.RRListener;
import com.veldanix.kmrc.request_response.Result;

import org.jetbrains.annotations.Nullable;

public interface AccessControlResult extends RRListener {
  void onLoginResult(boolean confirm, Result result, String password, @Nullable String vin);

}
