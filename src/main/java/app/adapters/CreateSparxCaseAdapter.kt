package app.adapters

import app.graphql.adapters.BreakdownReportAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.CreateSparxCaseMutation2

object CreateSparxCaseAdapter : Adapter<CreateSparxCaseMutation2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSparxCaseMutation2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSparxCaseMutation2) {
        writer.name("sparxCaseInput")
        BreakdownReportAdapter.obj().toJson(writer, customScalarAdapters, value.sparxCaseInput)
    }
}
