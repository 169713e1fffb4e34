/*
 * An abstract bottom sheet that inflates a shared frame and fills its header and button areas with
 * layouts chosen by each subclass. During construction it inflates both subclass layouts into the
 * binding's containers and then looks up the positive and negative button views by the ids the
 * subclass returns. The two click setters attach listeners to those views.
 */
package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.brilabex.navi.databinding.LayoutConfirmBottomSheetViewBinding
import com.brilabex.navi.views.actionmenu.BaseActionMenuView

abstract class BaseConfirmBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseActionMenuView<BaseConfirmBottomSheetView>(context, attrs, defStyleAttr) {

    /**
     * Initializers run in declaration order, so this binding exists before the init block inflates
     * into binding.header and binding.buttons.
     */
    private val binding = LayoutConfirmBottomSheetViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val positiveButtonView: View

    private val negativeButtonView: View

    /**
     * These abstract getters are called from the base constructor, before a subclass's own
     * properties are initialized, so implementations should return constant resource ids.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(getHeaderLayoutResourceId(), binding.header)
        inflater.inflate(getButtonsLayoutResourceId(), binding.buttons)
        // findViewById searches the whole inflated tree. If an id is not found, the null result
        // cannot be stored in these non-null View fields, and construction fails.
        positiveButtonView = findViewById(getPositiveButtonViewId())
        negativeButtonView = findViewById(getNegativeButtonViewId())
    }

    @LayoutRes
    protected abstract fun getHeaderLayoutResourceId(): Int

    @LayoutRes
    protected abstract fun getButtonsLayoutResourceId(): Int

    @IdRes
    protected abstract fun getPositiveButtonViewId(): Int

    @IdRes
    protected abstract fun getNegativeButtonViewId(): Int

    fun setOnNegativeButtonClick(listener: OnClickListener) =
        negativeButtonView.setOnClickListener(listener)

    fun setOnPositiveButtonClick(listener: OnClickListener) =
        positiveButtonView.setOnClickListener(listener)
}
