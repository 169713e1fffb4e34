package resultutil

import com.github.kittinunf.result.Result

/**
 * Get the value of this [Result] or `null` on Failure
 *
 * @return [V]?
 */
fun <V : Any, E : Exception> Result<V, E>.valueOrNull(): V? {
    return when {
        // V is non-null, so a null result here only ever means Failure.
        this is Result.Success -> value
        else -> null
    }
}
