/*
 * Serializes a SparxCaseInput2 into the fields of a GraphQL input object. Each nested section goes
 * to its own adapter wrapped with obj(), which opens and closes the nested object around that
 * adapter's fields. The four required sections are written in a fixed order, and Device follows
 * only when it was supplied.
 */
package app.graphql.adapters

import app.graphql.schema.SparxCaseInput as SparxCaseInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object BreakdownReportAdapter : Adapter<SparxCaseInput2> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SparxCaseInput2,
  ) {
    writer.name("DriverDetails")
    UserInputAdapter.obj().toJson(writer,
        customScalarAdapters, value.driverDetailsValue)
    writer.name("Vehicle")
    VehicleAdapter.obj().toJson(writer, customScalarAdapters, value.vehicleValue)
    writer.name("Breakdown")
    BreakdownInputAdapter.obj().toJson(writer, customScalarAdapters, value.breakdownValue)
    writer.name("VehicleLocation")
    VehicleLocationAdapter.obj().toJson(writer, customScalarAdapters,
        value.vehicleLocationValue)
    // When Device is Absent its key is left out entirely, while Present(null) writes "Device":
    // null through nullable().
    if(value.deviceOptional is Optional.Present) {
      writer.name("Device")
      DeviceInfoInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deviceOptional)
    }
  }

  /**
   * Input types are only ever sent, so reading one back is rejected.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SparxCaseInput2 = throw IllegalStateException("Input type used in output position")
}
