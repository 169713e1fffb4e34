/*
 * Resolves an error code to its mapped string resource, or to empty text when the code has no
 * mapping.
 */
package com.veldanix.bikeapp.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ErrorCode2.errorMessage(): String =
    ErrorMessageMaps.resIdByCode[this]?.let { stringResource(it) } ?: ""
