/*
 * A stateless marker event; the private constructor leaves INSTANCE as its only object.
 */
package com.brilabex.navi.gesture;

import org.jetbrains.annotations.NotNull;

public final class MoveDoneEvent {
    @NotNull
    public static final MoveDoneEvent INSTANCE = new MoveDoneEvent();

    private MoveDoneEvent() {
    }
}
