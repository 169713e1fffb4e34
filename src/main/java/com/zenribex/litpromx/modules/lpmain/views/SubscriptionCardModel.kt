/*
 * Holds the texts for one subscription card; only title and buttonTitle can be reassigned.
 */
package com.zenribex.litpromx.modules.lpmain.views

data class SubscriptionCardModel (
    var title: String,
    val header: String,
    val desc: String,
    var buttonTitle: String,
    val pricing: String
)
