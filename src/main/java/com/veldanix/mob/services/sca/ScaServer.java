/*
 * Server side of SCA: a Connectable that turns a key press into an outgoing message, where sending
 * can throw IOException.
 */
package com.veldanix.mob.services.sca;

import com.veldanix.kmrc.io.Connectable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ScaServer extends Connectable {
    void onKeyPressed(@NotNull KeyEvent key) throws IOException;
}
