/*
 * Callback that receives each guidance status code with its readable message.
 */
package com.veldanix.mob.services.etbt.shell.cmd.navua.guidance;

import org.jetbrains.annotations.NotNull;

public interface GuidanceFakeListener {
    void progress(int statusCode, @NotNull String reasonPhrase);
}
