package com.veldanix.mob.services.ust;

import com.veldanix.kmrc.request_response.ResponseCode;

/**
 * UST error codes. The wire code is the constant's name, so renaming a constant changes what peers
 * see.
 */
public enum UstResponseCodes implements ResponseCode {

	/** Definition = Parameter setting failed due to communication error. The
	 * parameters are unchanged and the former values still valid. */
	ECU_COMM_FAILED("Parameter setting failed due to communication error. The parameters are unchanged and the former values still valid"),

	/** Definition = Parameter setting failed and the ECU memory condition is
	 * ambiguous. The parameters may have been changed; reload is recommended. */
	FATAL_SETTINGERR("Parameter setting failed and the ECU memory condition is ambiguous. The parameters may "
					+ "have been changed; reload is recommended."),

	/** Definition = Parameter of SetSettings command is not a multiple of the increment. */
	FRACTION_VAL_INVAL("Parameter of SetSettings command is not a multiple of the increment"),

	/** Definition = Parameter is out of valid range. */
	PARAM_VAL_OOR("Parameter is out of valid range"),

	/** Definition = Grid point parameter: setting failed due to running engine. */
	ENGINE_RUN_SETERR("Grid point parameter: setting failed due to running engine"),

	/** Definition = Non grid point parameter: setting failed because the vehicle is not in neutral gear or the engine is not in idle speed. */
	VEHICLE_RUN_SETERR("Non grid point parameter: setting failed because the vehicle is not in neutral gear or the engine is not in idle speed"),


	;

	private String description;

	private UstResponseCodes(String description) {
		this.description = description;
	}

	@Override
	public String code(){
		return name();
	}

	@Override
	public String description() {
		return description;
	}

	@Override
	public String internalCode() {
		// Prefix "07" plus the ordinal, e.g. ECU_COMM_FAILED gives "070" and VEHICLE_RUN_SETERR
		// gives "075". Reordering or inserting constants shifts every later code.
		return "07" + ordinal();
	}


}
