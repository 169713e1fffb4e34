/*
 * Serializes CustomerFeedbackInput2 into GraphQL variable JSON with two optional keys. The overall
 * feedback is written as a nested object through FeedbackInputAdapter2, and the questionnaire as
 * free-form JSON. Each key is written only when Optional.Present, and reading is rejected.
 */
package app.graphql.adapters

import app.graphql.schema.CustomerFeedbackInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Customer feedback (input)
 */
public object FeedbackInputAdapter : Adapter<CustomerFeedbackInput2> {

    /**
     * This is an input-only type, so reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerFeedbackInput2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerFeedbackInput2,
    ) {
        if (value.overallFeedback is Optional.Present) {
            writer.name("OverallFeeback")
            // present() unwraps the Optional, nullable() writes JSON null for Present(null), and
            // obj() wraps FeedbackInputAdapter2's pairs in their own JSON object.
            FeedbackInputAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters, value.overallFeedback)
        }

        // questionnaire uses NullableAnyAdapter, so its maps, lists or scalars are written in
        // whatever shape they hold at runtime.
        if (value.questionnaire is Optional.Present) {
            writer.name("Questionnaire")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.questionnaire)
        }

    }
}
