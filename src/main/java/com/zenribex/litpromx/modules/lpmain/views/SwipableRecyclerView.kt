/*
 * Wraps a RecyclerView inside a SwipeRefreshLayout, both inflated from one layout binding, and
 * exposes them so the host can set the adapter and the refresh listener; cleanup removes the
 * children and drops the binding.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenribex.litpromx.modules.lpmain.databinding.ViewSwipableRecyclerBinding
import org.koin.core.component.KoinComponent

class SwipableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private var _binding: ViewSwipableRecyclerBinding? = ViewSwipableRecyclerBinding.inflate((context as Activity).layoutInflater, this, true)
    /**
     * This throws NullPointerException once cleanup has cleared the binding, and so do recycler
     * and swiper.
     */
    private val binding get() = _binding!!

    val recycler: RecyclerView get() = binding.recycler
    val swiper: SwipeRefreshLayout get() = binding.swiper

    /**
     * Order matters here: swiper is disabled before the binding is cleared, because afterwards it
     * can no longer be reached; do not use this view after calling cleanup.
     */
    fun cleanup() {
        removeAllViews()
        swiper.isEnabled = false
        _binding = null
    }
}
