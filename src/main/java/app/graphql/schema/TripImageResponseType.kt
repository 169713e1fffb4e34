/*
 * Provides the Apollo ObjectType descriptor for the GraphQL type TripImageResponse, which is built
 * from its name alone.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class TripImageResponseType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "TripImageResponse"
    ).build()

  }
}
