/*
 * AuthException subtype for header-building failures; it adds no fields.
 */
package com.brilabex.navi.managers.auth.authlib

import com.brilabex.lib.auth.ErrorCode

class BuildHeadersException(errorCode: ErrorCode, errorMessage: String) : AuthException(errorCode, errorMessage)
