package com.brilabex.navi.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import io.reactivex.Observable
import kotlin.math.roundToInt

/**
 * The colour a theme attribute resolves to in the context's theme (0 when the theme lacks it).
 */
@ColorInt
fun @receiver:AttrRes Int.toThemeColor(context: Context): Int {
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(this, typedValue, true)) return 0
    return if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data
}

/**
 * The resource id a theme attribute points to in the context's theme (0 when the theme lacks it).
 */
fun @receiver:AttrRes Int.toThemeRes(context: Context): Int {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(this, typedValue, true)) typedValue.resourceId else 0
}

/**
 * The colour with its alpha multiplied by factor.
 */
@ColorInt
fun adjustAlpha(@ColorInt color: Int, factor: Float): Int =
    Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

fun View.isRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL

private fun View.observeLayout(measure: View.() -> Int): Observable<Int> = Observable.create<Int> { emitter ->
    val listener = ViewTreeObserver.OnGlobalLayoutListener { emitter.onNext(measure()) }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    emitter.setCancellable { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    if (isLaidOut) emitter.onNext(measure())
}.distinctUntilChanged()

/** The view's height after each layout pass, without repeats. */
fun View.observeHeight(): Observable<Int> = observeLayout { height }

/** The view's width after each layout pass, without repeats. */
fun View.observeWidth(): Observable<Int> = observeLayout { width }

/**
 * The height the recycler view takes when it wraps its content, measured after each layout pass
 * and each change of the adapter's items.
 */
fun RecyclerView.observeWrapContentHeight(adapter: RecyclerView.Adapter<*>): Observable<Int> =
    Observable.create<Int> { emitter ->
        val measure = {
            measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            emitter.onNext(measuredHeight)
        }
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = measure()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = measure()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = measure()
        }
        val listener = ViewTreeObserver.OnGlobalLayoutListener { measure() }
        adapter.registerAdapterDataObserver(observer)
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        emitter.setCancellable {
            adapter.unregisterAdapterDataObserver(observer)
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }.distinctUntilChanged()

/** True when the list is scrolled away from its top. */
fun RecyclerView.canScrollUp(): Boolean = canScrollVertically(-1)

/** Hides the soft keyboard shown for this view's window; a failure is logged. */
fun View.hideKeyboard(logger: BrilabexLogger) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (manager == null || !manager.hideSoftInputFromWindow(windowToken, 0)) {
        logger.d("UIExtensions", "Keyboard was not hidden")
    }
}

/** Hides the soft keyboard when this view is detached from its window. */
fun View.hideKeyboardWhenDetached(logger: BrilabexLogger) {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            v.hideKeyboard(logger)
        }
    })
}

/**
 * The colour the navi theme attribute resolves to in this context's theme.
 */
@ColorInt
fun Context.getNaviThemeColor(@AttrRes attr: Int): Int = attr.toThemeColor(this)
