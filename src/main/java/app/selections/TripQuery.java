/*
 * Describes, as a tree of Apollo compiled selections, which fields the single-trip query requests.
 * The root field "trip" takes a "tripId" argument and returns a "data" object holding one trip,
 * and each trip nests lists of images and facts. Child lists are built before the parents that
 * embed them, so the tree is put together bottom-up while the class initializes. getRootFields on
 * the shared INSTANCE returns the finished root; nothing changes after initialization.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.BooleanType;
import app.graphql.schema.FloatType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripFactType;
import app.graphql.schema.TripImageType;
import app.graphql.schema.TripResponseType;
import app.graphql.schema.TripType;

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
public final class TripQuery {
   @NotNull
   public static final TripQuery INSTANCE = new TripQuery();
   /**
    * Only the image "id" is non-null, so a missing imagePath or timestamp is accepted as null.
    * This list is set in its field initializer, which runs before the static block, so it is ready
    * when tripFields reads it.
    */
   @NotNull
   private static final List<CompiledSelection> imageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imagePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
   @NotNull
   private static final List<CompiledSelection> factFields;
   @NotNull
   private static final List<CompiledSelection> tripFields;
   @NotNull
   private static final List<CompiledSelection> dataFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private TripQuery() {
   }

   /**
    * Returns the same static list on every call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // The static block assigns lists in dependency order. Each parent passes its children to
      // selections, so a child list must be assigned before the parent that uses it.
      factFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // In a trip, only "order" is non-null, while "id" and "title" may be null, unlike the image
      // "id". The tripImages and tripFacts lists reuse the sub-selections above, so a fact key is
      // reached along trip → data → tripFacts[i] → key.
      tripFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("title", StringType.Companion.getType())).build(), (new CompiledField.Builder("filePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("duration", IntType.Companion.getType())).build(), (new CompiledField.Builder("distance", FloatType.Companion.getType())).build(), (new CompiledField.Builder("ratingFun", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingView", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingStreet", IntType.Companion.getType())).build(), (new CompiledField.Builder("tripImages", new CompiledListType(TripImageType.Companion.getType()))).selections(imageFields).build(), (new CompiledField.Builder("tripFacts", new CompiledListType(TripFactType.Companion.getType()))).selections(factFields).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      dataFields = CollectionsKt.listOf((new CompiledField.Builder("data", TripType.Companion.getType())).selections(tripFields).build());
      // The value of the "tripId" argument comes from the operation variable named "tripId".
      // Renaming that variable means changing the name here as well.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("trip", TripResponseType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("tripId", new CompiledVariable("tripId"))).build())).selections(dataFields).build());
      $stable = 8;
   }
}
