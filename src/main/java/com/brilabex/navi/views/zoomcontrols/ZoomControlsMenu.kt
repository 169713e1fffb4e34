/*
 * Builds a zoom control cluster from a menu button, zoom-in and zoom-out buttons and a view-mode
 * button, colors them from the ZoomControlsMenu style attributes, and reveals or collapses them in
 * a staggered sequence. Opening and closing both go through open and close, which check
 * isMenuOpened, cancel any delayed steps still pending, then schedule new show and hide steps on
 * RxJava timers that deliver on the main thread. The menu button reaches toggleMenu through its
 * callback, and state listeners are held weakly and pruned whenever the menu notifies them.
 */
package com.brilabex.navi.views.zoomcontrols

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutZoomControlsMenuBinding
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

private const val ANIMATION_DELAY_PER_ITEM = 50

/**
 * Maps the onStateChangedListener layout attribute to addOnStateChangedListener, so binding adds a
 * listener to the list instead of replacing one.
 */
@BindingMethods(
    BindingMethod(type = ZoomControlsMenu::class, attribute = "onStateChangedListener", method = "addOnStateChangedListener")
)
class ZoomControlsMenu : ConstraintLayout, ZoomControlsMenuButton.MenuCallback {
    var isMenuOpened: Boolean = false
        private set
    /**
     * Read on each open and close call, so the view-mode button follows whatever value is current
     * at that call.
     */
    var viewModeEnabled: Boolean = true

