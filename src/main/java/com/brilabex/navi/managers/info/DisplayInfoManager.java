/*
 * Exposes a single call returning display resolution information as a non-null String.
 */
package com.brilabex.navi.managers.info;

import org.jetbrains.annotations.NotNull;

public interface DisplayInfoManager {

    @NotNull
    String getResolutionInfo();
}
