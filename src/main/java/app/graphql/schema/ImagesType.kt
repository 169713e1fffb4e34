/*
 * Holds one images Apollo ObjectType, built once and returned by its getter.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class ImagesType {
  companion object {
    private val IMAGES_TYPE: ObjectType = ObjectType.Builder("images").build()

    fun getImagesType() = IMAGES_TYPE
  }
}
