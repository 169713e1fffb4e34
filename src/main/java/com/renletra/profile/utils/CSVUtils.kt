/*
 * Reads a raw resource as UTF-8 text and returns one list entry per line, without splitting lines
 * on commas.
 */
package com.renletra.profile.utils

import android.content.Context
import java.io.InputStreamReader
import kotlin.text.Charsets

fun listFromCSV(context: Context, id: Int): List<String> =
    InputStreamReader(context.resources.openRawResource(id), Charsets.UTF_8)
        .readLines()
