/*
 * Builds the Apollo compiled selection tree for the changePlaceOrder field once, at class load,
 * and exposes it through the shared instance. The static block builds the place fields and the
 * error fields first, nests them under a result of data, status, message and errors, and then
 * wraps that result in changePlaceOrder with two arguments. The place and error lists match those
 * built for addPlace and deletePlace. The shape differs only in that data here is a list.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.FloatType;
import app.graphql.schema.IntType;
import app.graphql.schema.PlacesResponseType;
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
* Selection set of the changePlaceOrder field.
*/
@StabilityInferred(
   parameters = 0
)
public final class ChangePlaceOrderSelections {
   /**
    * The only instance, set in the static block. The private constructor prevents any other.
    */
   @NotNull
   public static final ChangePlaceOrderSelections instance;
   @NotNull
   private static final List<CompiledSelection> placeFieldSelections;
   @NotNull
   private static final List<CompiledSelection> errorSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> changePlaceOrderSelections;
   public static final int $stable = 8;

   private ChangePlaceOrderSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getChangePlaceOrderSelections() {
      // Returns the same shared list on every call rather than a new one.
      return changePlaceOrderSelections;
   }

   static {
      instance = new ChangePlaceOrderSelections();
      // Five place fields are non-null (id, title, latitude, longitude, order) and three are
      // nullable. It must run before the result line, which reads this field and would get null if
      // the order were swapped.
      placeFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subtitle", StringType.Companion.getType())).build(), (new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // errorCode and message are both marked non-null inside each error item.
      errorSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // data is wrapped in CompiledListType, so the response carries a list of places, each with
      // the eight fields above. errors is likewise a list of error items.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", new CompiledListType(PlaceType2.Companion.getType()))).selections(placeFieldSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorSelections).build()});
      // Two arguments, order and placeId, each bound to an operation variable of the same name, so
      // the operation must declare both. Read as query text: changePlaceOrder(order: $order,
      // placeId: $placeId) { data { id title subtitle latitude longitude order createdAt updatedAt
      // } status message errors { errorCode message } }.
      changePlaceOrderSelections = CollectionsKt.listOf((new CompiledField.Builder("changePlaceOrder", PlacesResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("order", new CompiledVariable("order"))).build(), (new CompiledArgument.Builder("placeId", new CompiledVariable("placeId"))).build()})).selections(resultSelections).build());
   }
}
