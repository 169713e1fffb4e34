package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veldanix.bikeapp.GetServiceExecutionQuery2

object GetServiceExecutionQuery2VariablesAdapter : Adapter<GetServiceExecutionQuery2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceExecutionQuery2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetServiceExecutionQuery2) {
        writer.name("caseId")
        StringAdapter.toJson(writer, customScalarAdapters, value.caseId)
    }
}
