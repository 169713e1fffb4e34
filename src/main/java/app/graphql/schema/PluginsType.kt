/*
 * Holds the Apollo ObjectType descriptor whose name matches the lowercase GraphQL type name
 * plugins exactly.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class PluginsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "plugins"
    ).build()

  }
}
