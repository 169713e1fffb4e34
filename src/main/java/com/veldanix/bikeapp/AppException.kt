/*
 * Error carrying an ErrorCode2 and an optional underlying cause.
 */
package com.veldanix.bikeapp

import com.veldanix.bikeapp.errors.ErrorCode2

class AppException(val error: ErrorCode2, override val cause: Throwable? = null) : Throwable(cause)
