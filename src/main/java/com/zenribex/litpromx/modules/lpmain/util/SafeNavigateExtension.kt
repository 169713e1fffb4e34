/*
 * Extensions on NavController that navigate only when the current destination defines the
 * requested action, so a repeated click or a stale screen cannot fire an action the graph doesn't
 * allow from here. The NavDirections versions do nothing when the action is missing; the id
 * versions show a short toast instead.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.lpmain.R

fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run {
        navigate(direction)
    }
}

fun NavController.safeNavigateWithBundle(direction: NavDirections, bundle: Bundle) {
    currentDestination?.getAction(direction.actionId)?.run {
        // Only the action id is taken from direction, so the bundle alone supplies the arguments.
        navigate(direction.actionId, bundle)
    }
}

fun NavController.safeNavigate(@IdRes id: Int) {
    currentDestination?.getAction(id)?.let {
        navigate(id)
    } ?: try {
        Toast.makeText(context, context.getString(R.string.self_nav_prohibited), Toast.LENGTH_SHORT)
            .show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun NavController.safeNavigateWithBundle(@IdRes id: Int, bundle: Bundle) {
    currentDestination?.getAction(id)?.let {
        navigate(id, bundle)
    } ?: try {
        Toast.makeText(context, context.getString(R.string.self_nav_prohibited), Toast.LENGTH_SHORT)
            .show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
