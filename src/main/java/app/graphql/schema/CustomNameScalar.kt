/*
 * Declares the GraphQL custom scalar CustomName to Apollo and maps it to kotlin.Any, so its values
 * stay untyped in Kotlin.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class CustomNameScalar {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "CustomName",
      className = "kotlin.Any"
    )

  }
}
