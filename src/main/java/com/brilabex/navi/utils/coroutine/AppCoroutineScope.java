/*
 * Declares three non-null coroutine scopes that an implementation must supply: default, IO and
 * main.
 */
package com.brilabex.navi.utils.coroutine;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface AppCoroutineScope {

    @NotNull
    CoroutineScope getDefault();

    @NotNull
    CoroutineScope getIo();

    @NotNull
    CoroutineScope getMain();
}
