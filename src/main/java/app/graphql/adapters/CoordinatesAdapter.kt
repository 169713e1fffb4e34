/*
 * Writes vehicle coordinates as the body of a JSON object. Latitude and Longitude are always
 * emitted as doubles, and each of the five optional integer readings follows only when its
 * Optional is Present. No beginObject or endObject is called here, so the obj() wrapper in
 * VehicleLocationAdapter supplies the braces.
 */
package app.graphql.adapters

import app.graphql.schema.VehicleLocationCoordinatesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CoordinatesAdapter: Adapter<VehicleLocationCoordinatesInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleLocationCoordinatesInput,
  ) {
    writer.name("Latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeValue)
    writer.name("Longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeValue)
    // Each of these checks keeps Absent fields out of the JSON, while Present(null) still writes
    // an explicit null. For example, latitude 52.5, longitude 13.4, accuracy Present(10) and every
    // other reading Absent gives {"Latitude":52.5,"Longitude":13.4,"Accuracy":10}.
    if(value.accuracyValue is Optional.Present) {
      writer.name("Accuracy")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.accuracyValue)
    }
    if(value.altitudeValue is Optional.Present) {
      writer.name("Altitude")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.altitudeValue)
    }
    if(value.altitudeAccuracyValue is Optional.Present) {
      writer.name("AltitudeAccuracy")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.altitudeAccuracyValue)
    }
    if(value.headingValue is Optional.Present) {
      writer.name("Heading")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.headingValue)
    }
    if(value.speedValue is Optional.Present) {
      writer.name("Speed")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.speedValue)
    }
  }

  /**
   * Reading is refused because this type is only used as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleLocationCoordinatesInput = throw IllegalStateException("Input type used in output position")
}
