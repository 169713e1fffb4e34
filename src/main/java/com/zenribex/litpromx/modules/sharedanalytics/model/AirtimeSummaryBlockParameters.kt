/*
 * Holds the spannable texts shown in an airtime summary block: a total plus paired values for
 * jumps, airtime and biggest.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import android.text.SpannableString

/**
 * Every field is mutable and starts as the "tbd" placeholder until it is assigned.
 */
data class AirtimeSummaryBlockParameters(
    override var value: SpannableString = SpannableString("tbd"),
    override var contentTitle: String = "tbd",
    override var contentSubtitle: SpannableString = SpannableString("tbd"),

    var totalAirtimeValue: SpannableString = SpannableString("tbd"),

    var jumps1: SpannableString = SpannableString("tbd"),
    var jumps2: SpannableString = SpannableString("tbd"),

    var airtime1: SpannableString = SpannableString("tbd"),
    var airtime2: SpannableString = SpannableString("tbd"),

    var biggest1: SpannableString = SpannableString("tbd"),
    var biggest2: SpannableString = SpannableString("tbd")

):AbstractSummaryBlockParameters()
