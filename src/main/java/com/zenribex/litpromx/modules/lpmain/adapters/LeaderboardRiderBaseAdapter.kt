/*
 * A Rider-typed DataBindingAdapter whose diff callback is supplied by subclasses such as
 * LPLeaderboardRiderAdapter.
 */
package com.zenribex.litpromx.modules.lpmain.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel

open class LeaderboardRiderBaseAdapter(diffCallback: DiffUtil.ItemCallback<LeaderboardViewModel.Rider>): DataBindingAdapter<LeaderboardViewModel.Rider>(diffCallback) {

}
