package com.brilabex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.brilabex.sdk.utils.Executors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Listeners are grouped per listener type, keyed by the hash of the type's class name; each
 * listener carries the executor its callbacks run on.
 */
public abstract class NativeMethodsReceiver {
	private static final String TAG = NativeMethodsReceiver.class.getName();

	private SparseArray<Map<? extends NativeListener, Executor>> sListeners =
			new SparseArray<>();

	/**
	 * Interface definition for a callback to be invoked for all interested listeners.
	 */
	public interface NativeCallback<T extends  NativeListener> {
		void call(T listener);
	}

	@SuppressWarnings("unchecked")
	protected <T extends NativeListener> void callMethod(Class<T> clazz,
														 final NativeCallback<T> callback) {
		for (final Map.Entry<T, Executor> entry : getListeners(clazz).entrySet()) {
			// Each call is handed to that listener's executor, so its thread and timing depend on
			// that executor. The concurrent map lets listeners change during this loop without
			// ConcurrentModificationException.
			entry.getValue().execute(() -> callback.call(entry.getKey()));
		}
	}

	protected synchronized <T extends NativeListener> Map<T, Executor> getListeners(Class<T> clazz) {
		final int hashCode = clazz.getName().hashCode();
		@SuppressWarnings("unchecked")
		Map<T, Executor> map = (Map<T, Executor>) sListeners.get(hashCode);
		// A missing map is created and stored, so even a plain lookup adds the type until
		// unregister empties it.
		if (map == null) {
			map = new ConcurrentHashMap<>();
			sListeners.put(hashCode, map);
		}
		return  map;
	}

	/**
	 * The base interface for listeners that can receive callbacks from this class.
	 */
	public interface NativeListener {

	}

	/**
	 * Registers a listener that will receive the callback. The listener will be called through a
	 * handler on the looper of the thread where the register() method is called, or on the main
	 * looper if that thread has none.
	 *
	 * @param listener NativeListener that will receive the callback
	 * @return The number of registered listeners.
	 */
	protected <T extends NativeListener> int register(Class<T> clazz, T listener) {
		return register(clazz, listener, null);
	}

	/**
	 * Removes a previously registered listener.
	 *
	 * @param listener Listener that was added from the #register(Class, NativeListener)
	 * @return The number of registered listeners.
	 */
	protected synchronized <T extends NativeListener> int unregister(Class<T> clazz, T listener) {
		Map<T, Executor> listenerExecutor = getListeners(clazz);
		listenerExecutor.remove(listener);
		if (listenerExecutor.isEmpty()) {
			sListeners.remove(clazz.getName().hashCode());
		}
		return listenerExecutor.size();
	}

	/**
	 * Registers a listener that will receive the callback associated with the
	 * provided executor. The provided executor will be used to execute the callbacks
	 * safely on the thread that it is associated with.
	 *
	 * @param listener NativeListener that will receive the callback
	 * @return The number of registered listeners.
	 */
	protected synchronized <T extends NativeListener> int register(Class<T> clazz, T listener, @Nullable Executor executor) {
		Map<T, Executor> listenerExecutor = getListeners(clazz);
		if (executor != null) {
			// Registering the same listener again replaces its executor; the count does not grow.
			listenerExecutor.put(listener, executor);
		} else {
			Handler handler;
			// Handler() with no looper argument needs the current thread's looper, so threads
			// without one fall back to the main looper.
			if (Looper.myLooper() == null) {
				handler = new Handler(Looper.getMainLooper());
			} else {
				handler = new Handler();
			}
			listenerExecutor.put(listener, new Executors.HandlerThreadExecutor(handler));
		}
		return listenerExecutor.size();
	}

	/**
	 * Returns the number of listener types that have registered listeners.
	 */
	protected int size() {
		return this.sListeners.size();
	}
}
