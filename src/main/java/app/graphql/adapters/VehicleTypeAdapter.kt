/*
 * Converts the VehicleLocationType2 enum to and from its JSON string form.
 */
package app.graphql.adapters

import app.graphql.schema.VehicleLocationType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VehicleTypeAdapter: Adapter<VehicleLocationType2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleLocationType2 {
    // A JSON null makes !! throw a NullPointerException, and any other string goes to safeValueOf.
    val __enum = reader.nextString()!!
    return VehicleLocationType2.safeValueOf(__enum)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleLocationType2,
  ) {
    // Writes the string held in the enum's value property.
    writer.value(value.value)
  }
}
