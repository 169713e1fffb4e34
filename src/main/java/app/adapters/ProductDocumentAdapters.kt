/*
 * Converts the JSON of an owner-manuals query result to and from typed objects across three nested
 * levels: a top object holding "product", a product holding the list "ownerManuals", and one entry
 * per manual with six string fields. Each fromJson walks the current object's fields by matching
 * names against its keys list. It hands nested values to the next adapter, wrapped with obj(),
 * nullable() and list(), which handle braces, JSON null and arrays around it. toJson follows the
 * same path, writing each field name and then its value. It relies on obj() to open and close the
 * enclosing object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veldanix.bikeapp.OwnerManualsQuery

object ProductDocumentAdapters {

    object ProductInfoAdapter : Adapter<OwnerManualsQuery.Data2> {
        /**
         * selectName returns a position in this list, so the order here must match the numbered
         * branches in fromJson.
         */
        val keys = listOf("product")

        /**
         * Reads fields until selectName yields an index with no branch, which breaks the loop. A
         * missing "product" leaves product null, and a repeated key keeps the last value read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerManualsQuery.Data2 {
            var product: OwnerManualsQuery.Product2? = null

            while (true) {
                when (reader.selectName(keys)) {
                    // obj() consumes the nested object's braces and nullable() turns a JSON null
                    // into null before ProductManualsAdapter reads anything.
                    0 -> product = ProductManualsAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OwnerManualsQuery.Data2(product = product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerManualsQuery.Data2) {
            // The key is written even when value.product is null; the nullable wrapper then emits
            // a JSON null.
            writer.name("product")
            ProductManualsAdapter.obj().nullable()
                .toJson(writer, customScalarAdapters, value.product)
        }
    }

    object ProductManualsAdapter : Adapter<OwnerManualsQuery.Product2> {
        val keys = listOf("ownerManuals")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerManualsQuery.Product2 {
            var ownerManuals: List<OwnerManualsQuery.OwnerManual?>? = null

            while (true) {
                when (reader.selectName(keys)) {
                    // Wrappers apply from the inside out: each manual is an object that may be
                    // null, the array holds those, and the whole array may itself be null, giving
                    // List<OwnerManual?>?.
                    0 -> ownerManuals = DocumentInfoAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OwnerManualsQuery.Product2(ownerManuals = ownerManuals)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerManualsQuery.Product2) {
            writer.name("ownerManuals")
            DocumentInfoAdapter.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.ownerManuals)
        }
    }

    object DocumentInfoAdapter : Adapter<OwnerManualsQuery.OwnerManual> {
        /**
         * The index in this list picks the branch. For example, the name "culture" yields 3 and
         * fills culture, so inserting a name in the middle would shift every later branch.
         */
        val keys = listOf(
            "documentNumber",
            "fileName",
            "filePath",
            "culture",
            "md5Hash",
            "updateTimestamp"
        )

        /**
         * All six fields are optional and accept JSON null. Any name absent from the object simply
         * leaves its variable null in the returned OwnerManual.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnerManualsQuery.OwnerManual {
            var documentNumber: String? = null
            var fileName: String? = null
            var filePath: String? = null
            var culture: String? = null
            var md5Hash: String? = null
            var updateTimestamp: String? = null

            while (true) {
                when (reader.selectName(keys)) {
                    0 -> documentNumber =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fileName =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> filePath =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> culture = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> md5Hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> updateTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OwnerManualsQuery.OwnerManual(
                documentNumber = documentNumber,
                fileName = fileName,
                filePath = filePath,
                culture = culture,
                md5Hash = md5Hash,
                updateTimestamp = updateTimestamp
            )
        }

        /**
         * Writes all six names in keys order without checking for nulls, so every serialized
         * manual has the same set of fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnerManualsQuery.OwnerManual) {
            writer.name("documentNumber")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters, value.documentNumber
            )
            writer.name("fileName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
            writer.name("filePath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.filePath)
            writer.name("culture")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.culture)
            writer.name("md5Hash")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.md5Hash)
            writer.name("updateTimestamp")
            NullableStringAdapter.toJson(
                writer, customScalarAdapters, value.updateTimestamp
            )
        }
    }
}
