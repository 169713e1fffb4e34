/*
 * Carries one optional text argument for the custom progress dialog. It converts that argument to
 * and from a Bundle or a SavedStateHandle under the key "text".
 */
package com.veldanix.bikeapp.dialogs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CustomProgressDialogArgs(
    val text: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("text", this.text)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("text", this.text)
        return result
    }

    companion object CustomProgressDialogArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomProgressDialogArgs {
            // Set before reading so the bundle resolves its values with this class's loader.
            bundle.classLoader = CustomProgressDialogArgs::class.java.classLoader
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
            } else {
                __text = null
            }
            return CustomProgressDialogArgs(__text)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomProgressDialogArgs {
            val __text : String?
            if (savedStateHandle.contains("text")) {
                __text = savedStateHandle.get<String?>("text")
            } else {
                __text = null
            }

            return CustomProgressDialogArgs(__text)
        }

    }
}
