/*
 * Converts the create-customer-feedback mutation's response data to and from JSON, using one
 * adapter per object level. CreateFeedbackAdapter handles the outer data object and passes the
 * nested "createCustomerFeedback" value to FeedbackResultAdapter. That call is wrapped with obj()
 * for the object brackets and with nullable(), so a JSON null becomes a null result. Both adapters
 * read fields by matching names against their selections list, so any expected field missing from
 * the JSON ends up null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.CreateCustomerFeedbackMutation2 as CreateCustomerFeedbackMutation

object FeedbackAdapters {

    object CreateFeedbackAdapter : Adapter<CreateCustomerFeedbackMutation.CreateCustomerFeedbackData> {
        /**
         * Order matters: selectName returns a position in this list, and the when branch below
         * checks that position against 0.
         */
        val selections = listOf("createCustomerFeedback")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerFeedbackMutation.CreateCustomerFeedbackData {
            // Starts true so the loop runs at least once. Each pass clears it, and only a match on
            // index 0 sets it again, so any other selectName result ends reading; if the name
            // appears twice, the later value wins.
            var noValue = true
            var createCustomerFeedback: CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus? = null
            while (noValue) {
                noValue = false
                when (reader.selectName(selections)) {
                    0 -> {
                        noValue = true
                        createCustomerFeedback = FeedbackResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> {}
                }
            }
            // The JSON name createCustomerFeedback maps to the property
            // createCustomerFeedbackResult, which stays null when the field was absent.
            return CreateCustomerFeedbackMutation.CreateCustomerFeedbackData(
                        createCustomerFeedbackResult = createCustomerFeedback,
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerFeedbackMutation.CreateCustomerFeedbackData) {
            // Only the field name and value are written here; the enclosing object brackets come
            // from the caller's obj() wrapper, as they do for the nested call below.
            writer.name("createCustomerFeedback")
            FeedbackResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createCustomerFeedbackResult)
        }
    }

    object FeedbackResultAdapter : Adapter<CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus> {
        val selections = listOf("status", "message")

        /**
         * Fields may arrive in either order. A missing "status" or "message" leaves statusCode or
         * messageText null, so {"status":200} gives statusCode 200 and messageText null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus {
            var statusCode: Int? = null
            var messageText: String? = null
            while (true) {
                // Index 0 is "status" and 1 is "message"; any other result breaks out of the loop.
                when (reader.selectName(selections)) {
                    0 -> statusCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> messageText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus(
                        statusCode = statusCode,
                        messageText = messageText,
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomerFeedbackMutation.CreateCustomerFeedbackStatus) {
            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.statusCode)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageText)
        }
    }
}
