/*
 * Fills the hooks of the shared lap detail fragment with KTM-specific parts. It builds the
 * toolbar, the custom segment overlay and the two draggable speed panels. It applies the black,
 * red and theme tint colours and the typefaces. It sends back navigation to the KTM sessions
 * screen. The speed panel sizes are kept on the view model, and the compare panel takes the
 * primary panel's size.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.ktmanalytics.views.KTMCustomSegmentUIOverlay
import com.zenribex.litpromx.modules.ktmanalytics.views.KTMDraggableSpeedCompareView
import com.zenribex.litpromx.modules.ktmanalytics.views.KTMDraggableSpeedView
import com.zenribex.litpromx.modules.ktmanalytics.views.KTMLapDetailToolbar
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.views.LapCompareView
import com.zenribex.litpromx.modules.sharedanalytics.ui.LapDetailFragment
import timber.log.Timber

class KTMLapDetailFragment : LapDetailFragment() {

    override fun compareToggled(compare: Boolean) {
        // Returns without a change when no toolbar is available.
        val toolbar = safeToolbar ?: return
        // The custom segment icon shows only when the screen is neither comparing nor in segment
        // view, so compare=false with isSegmentView=true still hides it.
        toolbar.customSegmentIcon.visibility = if (compare || viewModel.isSegmentView) View.GONE else View.VISIBLE
    }

    override fun createThemedWidgets() {
        // Each widget is built with the fragment's context and then added to its own container in
        // the binding.
        toolbar = KTMLapDetailToolbar(requireContext())
        binding.toolbarContainer.addView(toolbar)

        customSegmentUIOverlay = KTMCustomSegmentUIOverlay(requireContext())
        binding.customSegmentUIOverlayContainer.addView(customSegmentUIOverlay)

        primarySpeedPanel = KTMDraggableSpeedView(requireContext())
        compareSpeedPanel = KTMDraggableSpeedCompareView(requireContext())

        // Panel sizes are pixel values read from dimension resources and stored on the view model
        // instead of in locals.
        viewModel.primarySpeedPanelWidth = resources.getDimensionPixelSize(R.dimen.ktm_primary_speed_panel_width)
        viewModel.primarySpeedPanelHeight = resources.getDimensionPixelSize(R.dimen.ktm_primary_speed_panel_height)
        with(binding.draggableSpeedViewContainer)
        {
            addView(primarySpeedPanel, FrameLayout.LayoutParams(viewModel.primarySpeedPanelWidth, viewModel.primarySpeedPanelHeight))
            // The compare panel copies the primary panel's width and height, so both panels are
            // added at the same size.
            viewModel.compareSpeedPanelWidth = viewModel.primarySpeedPanelWidth
            viewModel.compareSpeedPanelHeight = viewModel.primarySpeedPanelHeight
            addView(compareSpeedPanel, FrameLayout.LayoutParams(viewModel.compareSpeedPanelWidth, viewModel.compareSpeedPanelHeight))
        }
    }

    override fun doUITheming() {
        with(binding) {
            val typeface = KTMThemeHelper.mediumTypeface
            statDashboard.doUITheming(typeface)
            // The container background is black and the back shade is red, whatever the resources
            // say.
            viewContainer.setBackgroundColor(Color.BLACK)
            imageBackShade.setBackgroundColor(Color.RED)
            toolbar.containerView.backgroundTintList = ColorStateList.valueOf(KTMThemeHelper.toolbarTintColor)
        }
    }

    override fun doUIThemingForLapCompareViews() {
        val typeface = KTMThemeHelper.mediumTypeface
        val typefaceAccent = KTMThemeHelper.boldOrItalicTypeface

        val frameLayout = binding.compareLapContainer

        // The loop themes only the LapCompareView children in the container at call time and skips
        // other children; views added later are not themed by this pass.
        for (view in frameLayout.children)
            if (view is LapCompareView)
                view.doUITheming(typeface, typefaceAccent)
    }

    override fun navigateBackToSessions() {
        try {
            // A NullPointerException from building the bundle or from navigating is caught and
            // logged, so the screen stays where it is.
            val bundle = getNavigateToSessionBundle()
            findNavController().navigate(R.id.action_lapDetailFragment_to_ktmSessionsFragment, bundle)
        } catch (e: NullPointerException) {
            Timber.e(e, "Error navigating back to sessions")
        }
    }

    override fun setZoomIcon(zoom: Boolean) {
        // zoom=true picks the zoom-in icon, and false picks the zoom-out icon.
        val icon = if (zoom) R.drawable.ic_zoom_in else R.drawable.ic_zoom_out
        // The call is skipped silently when the toolbar or its zoom icon is null.
        safeToolbar?.zoomIcon?.setImageResource(
            icon
        )
    }
}