    private lateinit var binding: LayoutZoomControlsMenuBinding
    private val animationDisposables = CompositeDisposable()
    /**
     * Weak references keep registration from holding a listener alive; entries whose referent has
     * been collected are removed during the next notification.
     */
    private val onStateChangedListeners = mutableListOf<WeakReference<OnStateChangedListener>>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Attaches the inflated children directly to this layout; it must run before the color
        // setters below, which all go through binding.
        binding = LayoutZoomControlsMenuBinding.inflate(LayoutInflater.from(context), this, true)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.ZoomControlsMenu, 0, R.style.ZoomControlsMenu)
        setIconColors(styledAttributes.getColor(R.styleable.ZoomControlsMenu_iconColor, ContextCompat.getColor(context, R.color.zoomControlsIconColor)))
        setBackgroundColors(styledAttributes.getColor(R.styleable.ZoomControlsMenu_backgroundColor, ContextCompat.getColor(context, R.color.zoomControlsBackgroundColor)))
        setShadowColors(styledAttributes.getColor(R.styleable.ZoomControlsMenu_shadowColor, ContextCompat.getColor(context, R.color.zoomControlsShadowColor)))
        setRippleColors(styledAttributes.getColor(R.styleable.ZoomControlsMenu_rippleColor, ContextCompat.getColor(context, R.color.zoomControlsRippleColor)))
        styledAttributes.recycle()

        // Lets the menu button call toggleMenu on this layout.
        binding.menuButton.callback = this
    }

    private fun notifyStateChangeListeners(action: (OnStateChangedListener) -> Unit) {
        // A list iterator lets stale weak entries be removed during the same pass without a
        // ConcurrentModificationException.
        val iterator = onStateChangedListeners.listIterator()
        while (iterator.hasNext()) {
            val listener = iterator.next().get()
            if (listener != null) {
                action(listener)
            } else {
                iterator.remove()
            }
        }
    }

    /**
     * With a positive delay each button gets its own timer of that same delay, so every button in
     * the array changes together once it fires rather than one after another.
     */
    private fun show(buttons: Array<ZoomControlsBaseButton>, animate: Boolean = true, delay: Int = 0) {
        if (delay > 0) {
            buttons.forEach {
                scheduleAnimation(delay) { it.show(animate) }
            }
        } else {
            buttons.forEach { it.show(animate) }
        }
    }

    private fun hide(buttons: Array<ZoomControlsBaseButton>, animate: Boolean = false, delay: Int = 0) {
        if (delay > 0) {
            buttons.forEach {
                scheduleAnimation(delay) { it.hide(animate) }
            }
        } else {
            buttons.forEach { it.hide(animate) }
        }
    }

    /**
     * The timer runs on the computation scheduler, but the action is observed on the main thread
     * because it touches views; storing the disposable lets clear cancel it before it fires.
     */
    private fun scheduleAnimation(delay: Int, action: () -> Unit) {
        animationDisposables += Observable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
    }

    private fun clearScheduledAnimations() {
        animationDisposables.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending timers so no delayed show or hide runs on a detached view.
        animationDisposables.clear()
    }

    fun setOpenState(opened: Boolean) {
        if (opened) {
            open(true)
        } else {
            close(true)
        }
    }

    /**
     * Called by the menu button; the change is always animated.
     */
    override fun toggleMenu() {
        setOpenState(!isMenuOpened)
    }

    fun open(animate: Boolean) {
        if (isMenuOpened)
            return

        // Listeners hear of opening before any button changes, whereas close notifies only after
        // scheduling its changes.
        notifyStateChangeListeners { it.onMenuOpened() }

        // Drops steps left by an earlier close, such as the menu button reappearing at 50 ms,
        // which would otherwise show it over the open menu.
        clearScheduledAnimations()

        hide(arrayOf(binding.menuButton))
        // Sequence: the menu button hides at once without animation, zoom buttons appear at 50 ms
        // and the view-mode button at 100 ms.
        show(arrayOf(binding.zoomInButton, binding.zoomOutButton), animate, 50)
        if (viewModeEnabled) show(arrayOf(binding.viewModeButton), animate, 100)

        isMenuOpened = true
    }

    fun close(animate: Boolean) {
        if (!isMenuOpened)
            return

        clearScheduledAnimations()

        if (viewModeEnabled) hide(arrayOf(binding.viewModeButton))
        // Reverse sequence: view-mode hides at once unanimated, zoom buttons hide at 25 ms, and
        // the menu button returns at 50 ms.
        hide(arrayOf(binding.zoomInButton, binding.zoomOutButton), animate, delay = 25)
        show(arrayOf(binding.menuButton), animate, 50)

        notifyStateChangeListeners { it.onMenuClosed() }

        // The flag flips as soon as the steps are scheduled, so it reads closed while the 25 ms
        // and 50 ms steps are still pending.
        isMenuOpened = false
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Close the menu when it is being hidden
        if (visibility == GONE) {
            // Does nothing if the menu is already closed; otherwise the timed steps are still
            // scheduled, just without animation.
            close(false)
        }
    }

    /**
     * Adds [OnStateChangedListener] instance to be notified on menu state changes.
     */
    fun addOnStateChangedListener(listener: OnStateChangedListener) {
        onStateChangedListeners.add(WeakReference(listener))
    }

    /**
     * Defines interface for zoom controls menu callbacks.
     */
    interface InteractionListener {
        /**
         * Called when the zoom in interaction starts.
         */
        fun onZoomInStart()

        /**
         * Called when the zoom in interaction ends.
         */
        fun onZoomInStop()

        /**
         * Called when the zoom out interaction starts.
         */
        fun onZoomOutStart()

        /**
         * Called when the zoom out interaction ends.
         */
        fun onZoomOutStop()

        /**
         * Called when the camera projection is changed.
         */
        fun onCameraProjectionChanged()
    }

    /**
     * Defines interface for callbacks on zoom controls menu state changes.
     */
    interface OnStateChangedListener {

        /**
         * Called when the menu is closed.
         */
        fun onMenuClosed()

        /**
         * Called when the menu is opened.
         */
        fun onMenuOpened()
    }

    /**
     * Each color setter applies one value to all four buttons.
     */
    private fun setIconColors(iconColor: Int) {
        binding.menuButton.setIconColor(iconColor)
        binding.zoomInButton.setIconColor(iconColor)
        binding.zoomOutButton.setIconColor(iconColor)
        binding.viewModeButton.setIconColor(iconColor)
    }

    private fun setBackgroundColors(backgroundColor: Int) {
        binding.menuButton.setBackgroundColor(backgroundColor)
        binding.zoomInButton.setBackgroundColor(backgroundColor)
        binding.zoomOutButton.setBackgroundColor(backgroundColor)
        binding.viewModeButton.setBackgroundColor(backgroundColor)
    }

    private fun setShadowColors(shadowColor: Int) {
        binding.menuButton.setShadowColor(shadowColor)
        binding.zoomInButton.setShadowColor(shadowColor)
        binding.zoomOutButton.setShadowColor(shadowColor)
        binding.viewModeButton.setShadowColor(shadowColor)
    }

    private fun setRippleColors(rippleColor: Int) {
        binding.menuButton.setRippleColor(rippleColor)
        binding.zoomInButton.setRippleColor(rippleColor)
        binding.zoomOutButton.setRippleColor(rippleColor)
        binding.viewModeButton.setRippleColor(rippleColor)
    }
}
