/*
 * Writes a PropertiesInput as the lowercase string fields "key" and "value", each emitted only
 * when its Optional is Present. The surrounding braces are left to the caller's obj() wrapper.
 */
package app.graphql.adapters

import app.graphql.schema.PropertiesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object KeyValueInputAdapter: Adapter<PropertiesInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertiesInput,
  ) {
    // Present(null) yields "key": null, whereas Absent omits the key, so the two cases stay
    // distinguishable in the JSON.
    if(value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.key)
    }
    if(value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }

  /**
   * Deserialization is rejected because the type is input-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertiesInput = throw IllegalStateException("Input type used in output position")
}
