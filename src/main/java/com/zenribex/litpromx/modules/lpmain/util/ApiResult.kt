package com.zenribex.litpromx.modules.lpmain.util

/**
 * Provides an ApiResult response - this class would accomodate for all
 * result response on API calls/requests
 *
 * */
sealed class ApiResult<out T>{
    data class Success<out T>( val value: T): ApiResult<T>()
    /**
     * Both fields default to null, so an error may carry neither.
     */
    data class GenericError(val code: Int? = null, val errorMessage: String? = null): ApiResult<Nothing>()
    object NetworkError: ApiResult<Nothing>()
}
