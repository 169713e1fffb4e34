/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL type PlaceResponse, which sets only its
 * name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class PlaceResponseType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "PlaceResponse"
    ).build()

  }
}
