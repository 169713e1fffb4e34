package com.brilabex.navi.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.brilabex.navi.R

/**
 * Convenience util for opening [Activity] with custom animation [R.anim.sy_fade_in] [R.anim.sy_fade_out].
 * @param targetClass the target [Class] to launch
 * @param addFlag set [Intent.FLAG_ACTIVITY_CLEAR_TOP] flag or not
 */
fun Context.startActivityWithFadeAnimation(targetClass: Class<*>, addFlag: Boolean = false) {
    val intent = Intent(this, targetClass)
    if (addFlag) {
        // If the target already runs, CLEAR_TOP finishes the activities above it instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // The options bundle replaces the default window transition with the fade pair.
    startActivity(intent, makeCustomFadeAnimationBundle())
}

/**
 * Convenience util for opening [Activity] with custom animation [R.anim.sy_fade_in] [R.anim.sy_fade_out].
 * @param intent the target [Intent]
 * @param addFlag set [Intent.FLAG_ACTIVITY_CLEAR_TOP] flag or not
 */
fun Context.startActivityWithFadeAnimation(intent: Intent, addFlag: Boolean = false) {
    if (addFlag) {
        // This mutates the caller's Intent, so the flag stays set on it afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    startActivity(intent, makeCustomFadeAnimationBundle())
}

/**
 * @return custom animation [R.anim.sy_fade_in] [R.anim.sy_fade_out] as a [Bundle].
 */
fun Context.makeCustomFadeAnimationBundle(): Bundle? = ActivityOptionsCompat.makeCustomAnimation(
    this,
    R.anim.sy_fade_in,
    R.anim.sy_fade_out
).toBundle()

/**
 * Convenience util for opening [Activity] with custom animation [R.anim.sy_fade_in] [R.anim.sy_fade_out].
 * The caller is notified when the started [Activity] exits via [Activity.onActivityResult].
 * @param intent the target [Intent]
 */
fun Activity.startActivityForResultWithFadeAnimation(intent: Intent, requestCode: Int) {
    // requestCode comes back in onActivityResult to tell which launch returned.
    startActivityForResult(intent, requestCode, makeCustomFadeAnimationBundle())
}
