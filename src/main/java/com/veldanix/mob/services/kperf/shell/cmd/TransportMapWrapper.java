/*
 * Mutable holder for a TransportMap, so that every command sharing one instance sees a map change
 * made through any of them.
 */
package com.veldanix.mob.services.kperf.shell.cmd;

import com.veldanix.kmrc.TransportMap;

public class TransportMapWrapper
{
	
	private TransportMap transportMap;

	public TransportMapWrapper(TransportMap transportMap)
	{
		this.transportMap = transportMap;
	}

	public TransportMap getTransportMap()
	{
		return transportMap;
	}

	public void setTransportMap(TransportMap transportMap)
	{
		this.transportMap = transportMap;
	}
}
