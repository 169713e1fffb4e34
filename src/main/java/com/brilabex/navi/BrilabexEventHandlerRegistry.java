package com.brilabex.navi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrilabexEventHandlerRegistry {
    /**
     * A static field, so one handler serves the whole process. It stays null until set, and
     * callers must check for that.
     */
    @Nullable
    private static BrilabexEventHandler handler;

    @NotNull
    public static final BrilabexEventHandlerRegistry INSTANCE = new BrilabexEventHandlerRegistry();

    private BrilabexEventHandlerRegistry() {

    }

    @Nullable
    public BrilabexEventHandler getHandler() {
        return handler;
    }

    public void setHandler(@Nullable BrilabexEventHandler handler) {
        BrilabexEventHandlerRegistry.handler = handler;
    }
}
