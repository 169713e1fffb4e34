/*
 * Data-binding adapters that let layouts set an icon tint from a connection state, enabled and
 * activated flags, images from plain values or LiveData, RecyclerView data and click handlers. All
 * four onClick adapters go through bindClickListener, which runs the listener via ClickThrottle
 * except on radio buttons. Both LiveData image adapters use observeWhileAttached, which keeps at
 * most one observer per view and tag key and registers it only while the view is attached.
 */
package com.veldanix.bikeapp.binding

import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.ui.MainApplication
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.bikeapp.util.ClickThrottle

/**
 * Central place for generic binding adapters.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("bluetoothIconColor")
    fun setBluetoothIconColor(view: ImageView, state: BikeConnectionState) {
        // The color is resolved through MainApplication.context, not the view's own context.
        val context = MainApplication.context
        view.setColorFilter(ContextCompat.getColor(context, state.colorRes))
    }

    /**
     * Wraps a click listener in the throttling helper, except for radio buttons, which get the
     * listener called directly.
     */
    private fun bindClickListener(view: View, listener: View.OnClickListener) {
        // Radio buttons skip ClickThrottle, so each press reaches the listener at once.
        if (view is RadioButton || view is AppCompatRadioButton) {
            view.setOnClickListener { target -> invokeClickListener(listener, view, target) }
        } else {
            view.setOnClickListener { target -> dispatchClick(listener, view, target) }
        }
    }

    private fun dispatchClick(listener: View.OnClickListener, boundView: View, target: View) {
        // Whether the listener runs for this click is decided by ClickThrottle.runThrottled.
        ClickThrottle.runThrottled { invokeClickListener(listener, boundView, target) }
    }

    private fun invokeClickListener(listener: View.OnClickListener, boundView: View, target: View) {
        // The listener gets the view the adapter was bound to, not the target the platform passes;
        // for setOnClickListener these are the same view.
        listener.onClick(boundView)
    }

    @JvmStatic
    @BindingAdapter("liveData")
    fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, liveData: LiveData<T>) {
        // The RecyclerView's adapter must already be set when this runs; a null adapter or one
        // that is not a LiveDataBinder is left unbound.
        val adapter = recyclerView.adapter
        if (adapter is LiveDataBinder<*>) {
            // T is erased at runtime, so a type mismatch only shows once the adapter uses the
            // values.
            @Suppress("UNCHECKED_CAST")
            (adapter as LiveDataBinder<T>).bind(liveData)
        }
    }

    @JvmStatic
    @BindingAdapter("enabled")
    fun setSeekBarEnabled(view: SeekBar, enabled: Boolean) {
        view.isEnabled = enabled
        // A disabled seek bar is drawn at 20% opacity and an enabled one fully opaque.
        view.alpha = if (enabled) 1f else 0.2f
    }

    /**
     * Observes data only while the view is attached to its window. A new binding of the same view
     * and key replaces the previous one, so no observer is left behind to hold or update a view.
     */
    private fun <T> observeWhileAttached(view: View, key: Int, data: LiveData<T>, onValue: (T) -> Unit) {
        (view.getTag(key) as? View.OnAttachStateChangeListener)?.let { previous ->
            view.removeOnAttachStateChangeListener(previous)
            // Calling the old detach callback removes its observer even while the view stays
            // attached, so the old LiveData stops updating this view.
            previous.onViewDetachedFromWindow(view)
        }
        val observer = Observer<T> { value -> onValue(value) }
        val attachment = object : View.OnAttachStateChangeListener {
            // observeForever needs no lifecycle owner; every attach adds the observer and every
            // detach removes it.
            override fun onViewAttachedToWindow(v: View) = data.observeForever(observer)
            override fun onViewDetachedFromWindow(v: View) = data.removeObserver(observer)
        }
        view.setTag(key, attachment)
        view.addOnAttachStateChangeListener(attachment)
        // A view that is already attached gets no attach callback, so observing starts now;
        // otherwise it starts at the next attach.
        if (view.isAttachedToWindow) attachment.onViewAttachedToWindow(view)
    }

    @JvmStatic
    @BindingAdapter("imageRes")
    fun setImageRes(imageView: ImageView, imageRes: LiveData<Int>) {
        // imageResObserver differs from bitmapObserver, so both bindings can sit on one ImageView
        // without replacing each other.
        observeWhileAttached(imageView, R.id.imageResObserver, imageRes) { res -> imageView.setImageResource(res) }
    }

    @JvmStatic
    @BindingAdapter("bitmap")
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
        // A null bitmap leaves the current image as it is.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * This shares its attribute with setBitmap; data binding picks one by the expression's type,
     * so this runs for LiveData<Bitmap>.
     */
    @JvmStatic
    @BindingAdapter("bitmap")
    fun setBitmapLiveData(imageView: ImageView, bitmap: LiveData<Bitmap>) {
        observeWhileAttached(imageView, R.id.bitmapObserver, bitmap) { bm -> imageView.setImageBitmap(bm) }
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setButtonOnClick(view: Button, onClickListener: View.OnClickListener) {
        bindClickListener(view, onClickListener)
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setImageViewOnClick(view: ImageView, onClickListener: View.OnClickListener) {
        bindClickListener(view, onClickListener)
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setAppCompatButtonOnClick(view: AppCompatButton, onClickListener: View.OnClickListener) {
        bindClickListener(view, onClickListener)
    }

    @JvmStatic
    @BindingAdapter("android:onClick")
    fun setAppCompatImageViewOnClick(view: AppCompatImageView, onClickListener: View.OnClickListener) {
        bindClickListener(view, onClickListener)
    }

    @JvmStatic
    @BindingAdapter("activated")
    fun setViewActivated(view: View, activated: Boolean) {
        // Activated state is what selectors and state-list drawables check for state_activated.
        view.isActivated = activated
    }
}
