/*
 * Converts the JSON of a case-creation response to CreateSparxCaseData and back, using Apollo's
 * Adapter interface. CreateCaseAdapter reads the top-level fields. It passes the nested
 * "createSparxCase" value to CaseResultAdapter, wrapped in obj() so that adapter works inside an
 * object that is already open, and in nullable() so a JSON null gives a null result. Neither
 * adapter opens or closes its own outer object, so the caller must place the reader or writer
 * inside it.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.CreateSparxCaseMutation2.CreateSparxCaseData
import com.veldanix.bikeapp.CreateSparxCaseMutation2.CreateSparxCaseResult

object CaseAdapters {

    object CaseResultAdapter : Adapter<CreateSparxCaseResult> {
        /**
         * The position of each name is the index selectName returns, so the when branches 0 to 2
         * must keep the same order as this list.
         */
        val FIELD_NAMES = listOf("caseId", "status", "message")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateSparxCaseResult {
            // Each field starts null and stays null when its key is missing; if a key appears
            // twice, the later value replaces the earlier one.
            var _caseId: String? = null
            var _status: Int? = null
            var _message: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> _caseId = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _message = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSparxCaseResult(
                caseId = _caseId,
                status = _status,
                message = _message
            )
        }
        /**
         * Always writes all three names in this order, and a null property becomes a JSON null:
         * caseId "a" with status and message null gives "caseId":"a","status":null,"message":null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateSparxCaseResult
        ) {
            writer.name("caseId")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.caseId)
            writer.name("status")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("message")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }


    object CreateCaseAdapter : Adapter<CreateSparxCaseData> {
        val FIELD_NAMES = listOf("createSparxCase")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CreateSparxCaseData {
            var _case: CreateSparxCaseResult? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // A JSON null gives a null createSparxCase; for an object, obj() opens it and
                    // CaseResultAdapter fills it.
                    0 -> _case = CaseResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CreateSparxCaseData(
              createSparxCase = _case
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateSparxCaseData
        ) {
            writer.name("createSparxCase")
            CaseResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createSparxCase)
        }


    }

}
