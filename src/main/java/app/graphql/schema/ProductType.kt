/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type Product, built with only its
 * name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "EnumEntryName", "LocalVariableName", "PropertyName")
public class ProductType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Product"
    ).build()

  }
}
