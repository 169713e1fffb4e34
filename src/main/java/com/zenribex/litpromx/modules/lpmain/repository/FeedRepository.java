/*
 * Declares two feed calls as Kotlin suspend functions seen from Java, each taking a Continuation
 * and returning Object, with results in DataBundle.
 */
package com.zenribex.litpromx.modules.lpmain.repository;

import com.zenribex.litpromx.modules.lpmain.models.SimplifiedRouteData;
import com.zenribex.litpromx.modules.lpmain.util.DataBundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeedRepository {
    @Nullable
    Object dismissInAppMessage(@NotNull String messageId, @NotNull String athleteId, @Nullable String action, @NotNull Continuation<? super DataBundle<Unit>> continuation);

    @Nullable
    Object getSimplifiedRouteData(@NotNull String sessionId, @NotNull Continuation<? super DataBundle<SimplifiedRouteData>> continuation);
}
