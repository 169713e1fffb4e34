package com.brilabex.navi.managers.info;

import com.brilabex.navi.utils.GLInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InfoManager {

    @NotNull
    String getDeviceName();

    @NotNull
    String getDeviceCodeInfo();

    @NotNull
    String getMapVersion();

    long getAvailableMemory();

    /**
     * Only this getter may return null; the other getters are declared non-null.
     */
    @Nullable
    GLInfo getOpenGLInfo();
}
