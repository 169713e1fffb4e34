/*
 * Maps free-form weather type strings onto a fixed set of conditions, each carrying a drawable
 * icon resource.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import com.zenribex.litpromx.modules.sharedanalytics.R

/**
 * Invalid carries 0 instead of a drawable, and parse never returns it.
 */
enum class KTMWeather(val iconResId: Int) {
    Invalid(0),
    Cloudy(R.drawable.ic_weather_cloudy),
    Foggy(R.drawable.ic_weather_foggy),
    PartlyCloudy(R.drawable.ic_weather_partly_cloudy),
    Rainy(R.drawable.ic_weather_rainy),
    Snowy(R.drawable.ic_weather_snowy),
    Stormy(R.drawable.ic_weather_stormy),
    Clear(R.drawable.ic_weather_clear),
    Windy(R.drawable.ic_weather_windy);

    companion object {
        fun parse(type: String): KTMWeather {
            // underscores are stripped, so night variants arrive as "ntclear" / "ntpartlycloudy"
            val sanitizedWeatherType = type.lowercase().replace("_", "")

            // Matching ignores case, so "PARTLY_CLOUDY" becomes "partlycloudy" and gives
            // PartlyCloudy; day and night codes collapse into one value, both "sleat" and "sleet"
            // give Snowy, and any unlisted string falls back to Clear.
            return when (sanitizedWeatherType) {
                "clear" -> Clear
                "ntclear" -> Clear
                "sleat" -> Snowy
                "sleet" -> Snowy
                "partlycloudy" -> PartlyCloudy
                "ntpartlycloudy" -> PartlyCloudy
                "mostlycloudy" -> Cloudy
                "rain" -> Rainy
                "snow" -> Snowy
                "wind" -> Windy
                "hazy" -> Foggy
                "tstorms" -> Stormy
                else -> Clear
            }
        }
    }
}
