/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL object type TripImage, which sets only
 * its name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class TripImageType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "TripImage"
    ).build()

  }
}
