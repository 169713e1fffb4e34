/*
 * Merges two LiveData sources into one stream of pairs. A MediatorLiveData observes both sources
 * and, whenever one changes, pairs the new value with the other source's current value.
 * combineLatest waits until the other side has a value; combineLatestEager emits at once.
 */
package com.veldanix.bikeapp.extension.androidx.lifecycle.transformations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <X, Y> combineLatest(
    source1: LiveData<X>,
    source2: LiveData<Y>,
): LiveData<Pair<X, Y>> {
    val result = MediatorLiveData<Pair<X, Y>>()
    // Nothing is emitted until source2 holds a non-null value. For example, if source1 sets 3
    // while source2 is empty, no pair is produced; a later source2 value of "a" then emits (3,
    // "a").
    result.addSource(source1) { x ->
        source2.value?.let { y ->
            result.value = x to y
        }
    }

    result.addSource(source2) { y ->
        source1.value?.let { x ->
            result.value = x to y
        }
    }

    return result
}

// Emits on every change, even when the other source has no value yet
@Suppress("UNCHECKED_CAST")
fun <X, Y> combineLatestEager(
    source1: LiveData<X>,
    source2: LiveData<Y>,
): LiveData<Pair<X, Y>> {
    val result = MediatorLiveData<Pair<X, Y>>()
    // While source2 is unset, the unchecked cast lets null through as the second element.
    result.addSource(source1) { x ->
        result.value = x to (source2.value as Y)
    }

    result.addSource(source2) { y ->
        result.value = (source1.value as X) to y
    }

    return result
}
