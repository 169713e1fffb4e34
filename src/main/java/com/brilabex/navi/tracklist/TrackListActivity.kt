/*
 * Hosts the track list screen by setting the list layout and placing a TrackListFragment in the
 * fragment container.
 */
package com.brilabex.navi.tracklist

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.databinding.ActivityMultidayListBinding
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.AndroidInjection

class TrackListActivity : BrilabexCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so they are already set when fragments
        // restored during that call run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMultidayListBinding>(this, R.layout.activity_multiday_list)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(
                supportFragmentManager,
                TrackListFragment.newInstance(),
                "fragment_track_list_tag",
                Container.FRAGMENT_CONTAINER)
                .add()
        }
    }
}
