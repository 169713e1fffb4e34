/*
 * Pairs a result code with optional data that defaults to null.
 */
package com.brilabex.navi.utils.fragments

data class FragmentResult<T>(val resultCode: Int, val data: T? = null)
