/*
 * Counts observers in one AtomicInteger that starts at zero, so increments, decrements and reads
 * from different threads all act on the same value. hasObservers is true only while the count is
 * above zero, so a count pushed below zero also reads as having no observers.
 */
package com.brilabex.navi.utils.rx;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of observers counter, this implementation uses atomics.
 */
public final class ObserverCounterImpl implements ObserverCounter {

	@NotNull
	private final AtomicInteger observersCount = new AtomicInteger(0);

	@Override
	public int decrementAndGetObserverCount() {
		return observersCount.decrementAndGet();
	}

	@Override
	public boolean hasObservers() {
		return observersCount.get() > 0;
	}

	@Override
	public int getAndIncrementObserverCount() {
		// Returns the count before the increment, so a result of 0 marks the first observer.
		return observersCount.getAndIncrement();
	}

	@Override
	public void setObserverCount(int initialCount) {
		observersCount.set(initialCount);
	}

	@Override
	public int getObserverCount() {
		return observersCount.get();
	}
}
