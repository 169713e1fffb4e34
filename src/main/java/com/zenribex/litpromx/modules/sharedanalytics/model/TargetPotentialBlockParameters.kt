/*
 * Carries styled text for a target time and its difference, plus gains, extra text and a
 * description for speed and corner improvements.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import android.text.SpannableString

/**
 * Every field is mutable and defaults to the literal "tbd" until a caller assigns styled text.
 */
data class TargetPotentialBlockParameters(
     var targetTime: SpannableString = SpannableString("tbd"),
     var targetTimeDiff: SpannableString = SpannableString("tbd"),
     var speedImprovementTimeGains: SpannableString = SpannableString("tbd"),
     var speedImprovementTimeGainsExtra: SpannableString = SpannableString("tbd"),
     var speedImprovementDesc: SpannableString = SpannableString("tbd"),
     var cornerImprovementTimeGains: SpannableString = SpannableString("tbd"),
     var cornerImprovementTimeGainsExtra: SpannableString = SpannableString("tbd"),
     var cornerImprovementDesc: SpannableString = SpannableString("tbd")
)
