/*
 * Holds the private key string for the saved text state of a text input dialog.
 */
package com.brilabex.navi.alertdialog;

import org.jetbrains.annotations.NotNull;

public final class BaseTextInputAlertDialogViewModelKt {
    @NotNull
    private static final String SAVED_STATE_TEXT = "SAVED_STATE_TEXT";
}
