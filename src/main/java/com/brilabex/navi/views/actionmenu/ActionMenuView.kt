/*
 * Shows a bottom-sheet menu: a grid of items above a button, both inflated from a data-bound
 * layout once a view model is supplied. Data binding calls setViewModel and setOnItemClickListener
 * through the attributes declared below. setItems then passes the items to the span lookup and the
 * adapter, and animates the view's height to fit the new row count. The adapter and span count
 * exist from construction, but the layout manager and button exist only after setViewModel, so
 * setItems called earlier falls back to wrap-content height.
 */
package com.brilabex.navi.views.actionmenu

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutActionMenuInternalBinding
import com.brilabex.navi.quickmenu.ActionMenuAdapter
import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.quickmenu.viewmodel.ActionMenuViewModel
import com.brilabex.navi.views.actionmenu.helper.SpanLookup
import com.brilabex.navi.views.actionmenu.helper.UpsideDownGridLayoutManager
import kotlin.math.roundToInt

/**
 * Maps the XML attributes quickMenuViewModel and onItemClick to the named setters for data
 * binding.
 */
@BindingMethods(
    BindingMethod(type = ActionMenuView::class, attribute = "quickMenuViewModel", method = "setViewModel"),
    BindingMethod(type = ActionMenuView::class, attribute = "onItemClick", method = "setOnItemClickListener")
)
open class ActionMenuView<M : ActionMenuViewModel<M, I>, I : ActionMenuItem<M, I>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseActionMenuView<ActionMenuView<M, I>>(context, attrs, defStyleAttr) {

    private val actionMenuAdapter = ActionMenuAdapter<M, I>()

    /**
     * Null until setViewModel inflates the internal layout. The layout manager is then kept so a
     * later spanLookup can be applied to it.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Null until setViewModel runs; while null, its height counts as 0 and animateQuickMenuHeight
     * uses the wrap-content fallback.
     */
    private var button: View? = null

    /**
     * Columns per grid row, read from the spanCount attribute in init with a default of 3. It is
     * used both by the layout manager and by the row count in animateQuickMenuHeight.
     */
    private var spanCount = 3

    /**
     * The setter updates an existing layout manager, and inflateInternal applies a lookup set
     * earlier, so it may be set before or after setViewModel.
     */
    var spanLookup: SpanLookup? = null
        set(value) {
            field = value
            layoutManager?.spanSizeLookup = value
        }

    companion object {
        const val CLOSE_MENU = 0
        const val KEEP_OPEN = 1
        const val ADAPTER_CHANGED = 2
    }

    init {
        // Set here, before inflateInternal attaches the adapter, because RecyclerView.Adapter
        // rejects this change once it has observers.
        actionMenuAdapter.setHasStableIds(true)
        attrs?.let {
            val typedArray = resources.obtainAttributes(attrs, R.styleable.ActionMenuView)
            spanCount = typedArray.getInt(R.styleable.ActionMenuView_spanCount, 3)
            typedArray.recycle()
        }
    }

    private fun animateQuickMenuHeight() {
        // Start value of the animation; it is 0 before the first layout pass, which sends the
        // method to the fallback below.
        val oldHeight = measuredHeight

        // Button height plus its vertical margins; this needs the button's layout params to be
        // MarginLayoutParams.
        val buttonHeight = button?.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            height + params.topMargin + params.bottomMargin
        } ?: 0

        val itemHeight = actionMenuAdapter.itemHeight
        // Ceiling division, so a partly filled row still counts: 7 items over 3 columns gives (7 +
        // 2) / 3 = 3 rows.
        val rows = (actionMenuAdapter.itemCount + spanCount - 1) / spanCount
        // Target height, for example 3 rows of 100 px plus a 60 px button gives 360 px.
        val height = (rows * itemHeight) + buttonHeight
        // Any zero term leaves no measured size to animate between, so the view sizes itself
        // instead.
        if (oldHeight == 0 || buttonHeight == 0 || itemHeight == 0 || rows == 0 || height == 0) {
            // fallback to use wrap content height
            layoutParams = layoutParams.apply { this.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            return
        }
        // Over 200 ms, each frame reassigns layoutParams with the interpolated height, which
        // requests a new layout.
        ValueAnimator.ofInt(oldHeight, height).apply {
            addUpdateListener {
                layoutParams = layoutParams.apply { this.height = it.animatedValue as Int }
            }
            duration = 200
        }.start()
    }

    private fun inflateInternal(context: Context, quickMenuViewModel: ActionMenuViewModel<*, *>) {
        // Inflates the internal layout attached to this view and binds the view model into it.
        val internalBinding = LayoutActionMenuInternalBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.quickMenuViewModel = quickMenuViewModel
        }

        button = internalBinding.button

        val rv = internalBinding.quickMenuRecycler
        layoutManager = UpsideDownGridLayoutManager(context, spanCount, RecyclerView.VERTICAL).apply {
            spanLookup?.let { spanSizeLookup = it }
        }
        rv.layoutManager = layoutManager
        rv.adapter = actionMenuAdapter

        background = ContextCompat.getDrawable(context, R.drawable.bottomsheet_background)
    }

    /**
     * The span lookup gets the items before the adapter does, so span sizes match the new list.
     * The height is computed after the adapter holds the new count.
     */
    fun setItems(itemsList: Collection<ActionMenuItem<M, I>>) {
        spanLookup?.setItems(itemsList)
        actionMenuAdapter.replaceAll(itemsList)
        animateQuickMenuHeight()
    }

    fun setOnItemClickListener(listener: ActionMenuAdapter.OnItemClickListener<M, I>) {
        actionMenuAdapter.setOnItemClickListener(listener)
    }

    /**
     * Entry point from data binding; the grid, its layout manager and the button exist only after
     * this runs.
     */
    fun setViewModel(quickMenuViewModel: ActionMenuViewModel<*, *>) {
        inflateInternal(context, quickMenuViewModel)
    }
}
