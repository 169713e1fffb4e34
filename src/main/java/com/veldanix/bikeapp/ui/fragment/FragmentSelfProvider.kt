/*
 * Returns the fragment given at construction, unchanged, wherever a zero-argument producer of a
 * Fragment is expected.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProvider : Function0<Fragment> {

	private val fragment: Fragment

	constructor (fragment: Fragment) {
		this.fragment = fragment
	}

	override fun invoke(): Fragment {
		return fragment
	}
}
