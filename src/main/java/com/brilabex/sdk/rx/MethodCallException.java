package com.brilabex.sdk.rx;

/**
 * Emitted when an SDK method reports that the requested operation could not be started.
 */
public class MethodCallException extends Throwable {

	public MethodCallException() {
		super("The method call failed to start the operation");
	}
}
