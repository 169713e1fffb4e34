/*
 * Carries an ErrorCode alongside the message passed to Throwable.
 */
package com.brilabex.lib.auth.data

import com.brilabex.lib.auth.ErrorCode

internal class AuthThrowable(val errorCode: ErrorCode, val errorMessage: String) :
    Throwable(errorMessage)
