/*
 * Hosts one of two slot layouts, chosen by the infobar view model, and passes each slot view model
 * to the matching binding. setInfobarViewModel inflates the offroad layout when isOffroad is set
 * and the regular layout otherwise, attaching it as a child of this LinearLayout. The setters
 * write through nullable bindings, so a slot view model given before inflation, or meant for the
 * layout that was not inflated, is dropped without effect.
 */
package com.brilabex.navi.views.routeinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brilabex.navi.databinding.InfobarOffroadSlotsBinding
import com.brilabex.navi.databinding.InfobarSlotsBinding
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel

class InfobarView : LinearLayout {

    /**
     * Set only for the regular layout, which receives the estimated time, remaining distance and
     * remaining time slots.
     */
    private var binding: InfobarSlotsBinding? = null
    /**
     * Set only for the offroad layout, which receives just the distance-to-position slot.
     */
    private var offroadBinding: InfobarOffroadSlotsBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setInfobarViewModel(infobarViewModel: InfobarViewModel) {
        if (infobarViewModel.isOffroad) {
            offroadBinding = InfobarOffroadSlotsBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            binding = InfobarSlotsBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setDistanceToPositionViewModel(viewModel: DistanceToPositionSlotViewModel?) {
        offroadBinding?.distanceToPositionViewModel = viewModel
    }

    fun setEstimatedTimeViewModel(viewModel: EstimatedTimeSlotViewModel?) {
        binding?.estimatedTimeViewModel = viewModel
    }

    fun setRemainingDistanceViewModel(viewModel: RemainingDistanceSlotViewModel?) {
        binding?.remainingDistanceViewModel = viewModel
    }

    fun setRemainingTimeViewModel(viewModel: RemainingTimeSlotViewModel?) {
        binding?.remainingTimeViewModel = viewModel
    }
}
