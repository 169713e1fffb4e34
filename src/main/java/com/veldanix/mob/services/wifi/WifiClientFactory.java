/*
 * Chooses the Wi-Fi client implementation for a framework value; KMRC and GRPC both get the KMRC
 * implementation.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.wifi.impl.kmrc.WifiClientKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class WifiClientFactory {

	public WifiClient create(@NotNull final Framework framework, @NotNull final WifiClientListener wifiClientListener) {
		WifiClient ret = null;
    	// BLE throws RuntimeException and any other value IllegalStateException, so a client is
    	// returned only for KMRC or GRPC.
    	switch (framework) {
	    	case KMRC:
			case GRPC:
	    		ret = new WifiClientKmrcImpl(wifiClientListener);
	    		break;
	    	case BLE:
	    		throw new RuntimeException(framework + " not implemented for WIFI Client");
			default:
				throw new IllegalStateException("Unexpected value: " + framework);
    	}
    	return ret;
    }
}
