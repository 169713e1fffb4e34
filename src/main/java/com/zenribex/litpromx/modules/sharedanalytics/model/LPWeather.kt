/*
 * Maps free-form weather type strings onto icon-bearing conditions that keep day and night apart.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import com.zenribex.litpromx.modules.sharedanalytics.R

/**
 * Invalid carries 0 instead of a drawable, and parse never returns it.
 */
enum class LPWeather(val iconResId: Int) {
    Invalid(0),
    Cloudy(R.drawable.ic_lp_weather_cloudy),
    PartlyCloudy(R.drawable.ic_lp_weather_partly_cloudy),
    PartlyCloudyNight(R.drawable.ic_lp_weather_partly_cloudy_night),
    Rainy(R.drawable.ic_lp_weather_rainy),
    Sleet(R.drawable.ic_lp_weather_sleet),
    Snowy(R.drawable.ic_lp_weather_snowy),
    Stormy(R.drawable.ic_lp_weather_stormy),
    Clear(R.drawable.ic_lp_weather_clear),
    ClearNight(R.drawable.ic_lp_weather_clear_night);

    companion object {
        fun parse(type: String): LPWeather {
            // underscores are stripped, so night variants arrive as "ntclear" / "ntpartlycloudy"
            val sanitizedWeatherType = type.lowercase().replace("_", "")

            // Unlike KTMWeather, night codes map to their own values, and with no windy or foggy
            // entry, "wind" gives Clear and "hazy" gives PartlyCloudy; both "sleat" and "sleet"
            // give Sleet, and any unlisted string falls back to Clear.
            return when (sanitizedWeatherType) {
                "clear" -> Clear
                "ntclear" -> ClearNight
                "sleat" -> Sleet
                "sleet" -> Sleet
                "partlycloudy" -> PartlyCloudy
                "ntpartlycloudy" -> PartlyCloudyNight
                "mostlycloudy" -> Cloudy
                "rain" -> Rainy
                "snow" -> Snowy
                "wind" -> Clear
                "hazy" -> PartlyCloudy
                "tstorms" -> Stormy
                else -> Clear
            }
        }
    }
}
