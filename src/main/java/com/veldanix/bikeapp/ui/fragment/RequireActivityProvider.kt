/*
 * Returns the fragment's host activity via requireActivity, which throws IllegalStateException if
 * the fragment is not attached at call time.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider : Function0<FragmentActivity> {

	private val fragment: Fragment

	constructor(fragment: Fragment) {
		this.fragment = fragment
	}

	override fun invoke(): FragmentActivity {
		return fragment.requireActivity()
	}
}
