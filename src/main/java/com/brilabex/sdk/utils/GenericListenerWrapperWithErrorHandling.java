package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

/**
 * A wrapper for callbacks with error handling capability.
 *
 * <strong>It acquires strong reference to methods!!!</strong>
 * <strong>So there is risk of leaks if used carelessly!!!</strong>
 *
 * @param <SuccessParamT>
 * @param <ErrorParamT>
 */
public class GenericListenerWrapperWithErrorHandling<SuccessParamT, ErrorParamT> extends GenericListenerWrapper<SuccessParamT> {
    /**
     * Set once at construction and held for the wrapper's whole lifetime.
     */
    private final GenericListenerWrapper.Method<ErrorParamT> onError;

    /**
     * Constructor.
     *
     * @param onSuccess the method to be called on success
     * @param onError the method to be called on error
     * @param executor the executor for synchronization
     */
    public GenericListenerWrapperWithErrorHandling(GenericListenerWrapper.Method<SuccessParamT> onSuccess, GenericListenerWrapper.Method<ErrorParamT> onError, Executor executor) {
        super(onSuccess, executor);
        this.onError = onError;
    }

    /**
     * Constructor.
     *
     * This passes no executor to the superclass.
     *
     * @param onSuccess the method to be called on success
     * @param onError the method to be called on error
     */
    public GenericListenerWrapperWithErrorHandling(GenericListenerWrapper.Method<SuccessParamT> onSuccess, GenericListenerWrapper.Method<ErrorParamT> onError) {
        this(onSuccess, onError, null);
    }

    /**
     * The error callback goes through the same executor as the success callback, so both reach the
     * listener on the same thread. With Executors.inPlace() it runs before error returns.
     */
    public void error(ErrorParamT param) {
        executor.execute(() -> {
            onError.call(param);
        });
    }
}
