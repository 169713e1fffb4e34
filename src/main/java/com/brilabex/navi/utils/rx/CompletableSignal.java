package com.brilabex.navi.utils.rx;

import org.jetbrains.annotations.NotNull;

/**
 * Option for signaling completing events to Completable observers.
 */
public interface CompletableSignal {

	/**
	 * Signals an error to the observer registered to this view model.
	 *
	 * @param throwable An error to propagate to Completable observers.
	 *
	 * @return True if error has been successfully propagated, otherwise false.
	 */
	boolean onError(@NotNull Throwable throwable);


	/**
	 * Signals complete to the observer registered to this view model.
	 *
	 * @return True if complete has been successfully propagated, otherwise false.
	 */

	boolean onComplete();
}
