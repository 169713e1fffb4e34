package com.brilabex.navi.utils.rx;

import org.jetbrains.annotations.NotNull;

/**
 * Option for signaling completing events to Observable observers.
 */
public interface ObservableSignal<T> {

	/**
	 * Signals a next value to the observer registered to this view model.
	 *
	 * @param value Next value to the observer.
	 *
	 * @return True if value has been successfully propagated, otherwise false.
	 */
	boolean onNext(T value);

	/**
	 * Signals an error to the observer registered to this view model.
	 *
	 * @param throwable An error to propagate to Observable observers.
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
