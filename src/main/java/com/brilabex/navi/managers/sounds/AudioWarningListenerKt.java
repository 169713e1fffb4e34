/*
 * Gives names to two boolean flag values: PLAY_WARNING is false and DO_NOT_PLAY_WARNING is true.
 */
package com.brilabex.navi.managers.sounds;

public final class AudioWarningListenerKt {
    public static final boolean PLAY_WARNING = false;
    public static final boolean DO_NOT_PLAY_WARNING = true;
}
