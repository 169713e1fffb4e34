package com.veldanix.bikeapp.services;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProgressTask {
    @NotNull
    StateFlow<ProgressInfo> getProgress();

    /**
     * This is a Kotlin suspend function seen from Java. The returned Object may be
     * COROUTINE_SUSPENDED instead of Unit.
     */
    @Nullable
    Object execute(@NotNull Context context, @NotNull Continuation<? super Unit> continuation);
}
