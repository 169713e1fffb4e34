package com.brilabex.sdk;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;

public interface InitializationCallback<T> {

    void onInstance(@NonNull T newInstance);

    /**
     * errorCode holds a BrilabexContext.OnInitListener.Result value, not an exception.
     */
    void onError(@BrilabexContext.OnInitListener.Result int errorCode);
}
