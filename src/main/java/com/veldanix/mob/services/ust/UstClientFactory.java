/*
 * Picks the UST client implementation from the framework value.
 */
package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.ust.impl.kmrc.UstClientKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class UstClientFactory {
	public UstClient create(@NotNull Framework framework, @NotNull UstClientListener listener){
		// KMRC and GRPC fall through to the same KMRC-based client, BLE throws RuntimeException,
		// other values throw IllegalStateException, and a null framework fails in the switch with
		// NullPointerException.
		switch (framework){
			case KMRC:
			case GRPC:
				return new UstClientKmrcImpl(listener);
			case BLE:
				throw new RuntimeException(framework + " not implemented for UST Client");
			default:
				throw new IllegalStateException("Unexpected value: " + framework);
		}
	}
}
