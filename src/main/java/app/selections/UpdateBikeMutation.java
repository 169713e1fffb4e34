/*
 * Encodes the selection tree for the updateBikeV2 mutation. The root takes a "bikeUpdate" argument
 * bound to the variable of the same name, and the response is read through data entries down to
 * each bike's "_id" and its product's "_id", spec and updatedAt. The lists are built leaf-first:
 * productFields in its initializer, then bike, data entry, response and root in the static block.
 * The shared INSTANCE exposes the root through getRootFields.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.ProductType;
import app.graphql.schema.RelGarageBikeType;
import app.graphql.schema.RelGarageBikeV2Type;
import app.graphql.schema.StringType;
import app.graphql.schema.BikeType2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class UpdateBikeMutation {
   @NotNull
   public static final UpdateBikeMutation INSTANCE = new UpdateBikeMutation();
   /**
    * Product identity is "_id", not "id", and only "_id" is non-null; spec and updatedAt may be
    * null.
    */
   @NotNull
   private static final List<CompiledSelection> productFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("spec", StringType.Companion.getType())).build()});
   @NotNull
   private static final List<CompiledSelection> bikeFields;
   @NotNull
   private static final List<CompiledSelection> dataFields;
   @NotNull
   private static final List<CompiledSelection> responseFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private UpdateBikeMutation() {
   }

   /**
    * Returns the same static list on every call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // The bike list must be assigned before dataFields reads it, just as productFields must
      // exist before this line.
      bikeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("product", ProductType.Companion.getType())).selections(productFields).build()});
      // Each data entry has its own updatedAt, separate from the product's updatedAt two levels
      // further down.
      dataFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("bike", BikeType2.Companion.getBikeType())).selections(bikeFields).build()});
      // "data" is a list. Within each entry, "bike" and "product" are nullable single
      // objects.
      responseFields = CollectionsKt.listOf((new CompiledField.Builder("data", new CompiledListType(RelGarageBikeType.Companion.getType()))).selections(dataFields).build());
      // The response requests only "data". Unlike the place and trip-fact mutations, no status,
      // message or errors are selected, so server-side error details are not read through this
      // tree.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("updateBikeV2", RelGarageBikeV2Type.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("bikeUpdate", new CompiledVariable("bikeUpdate"))).build())).selections(responseFields).build());
      $stable = 8;
   }
}
