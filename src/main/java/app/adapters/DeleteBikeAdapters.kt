/*
 * Converts the bike-delete mutation's JSON response to and from its Kotlin data objects with
 * Apollo adapters. DeleteBikeMutationAdapter reads the top-level data object and passes the value
 * under deleteBikeV2 to DeleteBikeResultAdapter, which fills status and message. Each toJson
 * follows the same path in reverse, writing name/value pairs. Every field at both levels is
 * nullable, so a missing or null entry gives a null property rather than an error.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.DeleteBikeMutation

object DeleteBikeAdapters {

  object DeleteBikeMutationAdapter : com.apollographql.apollo3.api.Adapter<com.veldanix.bikeapp.DeleteBikeMutation.Data2> {
    /**
     * The index into this list is the number selectName returns, so the order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "deleteBikeV2",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DeleteBikeMutation.Data2 {
      var _deleteBikeV2: DeleteBikeMutation.DeleteBikeV2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the result adapter read inside its own nested JSON object, and nullable()
          // lets a JSON null come back as a null deleteBikeV2.
          0 -> _deleteBikeV2 = DeleteBikeResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBikeMutation.Data2(
        deleteBikeV2 = _deleteBikeV2,
      )
    }

    /**
     * Writes only the name/value pair; the enclosing object's braces are opened and closed by the
     * caller.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBikeMutation.Data2) {
      writer.name("deleteBikeV2")
      DeleteBikeResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteBikeV2)
    }
  }

  object DeleteBikeResultAdapter : com.apollographql.apollo3.api.Adapter<DeleteBikeMutation.DeleteBikeV2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "message",
    )

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DeleteBikeMutation.DeleteBikeV2 {
      var _status: Int? = null
      var _message: String? = null
      while(true) {
        // For {"status": 200, "message": "ok"}, selectName returns 0, then 1, then a value with no
        // branch, which ends the loop; a name absent from the object leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBikeMutation.DeleteBikeV2(
        status = _status,
        message = _message,
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: DeleteBikeMutation.DeleteBikeV2) {
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
