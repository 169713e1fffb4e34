/*
 * Fragment helpers. One returns to the activity class named in the host activity's intent extras.
 * The other looks up a fragment by tag, first in this fragment's manager and then up the chain of
 * parent fragments.
 */
package com.brilabex.navi.utils.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel

const val LAUNCHER_ACTIVITY = "launcher_activity"

fun Fragment.navigateBackToLauncherActivity(viewModel: ActionMenuViewModel<*, *>? = null) {
    viewModel?.onCloseActionMenu()
    // A missing LAUNCHER_ACTIVITY extra throws. REORDER_TO_FRONT brings an existing instance of
    // that activity forward.
    requireActivity().intent.extras?.getString(LAUNCHER_ACTIVITY)?.let {
        val intent = Intent(activity, Class.forName(it))
            .apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        startActivity(intent)
    } ?: throw IllegalStateException("You must set a LAUNCHER_ACTIVITY in the startActivity() intent!")
}

fun <T : Fragment> Fragment.findFragmentByTag(tag: String): T? {
    return (fragmentManager?.findFragmentByTag(tag) ?: parentFragment?.findFragmentByTag<T>(tag)) as? T
}
