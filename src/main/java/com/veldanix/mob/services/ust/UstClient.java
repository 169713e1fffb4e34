/*
 * Client-side UST contract joining connection and login handling with get, set and ECU parameter
 * reset requests, each with a variant that also carries a poison response string; every argument
 * is marked not null.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.io.Connectable;
import com.veldanix.mob.Loginable;
import com.veldanix.mob.services.ust.params.UstParams;

import org.jetbrains.annotations.NotNull;

public interface UstClient extends Connectable, Loginable {
	public void get(@NotNull UstGetOption option);
	public void get(@NotNull UstGetOption option, @NotNull String poisonResponse);
	public void set(@NotNull UstParams params);
	public void set(@NotNull UstParams params, @NotNull String poisonResponse);
	public void ecuParamsReset();
	public void ecuParamsReset(@NotNull String poisonResponse);
}
