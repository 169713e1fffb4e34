package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

/**
 * A wrapper for callbacks with two parameters, handed to native code, which calls {@link #accept}.
 *
 * <strong>It acquires strong reference to methods!!!</strong>
 * <strong>So there is risk of leaks if used carelessly!!!</strong>
 *
 * @param <ParamT1>
 * @param <ParamT2>
 */
public class GenericListenerWrapper2<ParamT1, ParamT2> {

    /**
     * The method the wrapper forwards to.
     */
    public interface Method<ParamT1, ParamT2> {
        void call(ParamT1 param1, ParamT2 param2);
    }

    private final Method<ParamT1, ParamT2> method;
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
    public GenericListenerWrapper2(Method<ParamT1, ParamT2> method, Executor executor) {
        this.method = method;
        this.executor = executor != null ? executor : Executors.inPlace();
    }

    /**
     * Called from native code with the result.
     */
    public void accept(ParamT1 param1, ParamT2 param2) {
        executor.execute(() -> method.call(param1, param2));
    }
}
