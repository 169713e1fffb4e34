/*
 * Builds the Apollo compiled selection tree for the deletePlace field once, at class load, and
 * exposes it through the shared instance. The static block builds the place fields and the error
 * fields first, nests them under a result of data, status, message and errors, and wraps that in
 * deletePlace with one argument. The result shape matches addPlace, data being a single place
 * object rather than a list.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.FloatType;
import app.graphql.schema.IntType;
import app.graphql.schema.PlaceResponseType;
import app.graphql.schema.PlaceType2;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;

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
* Selection set of the deletePlace field.
*/
@StabilityInferred(
   parameters = 0
)
public final class DeletePlaceSelections {
   /**
    * The only instance, made in the static block. The private constructor allows no others.
    */
   @NotNull
   public static final DeletePlaceSelections instance;
   @NotNull
   private static final List<CompiledSelection> placeFieldSelections;
   @NotNull
   private static final List<CompiledSelection> errorSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> deletePlaceSelections;
   public static final int $stable = 8;

   private DeletePlaceSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getDeletePlaceSelections() {
      // Returns the same shared list object on every call, not a copy.
      return deletePlaceSelections;
   }

   static {
      instance = new DeletePlaceSelections();
      // id, title, latitude, longitude and order are non-null; subtitle, createdAt and updatedAt
      // may be null. The result line reads this list, so it has to be assigned first or that line
      // would get null.
      placeFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subtitle", StringType.Companion.getType())).build(), (new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // Inside each error item both errorCode and message are non-null.
      errorSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // data is one place object, unlike the list in changePlaceOrder. errors is a list whose
      // items select the two error fields.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", PlaceType2.Companion.getType())).selections(placeFieldSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorSelections).build()});
      // The argument and the variable share the name placeId: deletePlace(placeId: $placeId) {
      // data { id title ... } status message errors { errorCode message } }.
      deletePlaceSelections = CollectionsKt.listOf((new CompiledField.Builder("deletePlace", PlaceResponseType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("placeId", new CompiledVariable("placeId"))).build())).selections(resultSelections).build());
   }
}
