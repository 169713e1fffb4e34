/*
 * Declares a single back-press callback that answers with a boolean.
 */
package com.brilabex.navi.managers.backpressed;

public interface BackPressedListener {

    boolean onBackPressed();
}
