/*
 * Builds NavDirections for two global actions that take arguments: a custom progress dialog with
 * optional text, and a custom error dialog with resource ids and text. Each companion factory
 * returns a private data class whose arguments getter copies its fields into a new Bundle, under
 * keys that must match the names the destinations read.
 */
package com.veldanix

import android.os.Bundle
import androidx.navigation.NavDirections

class NavigationGraphRcmDirections private constructor() {
    companion object {
        /**
         * A null text is still written under the "text" key, so that key is present in the Bundle
         * even when no text is passed.
         */
        fun actionGlobalCustomProgressDialog(
            text: String? = null
        ): NavDirections = ActionGlobalCustomProgressDialog(text)

        fun actionGlobalCustomErrorDialog(
            errorTextRes: Int = -1,
            errorHeaderRes: Int = -1,
            errorText: String? = null,
            additionalBtnTextRes: Int = -1
        ): NavDirections = ActionGlobalCustomErrorDialog(
            errorTextRes = errorTextRes,
            errorHeaderRes = errorHeaderRes,
            errorText = errorText,
            additionalBtnTextRes = additionalBtnTextRes
        )
    }

    private data class ActionGlobalCustomProgressDialog(
        val text: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_customProgressDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("text", this.text)
                return result
            }
    }

    /**
     * The defaults of -1 and null and the four Bundle keys match the garage graph's custom error
     * dialog action.
     */
    private data class ActionGlobalCustomErrorDialog(
        val errorTextRes: Int = -1,
        val errorHeaderRes: Int = -1,
        val errorText: String? = null,
        val additionalBtnTextRes: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_customErrorDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("errorTextRes", this.errorTextRes)
                result.putInt("errorHeaderRes", this.errorHeaderRes)
                result.putString("errorText", this.errorText)
                result.putInt("additionalBtnTextRes", this.additionalBtnTextRes)
                return result
            }
    }
}
