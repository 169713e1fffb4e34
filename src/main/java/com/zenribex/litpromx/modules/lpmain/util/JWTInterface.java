/*
 * Declares one Kotlin suspend function that produces a token string through the coroutine
 * Continuation.
 */
package com.zenribex.litpromx.modules.lpmain.util;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JWTInterface {

    @Nullable
    Object getJWT(@NotNull Continuation<? super String> $completion);
}
