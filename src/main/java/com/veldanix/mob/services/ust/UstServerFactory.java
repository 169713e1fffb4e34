/*
 * Picks the UST server implementation from the framework value.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.ust.impl.kmrc.UstServerKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class UstServerFactory {
	public UstServer create(@NotNull Framework framework, @NotNull UstServerListener listener){
		// KMRC and GRPC both build UstServerKmrcImpl, BLE throws RuntimeException, and any other
		// value throws IllegalStateException.
		switch (framework){
			case KMRC:
			case GRPC:
				return new UstServerKmrcImpl(listener);
			case BLE:
				throw new RuntimeException(framework + " not implemented for UST Server");
			default:
				throw new IllegalStateException("Unexpected value: " + framework);
		}
	}
}
