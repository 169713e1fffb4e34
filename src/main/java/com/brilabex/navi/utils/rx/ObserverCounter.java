package com.brilabex.navi.utils.rx;

/**
 * Helper interface to count observers and encode it in data type accessor methods.
 */
public interface ObserverCounter {

	/**
	 * @return true if observable or flowable has some observers, otherwise false.
	 */
	boolean hasObservers();

	/**
	 * Decrements observers counter.
	 *
	 * @return current observers count.
	 */
	int decrementAndGetObserverCount();

	/**
	 * Increments observers counter.
	 *
	 * @return previous observers count.
	 */
	int getAndIncrementObserverCount();

	/**
	 * Set initial observers counter, usually to zero.
	 *
	 * @param initialCount value to set.
	 */
	void setObserverCount(int initialCount);

	/**
	 * @return get current observer count
	 */
	int getObserverCount();
}
