package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

/**
 * A wrapper for callbacks with one parameter, handed to native code, which calls {@link #accept}.
 *
 * <strong>It acquires strong reference to methods!!!</strong>
 * <strong>So there is risk of leaks if used carelessly!!!</strong>
 *
 * @param <ParamT>
 */
public class GenericListenerWrapper<ParamT> {

    /**
     * The method the wrapper forwards to.
     */
    public interface Method<ParamT> {
        void call(ParamT param);
    }

    private final Method<ParamT> method;
    /**
     * Never null: without an executor the method runs in place, on the calling thread.
     */
    protected final Executor executor;

    /**
     * Constructor.
     *
     * @param method the method to be called
     * @param executor the executor for synchronization, or null to run in place
     */
    public GenericListenerWrapper(Method<ParamT> method, Executor executor) {
        this.method = method;
        this.executor = executor != null ? executor : Executors.inPlace();
    }

    /**
     * Called from native code with the result.
     */
    public void accept(ParamT param) {
        executor.execute(() -> method.call(param));
    }
}
