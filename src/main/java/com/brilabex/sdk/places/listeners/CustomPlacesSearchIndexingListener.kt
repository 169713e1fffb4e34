package com.brilabex.sdk.places.listeners

import com.brilabex.sdk.NativeMethodsReceiver

/**
 * Listener for indexing custom places data for search.
 */
interface CustomPlacesSearchIndexingListener : NativeMethodsReceiver.NativeListener {
    /**
     * Error codes of [CustomPlacesSearchIndexingListener.onError].
     */
    enum class ErrorCode {
        /**
         * Only code defined, so every onError call carries it and the message text is the sole
         * detail; adding an entry breaks exhaustive when expressions over ErrorCode.
         */
        UnknownError
    }

    /**
     * Called when the indexing process has started
     *
     * @param dataset dataset that has begun indexing
     */
    fun onStarted(dataset: String)

    /**
     * Called when the indexing process has successfully finished
     *
     * @param dataset dataset that has finished indexing
     */
    fun onSuccess(dataset: String)

    /**
     * Called when an error occurs
     *
     * @param dataset the dataset for which the error occurred
     * @param errorCode code of error
     * @param message description of error
     */
    fun onError(dataset: String, errorCode: ErrorCode, message: String)
}
