/*
 * Holds one of three outcomes: a value, an error with optional code and message, or a network
 * error.
 */
package com.zenribex.litpromx.modules.lpmain.util

sealed class CacheResult<out T>{
    data class Success<out T>(val value:T):CacheResult<T>()
    data class GenericError(val code:Int? = null, val errorMessage:String? = null):CacheResult<Nothing>()
    object NetworkError: CacheResult<Nothing>()
}
