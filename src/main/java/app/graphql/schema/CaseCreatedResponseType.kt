/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type named CaseCreatedResponse.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class CaseCreatedResponseType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "CaseCreatedResponse"
    ).build()

  }
}
