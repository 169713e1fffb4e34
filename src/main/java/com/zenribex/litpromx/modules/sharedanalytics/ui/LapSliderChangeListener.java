/*
 * Forwards each value change from a Material Slider to LapDetailFragment.handleSliderChanged,
 * passing the stored fragment together with the slider, the new value and whether the user caused
 * the change.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui;

import com.google.android.material.slider.Slider;

public final class LapSliderChangeListener implements Slider.OnChangeListener {
   public final LapDetailFragment lapDetailFragment;

   public LapSliderChangeListener(LapDetailFragment lapDetailFragment) {
      this.lapDetailFragment = lapDetailFragment;
   }

   @Override
   public final void onValueChange(Slider slider, float value, boolean fromUser) {
      LapDetailFragment.handleSliderChanged(this.lapDetailFragment, slider, value, fromUser);
   }
}
