/*
 * Reads and writes a DimensionalProperties value as a JSON object with five integer members:
 * width, weight, axleWeight, height and length. fromJson collects each member into a nullable
 * local and builds the object only after the whole JSON object has been consumed, so every member
 * is required and none may be null. toJson writes the same five names in a fixed order through one
 * shared Int adapter.
 */
package com.brilabex.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Navigation_WarningSettings_DimensionalPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Navigation.WarningSettings.DimensionalProperties>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the when
   * branches in fromJson, where 0 is width and 4 is length.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "weight", "axleWeight",
      "height", "length")

  /**
   * One Int adapter serves all five members, since they share a type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("Navigation.WarningSettings.DimensionalProperties").append(')') }

  override fun fromJson(reader: JsonReader): Navigation.WarningSettings.DimensionalProperties {
    reader.beginObject()
    var width: Int? = null
    var weight: Int? = null
    var axleWeight: Int? = null
    var height: Int? = null
    var length: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
          // later by missingProperty; a repeated key overwrites the earlier value.
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        }
        1 -> {
          weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
        }
        2 -> {
          axleWeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("axleWeight",
              "axleWeight", reader)
        }
        3 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        4 -> {
          length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, and arguments are checked left to
    // right; for example, {"width":2,"weight":3} fails on axleWeight, the first missing member
    // checked.
    return Navigation.WarningSettings.DimensionalProperties(
        width = width ?: throw Util.missingProperty("width", "width", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        axleWeight = axleWeight ?: throw Util.missingProperty("axleWeight", "axleWeight", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        length = length ?: throw Util.missingProperty("length", "length", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: Navigation.WarningSettings.DimensionalProperties?) {
    // Null is rejected rather than written, so callers holding a nullable value need the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("axleWeight")
    intAdapter.toJson(writer, value_.axleWeight)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.endObject()
  }
}
