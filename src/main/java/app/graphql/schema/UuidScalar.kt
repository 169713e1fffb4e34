/*
 * Declares the GraphQL custom scalar UUID to Apollo and maps it to kotlin.Any rather than to a
 * typed class.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class UuidScalar {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "UUID",
      className = "kotlin.Any"
    )

  }
}
