package com.veldanix.bikeapp.dialogs

import android.content.Context
import android.content.res.Resources

object ResourceLookup {
    // Returns the string resource named by tag, or the tag itself if there is none.
    fun resolveString(context: Context?, tag: String): String {
        if (context == null) return tag

        val resources = context.resources

        return try {
            // getIdentifier returns 0 when no string has this name. getString(0) then throws
            // NotFoundException, and the catch turns that into the tag.
            val id = resources.getIdentifier(tag, "string", context.packageName)
            resources.getString(id)
        } catch (e: Resources.NotFoundException) {
            tag
        }
    }

    fun getStringResourceId(context: Context?, tag: String): Int {
        // A null context gives 0, the same result as an unknown tag, so callers cannot tell the
        // two apart.
        if (context == null) return 0
        return context.resources.getIdentifier(tag, "string", context.packageName)
    }
}
