/*
 * Builds the baseService Apollo ObjectType once and returns that same instance from the getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BaseServiceType {
  companion object {
    private val BASE_SERVICE_TYPE: ObjectType = ObjectType.Builder("baseService").build()

    fun getBaseServiceType() = BASE_SERVICE_TYPE
  }
}
