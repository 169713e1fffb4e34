/*
 * Builds the Apollo compiled selection tree for the deleteTripImage field once, at class load, and
 * exposes it through the shared instance. The static block builds the image fields and the error
 * fields first, nests them under a result of data, status, message and errors, and then wraps that
 * in deleteTripImage with two arguments. The getter hands out the top list to every caller.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.IntType;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripImageResponseType;
import app.graphql.schema.TripImageType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
* Selection set of the deleteTripImage field.
*/
@StabilityInferred(
   parameters = 0
)
public final class DeleteTripImageSelections {
   /**
    * The only instance, made in the static block. The private constructor stops any other.
    */
   @NotNull
   public static final DeleteTripImageSelections instance;
   @NotNull
   private static final List<CompiledSelection> tripImageFieldSelections;
   @NotNull
   private static final List<CompiledSelection> errorSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> deleteTripImageSelections;
   public static final int $stable = 8;

   private DeleteTripImageSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getDeleteTripImageSelections() {
      // Returns the same shared list on each call.
      return deleteTripImageSelections;
   }

   static {
      instance = new DeleteTripImageSelections();
      // Only id is non-null, and imagePath and the timestamps may be null. The list matches the
      // trip image items in changeTripOrder. It must be assigned before the result line reads it.
      tripImageFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imagePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // Each error item has non-null errorCode and message.
      errorSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // data is a single image object, not a list, and errors is a list of error items.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", TripImageType.Companion.getType())).selections(tripImageFieldSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorSelections).build()});
      // imageId and tripId are each bound to a variable of the same name: deleteTripImage(imageId:
      // $imageId, tripId: $tripId) { data { id imagePath createdAt updatedAt } status message
      // errors { errorCode message } }.
      deleteTripImageSelections = CollectionsKt.listOf((new CompiledField.Builder("deleteTripImage", TripImageResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("imageId", new CompiledVariable("imageId"))).build(), (new CompiledArgument.Builder("tripId", new CompiledVariable("tripId"))).build()})).selections(resultSelections).build());
   }
}
