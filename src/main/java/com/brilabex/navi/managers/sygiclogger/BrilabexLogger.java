package com.brilabex.navi.managers.sygiclogger;

import org.jetbrains.annotations.NotNull;

/**
 * Logger Manager to handle debugging info, with the levels of {@link android.util.Log}.
 */
public interface BrilabexLogger {

    /**
     * Levels run from v, the least severe, to e, the most severe; tag and message must never be
     * null.
     */
    void v(@NotNull String tag, @NotNull String message);

    void d(@NotNull String tag, @NotNull String message);

    void i(@NotNull String tag, @NotNull String message);

    void w(@NotNull String tag, @NotNull String message);

    void e(@NotNull String tag, @NotNull String message);

}
