package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.errors.ErrorCode2

/** The details line of an error dialog: the error-code label followed by the code. */
@Composable
internal fun ErrorCode2.detailText(): String = stringResource(R.string.error_code) + code
