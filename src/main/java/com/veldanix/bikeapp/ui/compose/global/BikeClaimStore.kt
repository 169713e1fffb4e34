/*
 * Holds three argument-free composable lambdas, each rendering one widget with fixed sample text
 * and settings, for callers that only need to place them in a Compose tree.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

object BikeClaimStore {
   /**
    * The success result and its message are passed as constants, not computed from any input.
    */
   val valueLambda: @Composable () -> Unit = {
      ValueField("Value", label = "Label", resultKind = ResultKind.SUCCESS,
         resultMessage = "Saved.", hint = "Select Value within -2000 and +1000")
   }

   val personalNotesLambda: @Composable () -> Unit = {
      BorderLessMultilineTextField("", minLines = 5, title = "Personal Notes",
         placeholder = "Type Here")
   }
   val titleLambda: @Composable () -> Unit = {
      BrushedText("Le brush", align = TextAlign.Center,
         style = MaterialTheme.typography.h4)
   }

}
