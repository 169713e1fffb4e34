/*
 * Shows the sync detail review screen by inflating its layout binding and otherwise relying on
 * BaseFragment's view setup.
 */
package com.zenribex.litpromx.modules.sync.ui

import android.os.Bundle
import android.view.View
import com.zenribex.litpromx.modules.lpmain.di.LPKoinComponent
import com.zenribex.litpromx.modules.lpmain.ui.BaseFragment
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.sync.databinding.FragmentSyncDetailReviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyncDetailReviewFragment : BaseFragment<FragmentSyncDetailReviewBinding>(), LPKoinComponent {

    private val viewModel: PairViewModel by viewModel()

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so BaseFragment takes the
     * root from this binding.
     */
    override fun bind(): FragmentSyncDetailReviewBinding {
        return FragmentSyncDetailReviewBinding.inflate(layoutInflater)
    }

    /**
     * Only forwards to BaseFragment, so no listeners or observers are attached here.
     */
    override fun onSafeViewCreated(view: View, bundle: Bundle?) {
        super.onSafeViewCreated(view, bundle)
    }
}
