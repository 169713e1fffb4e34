/*
 * Shows a long-duration Toast in the given context saying that the purchases were deleted.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import android.content.Context
import android.widget.Toast

class PurchasesDeletedToast(
    private val context: Context,
) {

    fun show() {
        Toast.makeText(context, "Purchases successfully deleted", Toast.LENGTH_LONG).show()
    }
    
}
