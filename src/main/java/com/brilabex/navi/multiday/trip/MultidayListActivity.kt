/*
 * Hosts the multi-day trip list fragment in a data-bound layout and passes one activity result
 * straight back to whoever started this screen.
 */
package com.brilabex.navi.multiday.trip

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.utils.fragments.Container
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.AndroidInjection

class MultidayListActivity : BrilabexCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_multiday_list)
        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, so adding again would create a duplicate.
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(supportFragmentManager, MultidayListFragment.newInstance(),
                    "fragment_multiday_planner_tag",
                    Container.FRAGMENT_CONTAINER
            ).add()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for request code 301 are forwarded unchanged as this activity's own result, and
        // then it finishes.
        if (requestCode == 301) {
            setResult(resultCode, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
