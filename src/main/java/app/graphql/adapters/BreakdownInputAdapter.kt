package app.graphql.adapters

import app.graphql.schema.BreakdownInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes BreakdownInput. Category and Description are both required and always written.
 */
public object BreakdownInputAdapter : Adapter<BreakdownInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreakdownInput,
  ) {
    writer.name("Category")
    TokenScalarAdapter.toJson(writer, customScalarAdapters, value.Category)
    writer.name("Description")
    StringAdapter.toJson(writer, customScalarAdapters, value.Description)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BreakdownInput = throw IllegalStateException("Input type used in output position")
}
