/*
 * Exposes the GraphQL object type named frontView as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class FrontViewType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("frontView").build()
  }
}
