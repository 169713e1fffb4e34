/*
 * Holds the Apollo ObjectType descriptor whose name matches the lowercase GraphQL type name
 * userSettings exactly.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class UserSettingsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "userSettings"
    ).build()

  }
}
