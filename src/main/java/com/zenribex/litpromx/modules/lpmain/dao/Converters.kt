/*
 * Room uses these converters to store a LatLonCoord list in one text column as Gson JSON.
 */
package com.zenribex.litpromx.modules.lpmain.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import java.lang.reflect.Type

class Converters {

    @TypeConverter
    fun fromList(list: List<LatLonCoord>?): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(s: String?): List<LatLonCoord> {
        val gson = Gson()
        // TypeToken keeps the element type, so Gson builds LatLonCoord objects rather than maps.
        val type: Type = object : TypeToken<List<LatLonCoord>>() {}.type
        return gson.fromJson<List<LatLonCoord>>(s, type)
    }

}
