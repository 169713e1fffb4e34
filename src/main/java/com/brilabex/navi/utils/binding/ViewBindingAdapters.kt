package com.brilabex.navi.utils.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.toThemeColor

/**
 * The new height takes effect because layoutParams is assigned back, which triggers a layout pass;
 * changing the field alone would not.
 */
@BindingAdapter("height")
fun setHeight(view: View, height: Int) {
    view.layoutParams = view.layoutParams.apply {
        this.height = height
    }
}

@BindingAdapter("viewBackgroundColor")
fun setBackgroundColor(view: View, @AttrRes colorAttr: Int) {
    // A zero attribute means no colour, so the current background is left as it is.
    if (colorAttr != 0) {
        view.setBackgroundColor(colorAttr.toThemeColor(view.context))
    }
}

@BindingAdapter("viewBackgroundColor")
fun setBackgroundColor(view: View, colorInfo: ColorInfo?) {
    if (colorInfo != null) {
        view.setBackgroundColor(colorInfo.toColorInt(view.context))
    }
}

@BindingAdapter("visibility", "animationDuration")
fun setVisibilityWithAnimation(view: View, visibility: Int, animationDuration: Long) {
    // An unchanged value returns early, so repeated bindings do not snap alpha. A view still
    // fading out is VISIBLE too: showing it again drops the fade-out's listener, so its end does
    // not hide the view, and fades it back in from where it is.
    if (view.visibility == visibility) {
        if (visibility == View.VISIBLE) view.animate().setListener(null).alpha(1f).setDuration(animationDuration)
        return
    }

    if (animationDuration == 0L) {
        view.setVisibility(visibility)
    } else {
        when (visibility) {
            View.VISIBLE -> {
                view.setVisibility(View.VISIBLE)
                // Starts fully transparent, so the fade-in is visible even if the view was left at
                // another alpha.
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(animationDuration)
            }

            // The visibility is applied only when the fade ends, so the view stays drawn while
            // fading out.
            View.INVISIBLE, View.GONE -> {
                view.alpha = 1f
                view.animate().alpha(0f)
                    .setDuration(animationDuration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            view.setVisibility(visibility)
                            // view.animate() gives back the same animator for this view, so the
                            // listener is cleared to stop a later fade-in from applying this
                            // visibility.
                            view.animate().setListener(null)
                        }
                    })
            }
        }
    }
}

@BindingAdapter("onLongClick")
fun setOnLongClickListener(view: View, listener: View.OnLongClickListener?) {
    view.setOnLongClickListener(listener)
}
