/*
 * Callbacks for the outcome of each UST client request, on top of the inherited access control
 * results; the get callback also receives the option asked for.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.request_response.Result;
import com.veldanix.mob.access.AccessControlResult;
import com.veldanix.mob.services.ust.params.UstParams;

public interface UstClientListener extends AccessControlResult {
	void onGetResult(Result result, UstGetOption option, UstParams params);
	void onSetResult(Result result, UstParams params);
	void onEcuResetParamsResult(Result result);
}
