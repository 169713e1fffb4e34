/*
 * Passes share data to the fragment's showShareRouteDialog, so that call can be handed around as a
 * plain function value.
 */
package com.brilabex.navi.navigation

import com.brilabex.navi.share.RouteSharingManager

internal class ShowShareRouteDialogReference(private val fragment: NavigationFragment<*, *>) : (RouteSharingManager.ShareData) -> Unit {
    override fun invoke(shareData: RouteSharingManager.ShareData) = fragment.showShareRouteDialog(shareData)
}
