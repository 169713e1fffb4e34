/*
 * Exposes an LruCache through the KeyValueCache interface, forwarding each call directly to it.
 */
package com.veldanix.bikeapp.util.impl

import androidx.collection.LruCache
import com.veldanix.bikeapp.util.KeyValueCache

internal fun <K : Any, V : Any> LruCache<K, V>.asReadThroughCache(): KeyValueCache<K, V> =
    object : KeyValueCache<K, V> {
        // Returns the value just stored, not the previous value that LruCache.put reports.
        override fun put(key: K, anyObject: V): V {
            this@asReadThroughCache.put(key, anyObject)
            return anyObject
        }

        override fun invalidate(key: K) {
            this@asReadThroughCache.remove(key)
        }

        override fun keys(): Set<K> = this@asReadThroughCache.snapshot().keys

        override fun load(key: K): V? = this@asReadThroughCache.get(key)
    }
