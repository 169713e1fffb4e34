/*
 * Exposes the GraphQL object type named Query as one shared ObjectType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class QueryType {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Query").build()
  }
}
