package com.zenribex.litpromx.modules.lpmain.util

import androidx.annotation.StringRes

/**
 * Helpdesk articles the app links to: the name is the keyword sent to the helpdesk forwarder;
 * [eventKey] names the analytics event of the click (null logs the generic help click).
 */
enum class HelpdeskKeywords(@StringRes val eventKey: Int? = null) {
    BEGIN_ALL_RECEIVERS,
    BEGIN_GARMIN,
    BEGIN_MOBILE,
    BEGIN_POLAR,
    BEGIN_RACEBOX,
    GARMIN_CUSTOM_ACTIVITY,
    IMPROVE_GPS,
    SHOP_ALL_RECEIVERS,
    SHOP_GARMIN,
    SHOP_RACEBOX,
}
