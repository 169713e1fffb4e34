/*
 * Defines the CreateSparxCase GraphQL mutation for the Apollo Kotlin runtime, carrying a single
 * SparxCaseInput value. When the request is built, serializeVariables hands the whole mutation to
 * CreateSparxCaseAdapter. When the response is read, CaseAdapters.CreateCaseAdapter turns it into
 * CreateSparxCaseData, which holds an optional CreateSparxCaseResult. rootField describes the
 * selection tree under the Mutation root type.
 */
package com.veldanix.bikeapp

import app.adapters.CaseAdapters
import app.adapters.CreateSparxCaseAdapter
import app.graphql.schema.MutationType
import app.graphql.schema.SparxCaseInput as SparxCaseInput2
import app.selections.CreateSparxCaseSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class CreateSparxCaseMutation2(
    val sparxCaseInput: SparxCaseInput2,
) : Mutation<CreateSparxCaseMutation2.CreateSparxCaseData> {

    /**
     * Returns the fixed hash constant and does not derive it from documentText, so changing the
     * text without replacing operationId leaves the two out of step.
     */
    override fun id(): String = operationId

    companion object {
        const val operationId: String =
            "4d0c49f6e93c4fea4507d3d3c49fe0f4f29995568d3c26ad511cd6f6d02fa11f"
        const val operationName: String = "CreateSparxCase"

        /**
         * The getter builds the string on each access, and ${'$'} produces a literal dollar sign,
         * so $sparxCaseInput stays GraphQL variable syntax rather than Kotlin interpolation.
         */
        val documentText: String get() =
            "mutation CreateSparxCase(${'$'}sparxCaseInput: SparxCaseInput!) { createSparxCase(sparxCase: ${'$'}sparxCaseInput) { caseId status message } }"
    }

    override fun document(): String = documentText

    override fun name(): String = operationName

    /**
     * Response parsing is delegated to CaseAdapters.CreateCaseAdapter, wrapped by obj() into an
     * object adapter.
     */
    override fun adapter(): Adapter<CreateSparxCaseData> =
        CaseAdapters.CreateCaseAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(CreateSparxCaseSelections.instance.createSparxCaseSelections)
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this so the adapter can read sparxCaseInput, and any IOException from the writer
        // propagates to the caller.
        CreateSparxCaseAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = this)
    }

    override fun toString(): String = "CreateSparxCaseMutation(sparxCaseInput=$sparxCaseInput)"

    data class CreateSparxCaseData(
        val createSparxCase: CreateSparxCaseResult?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(createSparxCase=$createSparxCase)"
    }

    /**
     * Every field is nullable, so callers must handle a missing caseId, status or message.
     */
    data class CreateSparxCaseResult(
        val caseId: String?,
        val status: Int?,
        val message: String?,
    ) {
        override fun toString(): String =
            "CreateSparxCase(caseId=$caseId, status=$status, message=$message)"
    }
}
