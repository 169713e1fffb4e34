/*
 * Open exception that carries an auth ErrorCode along with its message.
 */
package com.brilabex.navi.managers.auth.authlib

import com.brilabex.lib.auth.ErrorCode

open class AuthException(val errorCode: ErrorCode, val errorMessage: String): Exception(errorMessage)
