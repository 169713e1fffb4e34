/*
 * Stores and reads single values in one private SharedPreferences file, keyed by the name of an
 * LPKeys entry. Each putLPValue overload writes a null as a marker value, and the matching
 * getPersisted reader maps that marker, or a missing key, back to null (false for Boolean). Every
 * write ends with apply, so it is queued asynchronously rather than written before the call
 * returns.
 */
package com.zenribex.litpromx.modules.lpmain.session

import android.annotation.SuppressLint
import android.content.Context

class LPKeyValueData {
  companion object {

    /**
     * Every method opens this same file, so clearPrefs wipes the values of all LPKeys at once.
     */
    private const val LP_SHARED_PREFS_FILENAME = "lp_shared_prefs_file"

    @SuppressLint("ApplySharedPref")
    fun putLPValue(context: Context, key: LPKeys, value: String?) {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        // A null String is treated by the editor as removing the key, so getPersistedString then
        // returns null.
        putString(key.name, value)
        apply()
      }
    }

    @SuppressLint("ApplySharedPref")
    fun putLPValue(context: Context, key: LPKeys, value: Int?) {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        // A null Int is stored as -1, which getPersistedInt reads back as null, so a genuine -1
        // also comes back as null.
        putInt(key.name, value ?: -1)
        apply()
      }
    }

    @SuppressLint("ApplySharedPref")
    fun putLPValue(context: Context, key: LPKeys, value: Long?) {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        putLong(key.name, value ?: -1L)
        apply()
      }
    }

    @SuppressLint("ApplySharedPref")
    fun Context.clearPrefs() {
      val sharedPref = getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        clear()
        apply()
      }
    }

    fun putLPValue(context: Context, key: LPKeys, value: Boolean?) {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        // Null becomes false, the same value getPersistedBoolean returns for a key that was never
        // written.
        putBoolean(key.name, value ?: false)
        apply()
      }
    }

    fun removeLPValue(context: Context, key: LPKeys) {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      with(sharedPref.edit()) {
        remove(key.name)
        apply()
      }
    }

    // Not present value returns null
    fun getPersistedLong(context: Context, key: LPKeys): Long? {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      val value = sharedPref.getLong(key.name, -1L)
      // Example: a key never written, or written with null, reads as -1 here and is returned as
      // null.
      return if (value == -1L) null else value
    }

    // Not present value returns null
    fun getPersistedInt(
      context: Context,
      key: LPKeys
    ): Int? {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      val value = sharedPref.getInt(key.name, -1)
      return if (value == -1) null else value
    }

    // Not present value returns null
    fun getPersistedString(context: Context, key: LPKeys): String? {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      // A missing key falls back to the null default, with no sentinel needed.
      return sharedPref.getString(key.name, null)
    }

    // Not present value returns false
    fun getPersistedBoolean(context: Context, key: LPKeys): Boolean {
      val sharedPref = context.getSharedPreferences(LP_SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)
      return sharedPref.getBoolean(key.name, false)
    }
  }
}
