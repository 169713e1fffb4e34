/*
 * Writes the two optional feedback fields of an OverallFeedbackInput, SatisfactionLevel as an
 * integer and Remark as a string, each only when supplied. The braces of the enclosing object come
 * from the obj() wrapper the caller uses.
 */
package app.graphql.adapters

import app.graphql.schema.OverallFeedbackInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

internal object FeedbackInputAdapter2 : Adapter<OverallFeedbackInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverallFeedbackInput,
  ) {
    // With both fields Absent nothing is written, so the result is an empty {} once wrapped.
    // Present(null) writes an explicit null instead.
    if(value.satisfactionLevelValue is Optional.Present) {
      writer.name("SatisfactionLevel")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.satisfactionLevelValue)
    }
    if(value.remarkValue is Optional.Present) {
      writer.name("Remark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.remarkValue)
    }
  }

  /**
   * fromJson always throws because this type is input-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverallFeedbackInput = throw IllegalStateException("Input type used in output position")
}
