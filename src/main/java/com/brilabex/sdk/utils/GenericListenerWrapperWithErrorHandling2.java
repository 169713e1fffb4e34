package com.brilabex.sdk.utils;

import java.util.concurrent.Executor;

/**
 * A wrapper for callbacks with two success parameters and error handling capability
 *
 * <strong>It acquires strong reference to methods!!!</strong>
 * <strong>So there is risk of leaks if used carelessly!!!</strong>
 *
 * @param <SuccessParamT1>
 * @param <SuccessParamT2>
 * @param <ErrorParamT>
 */
public class GenericListenerWrapperWithErrorHandling2<SuccessParamT1, SuccessParamT2, ErrorParamT> extends GenericListenerWrapper2<SuccessParamT1, SuccessParamT2> {
    /**
     * A single error parameter, although the success callback carries two.
     */
    private final GenericListenerWrapper.Method<ErrorParamT> onError;

    /**
     * Constructor.
     *
     * @param onSuccess the method to be called on successful callback
     * @param onError the method to be called on error
     * @param executor the executor for synchronization
     */
    public GenericListenerWrapperWithErrorHandling2(GenericListenerWrapper2.Method<SuccessParamT1, SuccessParamT2> onSuccess, GenericListenerWrapper.Method<ErrorParamT> onError, Executor executor) {
        super(onSuccess, executor);
        this.onError = onError;
    }

    /**
     * Constructor.
     *
     * This passes no executor to the superclass.
     *
     * @param onSuccess the method to be called on successful callback
     * @param onError the method to be called on error
     */
    public GenericListenerWrapperWithErrorHandling2(GenericListenerWrapper2.Method<SuccessParamT1, SuccessParamT2> onSuccess, GenericListenerWrapper.Method<ErrorParamT> onError) {
        this(onSuccess, onError, null);
    }

    /**
     * Dispatched through the executor inherited from GenericListenerWrapper2. With
     * Executors.inPlace() onError runs before error returns; with a handler executor it may run
     * later on that handler's thread.
     */
    public void error(ErrorParamT param) {
        executor.execute(() -> {
            onError.call(param);
        });
    }
}
