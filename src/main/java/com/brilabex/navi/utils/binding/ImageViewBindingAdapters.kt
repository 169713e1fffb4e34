/*
 * Data-binding adapters that set an ImageView's source from theme attributes, drawable ids,
 * drawable names, URIs or marker bitmap factories, and that tint the image, its background or a
 * CircleImageView border. Several adapters share an attribute name ("tint", "backgroundTint",
 * "srcCompat"), and data binding picks among them by the type of the bound expression. Resource
 * ids and ColorInfo values are turned into colors through UiUtils. Picasso loads the asynchronous
 * variants.
 */
package com.brilabex.navi.utils.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.toThemeRes
import com.brilabex.navi.utils.UiUtils
import com.brilabex.navi.views.imageview.CircleImageView
import com.brilabex.sdk.map.`object`.BitmapFactory

@BindingAdapter("backgroundTint")
fun ImageView.setBackgroundTint(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        ViewCompat.setBackgroundTintList(this,
                ColorStateList.valueOf(UiUtils.getColor(context, colorRes)))
    }
}

/**
 * With requireAll = false, an unbound autoAnimate arrives as false. The attribute is resolved
 * against the current theme into a drawable id.
 */
@BindingAdapter("srcAttr", "autoAnimate", requireAll = false)
fun ImageView.setCompatAttr(@AttrRes attr: Int, autoAnimate: Boolean) {
    setImageResource(attr.toThemeRes(context))
    if (autoAnimate) {
        val drawable = drawable
        // Only Animatable drawables are started. The isRunning check keeps a rebinding from
        // restarting an animation already in progress.
        if (drawable is Animatable) {
            if (!drawable.isRunning) {
                drawable.start()
            }
        }
    }
}

@BindingAdapter("srcCompat", "autoAnimate", requireAll = false)
fun ImageView.setCompatDrawable(@DrawableRes resId: Int, autoAnimate: Boolean) {
    setImageResource(resId)
    if (autoAnimate) {
        val drawable = drawable
        if (drawable is Animatable) {
            if (!drawable.isRunning) {
                drawable.start()
            }
        }
    }
}

/**
 * Picasso loads the drawable off the main thread, and fit() waits for the view's measured size and
 * scales to it. A zero id skips Picasso and goes to setImageResource instead.
 */
@BindingAdapter("srcAsync")
fun ImageView.setDrawableAsync(@DrawableRes resId: Int) {
    if (resId != 0) {
        Picasso.get()
                .load(resId)
                .fit()
                .into(this)
    } else {
        setImageResource(resId)
    }
}

@BindingAdapter("markerBitmapFactory")
fun ImageView.setMarkerBitmapFactory(markerBitmapFactory: BitmapFactory?) {
    if (markerBitmapFactory != null) {
        setImageBitmap(markerBitmapFactory.getBitmap(context))
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("srcNameAsync")
fun ImageView.setSrcNameAsync(name: String?) {
    name ?: return
    // getIdentifier returns 0 when no drawable has this name, which sends setDrawableAsync to its
    // zero branch. A null name leaves the current image untouched.
    val resId = resources.getIdentifier(name, "drawable", context.packageName)
    setDrawableAsync(resId)
}

@BindingAdapter("srcUri")
fun ImageView.setSrcUri(uri: Uri?) {
    // A null URI clears the image, so a recycled view never keeps a previous picture.
    if (uri != null) {
        Picasso.get()
                .load(uri)
                .into(this)
    } else {
        setImageDrawable(null)
    }
}

@BindingAdapter("tint")
fun ImageView.setTint(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        UiUtils.setTint(this, UiUtils.getColor(context, colorRes))
    }
}

@BindingAdapter("tint")
fun ImageView.setTint(tintInfo: ColorInfo?) {
    tintInfo?.let {
        UiUtils.setTint(this, it.toColorInt(context))
    }
}

@BindingAdapter("backgroundTint")
fun ImageView.setBackgroundTint(tintInfo: ColorInfo?) {
    tintInfo?.let {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(it.toColorInt(context)))
    }
}

@BindingAdapter("tint")
fun ImageView.setTint(tintList: ColorStateList?) {
    ImageViewCompat.setImageTintList(this, tintList)
}

@BindingAdapter("srcCompat", "tint")
fun ImageView.setTint(@DrawableRes resId: Int, @ColorRes tintColorId: Int) {
    // When the tint id is 0, nothing is set, and the view keeps whatever image it had.
    if (tintColorId != 0) {
        val drawable = UiUtils.getVectorDrawableWithTint(context, resId, UiUtils.getColor(context, tintColorId))
        setImageDrawable(drawable)
    }
}

@BindingAdapter("srcCompat", "tint")
fun ImageView.setTint(@DrawableRes resId: Int, tintInfo: ColorInfo?) {
    // A null tint still sets the untinted vector. A zero resId leaves the current image unchanged.
    if (tintInfo != null && resId != 0) {
        val drawable = UiUtils.getVectorDrawableWithTint(context, resId, tintInfo.toColorInt(context))
        setImageDrawable(drawable)
    } else if (resId != 0) {
        val drawable = UiUtils.getVectorDrawable(context, resId)
        setImageDrawable(drawable)
    }
}

@BindingAdapter("border_color")
fun CircleImageView.setBorderColor(tintInfo: ColorInfo?) {
    // A null ColorInfo leaves the border color as it was.
    tintInfo ?: return
    setBorderColor(tintInfo.toColorInt(context))
}
