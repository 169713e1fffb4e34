/*
 * Base payload that carries a characteristic UUID. toJson serializes through a default Gson using
 * the runtime class, so subclass fields also appear in the JSON, while the static UUID constants
 * are left out.
 */
package com.veldanix.mob.services.sca.payload;

import com.google.gson.GsonBuilder;

public class Characteristic {

	public static final String CONNECTION_ACTIVE_UUID = "2626f08a9-5201-4fbd-b41e-cc7b3e6cb25e";
	public static final String HANDLEBAR_PRESSURES_UUID = "2626f08a9-5202-4fbd-b41e-cc7b3e6cb25e";
	public static final String VEHICLE_DATA_UUID = "626f08a9-5203-4fbd-b41e-cc7b3e6cb25e";

	public final String uuid;

	public Characteristic(String uuid) {
		this.uuid = uuid;
	}

	public String toJson() {
		return new GsonBuilder().create().toJson(this);
	}
}
