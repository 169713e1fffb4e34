package com.zenribex.litpromx.modules.lpmain.util

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.slider.Slider
import com.zenribex.litpromx.modules.lpmain.views.DividerLine

/**
 * ImageView extension method used to set the tint attribute binding
 * */
@BindingAdapter("tint")
fun ImageView.setImageTint(@ColorInt color: Int) =
  setColorFilter(color)


/**
 * ImageView extension method used to set the tint attribute binding
 * */
@BindingAdapter("tint")
fun ImageView.setIconTintList(csl: ColorStateList) =
  setImageTintList(csl)

/**
 * ImageView extension method used to set the backgroundTint attribute
 * */
@BindingAdapter("backgroundTint")
fun ImageView.setBackgroundTint(@ColorInt color: Int) =
  setBackgroundColor(color)

/**
 * ImageView extension method used to set the backgroundTint attribute
 * */
@BindingAdapter("backgroundTint")
fun ImageView.setBackgroundTintList(csl: ColorStateList) =
  setBackgroundTintList(csl)

/**
 * MaterialButton extension method used to set the backgroundTint attribute
 * */
@BindingAdapter("backgroundTint")
fun MaterialButton.setBackgroundTint(@ColorInt color: Int) =
  setBackgroundColor(color)

/**
 * MaterialButton extension method used to set the backgroundTint attribute
 * */
@BindingAdapter("backgroundTint")
fun MaterialButton.setBackgroundTintList(csl: ColorStateList) =
  setBackgroundTintList(csl)

/**
 * DividerLine extension method used to provide attribute DataBinding adapter
 * */
@BindingAdapter("dividerColor")
fun DividerLine.setColor(@ColorInt caret: Int) {
    dividerLineColor = caret
}


/**
 * Slider extension method used to provide attribute DataBinding adapter
 * */
@BindingAdapter("haloColor")
fun Slider.setHaloColor(@ColorInt caret: Int) =
  setHaloTintList(ColorStateList.valueOf(caret))

/**
 * Slider extension method used to provide attribute DataBinding adapter
 * */
@BindingAdapter("thumbColor")
fun Slider.setThumbColor(@ColorInt caret: Int) =
  setThumbTintList(ColorStateList.valueOf(caret))

/**
 * ProgressIndicator extension method used to provide attribute DataBinding adapter
 * */
@BindingAdapter("indicatorColor")
fun LinearProgressIndicator.setIndicatorColor(@ColorInt caret: Int) =
  setIndicatorColor(caret)
