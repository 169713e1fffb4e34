package com.veldanix.bikeapp.util

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the system picker for one image; the fragment's onActivityResult gets the picked content
 * URI under the given request code.
 */
object ImagePickerUtil {

    @Suppress("DEPRECATION")
    fun pickImage(fragment: Fragment, requestCode: Int, localOnly: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, localOnly)
        fragment.startActivityForResult(intent, requestCode)
    }
}
