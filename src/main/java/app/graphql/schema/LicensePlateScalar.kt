/*
 * Declares the licensePlate custom scalar, mapped to kotlin.Any, once; the getter returns that
 * shared instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

class LicensePlateScalar {
  companion object {
    private val LICENSE_PLATE_SCALAR: CustomScalarType = CustomScalarType("licensePlate", "kotlin.Any")

    fun getLicensePlateScalar() = LICENSE_PLATE_SCALAR
  }
}
