/*
 * Opens or closes the DrawerLayout's END-gravity drawer to match a bound boolean.
 */
package com.brilabex.navi.utils.binding

import android.view.Gravity

import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout

@BindingAdapter("startDrawerStatus")
fun DrawerLayout.setStartDrawerStatus(open: Boolean) {
    // Acting only when the bound state differs from the drawer's current state avoids repeated
    // open or close calls on rebinding.
    if (open != isDrawerOpen(Gravity.END)) {
        if (open) {
            openDrawer(Gravity.END)
        } else {
            closeDrawer(Gravity.END)
        }
    }
}
