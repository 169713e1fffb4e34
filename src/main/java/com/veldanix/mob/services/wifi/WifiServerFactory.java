/*
 * Chooses the Wi-Fi server implementation for a framework value; KMRC and GRPC both get the KMRC
 * implementation.
 */
package com.veldanix.mob.services.wifi;

import com.veldanix.kmrc.Framework;
import com.veldanix.mob.services.wifi.impl.kmrc.WifiServerKmrcImpl;

import org.jetbrains.annotations.NotNull;

public class WifiServerFactory {

	public WifiServer create(@NotNull final Framework framework, @NotNull final WifiServerListener wifiServerListener) {
		WifiServer ret = null;
    	// BLE throws RuntimeException and any other value IllegalStateException, so a server is
    	// returned only for KMRC or GRPC.
    	switch (framework) {
	    	case KMRC:
			case GRPC:
	    		ret = new WifiServerKmrcImpl(wifiServerListener);
	    		break;
	    	case BLE:
	    		throw new RuntimeException(framework + " not implemented for WIFI Server");
			default:
				throw new IllegalStateException("Unexpected value: " + framework);
    	}
    	return ret;
    }
}
