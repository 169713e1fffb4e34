/*
 * Builds the SparxCases Apollo ObjectType once and returns that same instance from the getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SparxCasesType {
  companion object {
    private val SPARX_CASES_TYPE: ObjectType = ObjectType.Builder("SparxCases").build()

    fun getSparxCasesType() = SPARX_CASES_TYPE
  }
}
