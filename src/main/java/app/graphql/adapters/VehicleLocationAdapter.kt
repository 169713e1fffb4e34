/*
 * Writes a VehicleLocationInput as the body of a JSON object. The Coordinates object is always
 * written, while Type, Address and Comments appear only when their Optionals are Present. Nested
 * objects are wrapped with obj() so their adapters' fields get their own braces, and the enum Type
 * goes through VehicleTypeAdapter as a bare string.
 */
package app.graphql.adapters

import app.graphql.schema.VehicleLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object VehicleLocationAdapter: Adapter<VehicleLocationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleLocationInput,
  ) {
    if(value.typeValue is Optional.Present) {
      writer.name("Type")
      // nullable() lets Present(null) write an explicit null, which the non-null
      // VehicleTypeAdapter cannot take on its own.
      VehicleTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.typeValue)
    }
    writer.name("Coordinates")
    CoordinatesAdapter.obj().toJson(writer, customScalarAdapters, value.coordinatesValue)
    if(value.addressValue is Optional.Present) {
      writer.name("Address")
      AddressInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.addressValue)
    }
    if(value.commentsValue is Optional.Present) {
      writer.name("Comments")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.commentsValue)
    }
  }

  /**
   * Reading is rejected because this is an input type.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleLocationInput = throw IllegalStateException("Input type used in output position")
}
