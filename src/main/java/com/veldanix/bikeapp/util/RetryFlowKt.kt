package com.veldanix.bikeapp.util

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Calls [block] with attempts 1..[times] until one succeeds; if none does,
 * returns the result of attempt [times] + 1.
 */
suspend fun <T> retryUntilSuccess(
	times: Int,
	block: suspend (Int) -> Result<T>,
): Result<T> = retryWithFlow(times, block)

// Flow-based retry
private suspend inline fun <T> retryWithFlow(
	times: Int,
	crossinline block: suspend (Int) -> Result<T>,
): Result<T> =
	(0 until times)
		.asFlow()
		.map { block(it + 1) }
		.firstOrNull { it.isSuccess }
		?: block(times + 1)
