/*
 * Exception carrying a Short error code with its message and optional cause.
 */
package com.veldanix.mob.services.rpc

class AuthenticationException(val errorCode: Short, msg: String, cause: Throwable? = null) :
    Exception(msg, cause)
