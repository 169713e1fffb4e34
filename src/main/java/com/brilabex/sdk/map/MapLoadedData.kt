package com.brilabex.sdk.map

/**
 * Data class wrapping map installer result and actual value.
 * @param T The type of actual data
 */
data class MapLoadedData<T> constructor(val result: MapInstaller.LoadResult, val value: T? = null) {
    /**
     * Checks whether loading the data was successful.
     */
    val isSuccess: Boolean
        get() = result == MapInstaller.LoadResult.Success

    /**
     * Checks whether there was an error during loading data.
     */
    val isFailure: Boolean
        get() = !isSuccess

    /**
     * Returns actual value.
     * Throws {@link NullPointerException} if the value is null.
     */
    val orThrow: T
        get() {
            // Only the value is checked: a Success with a null value throws, while a non-null
            // value is returned whatever the result.
            value?.let { return it }

            throw NullPointerException("Value is null")
        }
}
