package com.brilabex.sdk.rx;

import com.brilabex.sdk.OperationStatus;

/**
 * A specialized {@link Throwable} that indicates an operation has finished with the given {@link OperationStatus.Result}.
 */
public class OperationResultException extends Throwable {

	/**
	 * Holds the raw OperationStatus.Result code. No message or cause is set.
	 */
	private final int result;

	public OperationResultException(@OperationStatus.Result final int result){
		this.result = result;
	}

	public int getResult() {
		return result;
	}

}
