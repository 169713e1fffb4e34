/*
 * Writes a PlaceInput as the body of a JSON object. Title, latitude and longitude are required and
 * always written, and subtitle is placed between them only when it is supplied. Field order in the
 * output follows the order of the statements here.
 */
package app.graphql.adapters

import app.graphql.schema.PlaceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object LocationInputAdapter: Adapter<PlaceInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaceInput,
  ) {
    writer.name("title")
    // StringAdapter takes a non-null string, so titleValue must be set, and there is no Optional
    // check.
    StringAdapter.toJson(writer, customScalarAdapters, value.titleValue)
    if(value.subtitleValue is Optional.Present) {
      writer.name("subtitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subtitleValue)
    }
    // For example, title "Home", subtitle Absent, 48.1 and 11.6 yields
    // {"title":"Home","latitude":48.1,"longitude":11.6}.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaceInput = throw IllegalStateException("Input type used in output position")
}
