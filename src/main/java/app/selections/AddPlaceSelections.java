/*
 * Builds the Apollo compiled selection tree for the addPlace field once, at class load, and hands
 * it out through the shared instance. The static block builds the place fields and the error
 * fields first, then nests both under a result holding data, status, message and errors, and last
 * wraps that in addPlace with its one argument. Each list is kept in a static final field, and the
 * getter returns the top one to every caller.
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
* Selection set of the addPlace field.
*/
@StabilityInferred(
   parameters = 0
)
public final class AddPlaceSelections {
   /**
    * The only instance, made in the static block. The private constructor allows no others.
    */
   @NotNull
   public static final AddPlaceSelections instance;
   @NotNull
   private static final List<CompiledSelection> placeFieldSelections;
   @NotNull
   private static final List<CompiledSelection> errorSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> addPlaceSelections;
   public static final int $stable = 8;

   private AddPlaceSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getAddPlaceSelections() {
      // Hands back the shared list itself, the same object on each call, not a copy.
      return addPlaceSelections;
   }

   static {
      instance = new AddPlaceSelections();
      // id, title, latitude, longitude and order are wrapped in CompiledNotNullType, so the tree
      // marks them non-null; subtitle, createdAt and updatedAt stay nullable. This list must be
      // assigned before the result line reads it, or that line would see null.
      placeFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subtitle", StringType.Companion.getType())).build(), (new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // Both error fields are non-null here, unlike the nullable message beside status in the
      // result.
      errorSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // data is a single place object, not a list, while errors is a list whose items each select
      // errorCode and message.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", PlaceType2.Companion.getType())).selections(placeFieldSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorSelections).build()});
      // The argument named place is bound to the operation variable placeInput, so the two names
      // differ: addPlace(place: $placeInput) { data { id title ... } status message errors {
      // errorCode message } }.
      addPlaceSelections = CollectionsKt.listOf((new CompiledField.Builder("addPlace", PlaceResponseType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("place", new CompiledVariable("placeInput"))).build())).selections(resultSelections).build());
   }
}
