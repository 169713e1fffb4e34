package com.brilabex.lib.auth

/**
 * Key-value store where the library keeps its tokens and the config hash.
 * A getter returns null (or the implementation's default) for a key that was never set.
 */
interface Storage {
    fun getLong(key: String, defaultValue: Long? = null): Long?
    fun getInt(key: String, defaultValue: Int? = null): Int?
    fun getString(key: String, defaultValue: String? = null): String?
    fun setLong(key: String, value: Long)
    fun setInt(key: String, value: Int)
    fun setString(key: String, value: String)
}
