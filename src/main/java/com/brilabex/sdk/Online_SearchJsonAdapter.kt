/*
 * Reads and writes Online.Search as a JSON object with the string keys "url" and "places_url",
 * both handled by one shared nullable String adapter. In fromJson each recognised key clears its
 * own bit in mask0: bit 0 for url, bit 1 for places_url. If both were seen, the primary
 * constructor runs; otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef and called with the mask. toJson writes both keys in the order url, then
 * places_url.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Online_SearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Online.Search>() {
  /**
   * The order here fixes the indices selectName returns: 0 for "url", 1 for "places_url".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "places_url")

  /**
   * One adapter serves both properties since both are nullable Strings; the "url" label only
   * affects error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Online.Search>? = null

  /**
   * 35 = 21 ("GeneratedJsonAdapter(") + 13 ("Online.Search") + 1 (")").
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Online.Search")
      append(')')
  }

  override fun fromJson(reader: JsonReader): Online.Search {
    reader.beginObject()
    var url: String? = null
    var placesUrl: String? = null

    var mask0 = -1
    while (reader.hasNext()) {
      var index=reader.selectName(options)
      when (index) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }

        0 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
            placesUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys must have appeared; {"url":"a"}
    // leaves 0xFFFFFFFE and goes to the else branch.
    if (mask0 == 0xFFFFFFFC.toInt()) {
        return Online.Search(
          url = url,
          placesUrl = placesUrl
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in
      val localConstructor = constructorRef ?: Online.Search::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
        // In that example bit 1 is still set, so placesUrl takes its declared default while url
        // keeps "a".
        return localConstructor.newInstance(url, placesUrl, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Online.Search?) {
    // A null value is refused here rather than written as JSON null; wrapping the adapter with
    // nullSafe() adds that handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("places_url")
    nullableStringAdapter.toJson(writer, value_.placesUrl)
    writer.endObject()
  }
}
