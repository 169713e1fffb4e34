/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL object type CuoData, built from its name
 * alone.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class CuoDataType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "CuoData"
    ).build()

  }
}
