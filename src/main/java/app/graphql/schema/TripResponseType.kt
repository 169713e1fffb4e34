/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type TripResponse, built with only
 * its name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class TripResponseType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "TripResponse"
    ).build()

  }
}
