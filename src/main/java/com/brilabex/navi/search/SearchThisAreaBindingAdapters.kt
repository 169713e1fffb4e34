package com.brilabex.navi.search

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.brilabex.navi.utils.extensions.isLandscape

/**
 * Milliseconds.
 */
private const val TRANSLATION_ANIMATION_DURATION = 150L

/**
 * With requireAll, the adapter runs only when all five attributes are bound.
 */
@BindingAdapter("resultsState", "resultsPeekHeight", "poiDetailState", "poiDetailPeekHeight", "emptyViewVisibility", requireAll = true)
fun View.setSearchThisAreaTranslation(@BottomSheetBehavior.State resultsState: Int,
                                      resultsPeekHeight: Int,
                                      @BottomSheetBehavior.State poiDetailState: Int,
                                      poiDetailPeekHeight: Int,
                                      emptyViewVisibility: Int) {
    // SearchThisArea button should stick to top of the first result showed in panel, so we compute translation from current peek height
    // In landscape translation is reset to 0
    if (!isLandscape()) {
        // If the parent is not a CoordinatorLayout, the translation is left unchanged.
        val parent = parent as? CoordinatorLayout
        parent?.let {
            // Checked in order: half-expanded results or a visible empty view win over collapsed
            // states. With a parent 1200 px high and half-expanded results, translationY becomes
            // -600.
            val height = when {
                // Half expanded in results
                resultsState == BottomSheetBehavior.STATE_HALF_EXPANDED || emptyViewVisibility == View.VISIBLE ->  parent.height / 2
                // Collapsed in results
                resultsState == BottomSheetBehavior.STATE_COLLAPSED -> resultsPeekHeight
                // Collapsed in detail
                poiDetailState == BottomSheetBehavior.STATE_COLLAPSED -> poiDetailPeekHeight
                else -> return@let // Hidden results/details or expanded/dragging results/detail
            }
            animate()
                    .setDuration(TRANSLATION_ANIMATION_DURATION)
                    .translationY(-height.toFloat())
        }
    } else {
        animate()
                .setDuration(TRANSLATION_ANIMATION_DURATION)
                .translationY(0f)
    }
}
