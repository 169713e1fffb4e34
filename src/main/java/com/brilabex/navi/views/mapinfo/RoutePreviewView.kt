package com.brilabex.navi.views.mapinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brilabex.navi.databinding.LayoutPreviewControlsBinding
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel

/**
 * The route preview (demonstration) controls of the walk screen, bound to the preview's view
 * model.
 */
class RoutePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPreviewControlsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: RoutePreviewViewModel?) {
        binding.routePreviewViewModel = viewModel
    }
}
