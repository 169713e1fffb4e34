/*
 * Writes a VehicleInput as the body of a JSON object in a fixed order. Vin and
 * CurrentCountryOfRegistration are always written as strings. The passenger count, first
 * registration date and licence plate are placed between them only when their Optionals are
 * Present. The braces come from the obj() wrapper that BreakdownReportAdapter puts around this
 * adapter.
 */
package app.graphql.adapters

import app.graphql.schema.VehicleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object VehicleAdapter: Adapter<VehicleInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleInput,
  ) {
    writer.name("Vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vinValue)
    // Absent omits the key and Present(null) writes null. For instance, Present(3) adds
    // "TotalNumberOfPassengers":3 right after Vin.
    if(value.totalNumberOfPassengersValue is Optional.Present) {
      writer.name("TotalNumberOfPassengers")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.totalNumberOfPassengersValue)
    }
    writer.name("CurrentCountryOfRegistration")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentCountryOfRegistrationValue)
    // The date is sent as a plain string, and no format is checked here.
    if(value.firstDateOfRegistrationValue is Optional.Present) {
      writer.name("FirstDateOfRegistration")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstDateOfRegistrationValue)
    }
    if(value.licensePlateValue is Optional.Present) {
      writer.name("LicensePlate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.licensePlateValue)
    }
  }

  /**
   * This is an input-only type, so reading throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleInput = throw IllegalStateException("Input type used in output position")
}
