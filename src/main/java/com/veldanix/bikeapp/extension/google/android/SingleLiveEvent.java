package com.veldanix.bikeapp.extension.google.android;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import com.veldanix.bikeapp.platform.AppLogger;

/**
 * A single-shot consumable live event.
 *
 * Each value is delivered only once, to a single observer.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final Lazy<AppLogger> logger = KoinJavaComponent.inject(AppLogger.class);

    /**
     * True from setValue until the first observer wrapper consumes that value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NotNull LifecycleOwner owner, @NotNull final Observer<? super T> observer) {
        // Only logged; the observer is still added. Whichever wrapper runs first clears pending,
        // so the others skip that value.
        if (hasActiveObservers()) {
            logger.getValue().log(getClass().getSimpleName());

            logger.getValue().warning("Multiple observers registered but only one will be notified of changes. Observer: " + observer);
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {

            // Also runs when an observer becomes active with the current value. Pending is false
            // by then, so an already consumed value is not delivered again.
            @Override
            public void onChanged(@Nullable T t) {
                // release an update to our live data only if we see the pending flag set to true and succeed to update it to false
                // let the desired observer know about this update
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // mark the new value as pending until it is consumed
        pending.set(true);
        // Pending must be set first, because super.setValue dispatches synchronously to active
        // observers.
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    /**
     * LiveData delivers postValue through setValue on the main thread, so pending is set then.
     * Several posts made before that run collapse into one event.
     */
    public void postCall() {
        postValue(null);
    }
}
