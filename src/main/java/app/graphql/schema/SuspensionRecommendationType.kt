/*
 * Builds the suspensionRecommendation Apollo ObjectType once; the getter hands back that single
 * instance on every call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SuspensionRecommendationType {
  companion object {
    private val SUSPENSION_RECOMMENDATION_TYPE: ObjectType =
        ObjectType.Builder("suspensionRecommendation").build()

    fun getSuspensionRecommendationType() = SUSPENSION_RECOMMENDATION_TYPE
  }
}
