/*
 * Reads an int column by name, giving null when the column is absent or holds SQL NULL.
 */
package com.brilabex.sdk.utils

import android.database.Cursor

internal fun Cursor.getIntColumn(column: String): Int? {
    val index = getColumnIndex(column)
    return when {
        index < 0 -> null
        isNull(index) -> null
        else -> getInt(index)
    }
}
