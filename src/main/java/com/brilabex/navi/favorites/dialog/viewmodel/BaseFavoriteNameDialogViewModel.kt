/*
 * Shared base for the favorite naming dialogs: it passes the default name and saved state up to
 * the text input dialog and fixes the dialog's title and line count.
 */
package com.brilabex.navi.favorites.dialog.viewmodel

import android.os.Bundle
import androidx.annotation.StringRes
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel
import com.brilabex.navi.managers.persistence.FavoritesManager

abstract class BaseFavoriteNameDialogViewModel(
    protected val favoritesManager: FavoritesManager,
    defaultName: String,
    @StringRes private val dialogTitle: Int,
    bundle: Bundle?
) : BaseTextInputAlertDialogViewModel(defaultName, bundle) {

    /**
     * Every subclass in this package inherits this one-line limit, since none of them overrides
     * it.
     */
    override val maxLines = 1

    @get:StringRes
    override val title: Int get() = dialogTitle
}
