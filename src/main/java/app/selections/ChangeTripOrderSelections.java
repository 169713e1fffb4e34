/*
 * Builds the Apollo compiled selection tree for the changeTripOrder field once, at class load, and
 * exposes it through the shared instance. The static block builds the trip image and trip fact
 * lists first and nests them inside the trip field list. It then puts that list and the error list
 * under a result of data, status, message and errors, and finally wraps the result in
 * changeTripOrder with two arguments. The getter returns the top list, which every caller shares.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.BooleanType;
import app.graphql.schema.FloatType;
import app.graphql.schema.IntType;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripFactType;
import app.graphql.schema.TripImageType;
import app.graphql.schema.TripType;
import app.graphql.schema.TripsResponseType;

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
* Selection set of the changeTripOrder field.
*/
@StabilityInferred(
   parameters = 0
)
public final class ChangeTripOrderSelections {
   /**
    * The only instance, made in the static block. The private constructor allows no others.
    */
   @NotNull
   public static final ChangeTripOrderSelections instance;
   @NotNull
   private static final List<CompiledSelection> tripImageSelections;
   @NotNull
   private static final List<CompiledSelection> tripFactSelections;
   @NotNull
   private static final List<CompiledSelection> tripFieldSelections;
   @NotNull
   private static final List<CompiledSelection> errorSelections;
   @NotNull
   private static final List<CompiledSelection> resultSelections;
   @NotNull
   private static final List<CompiledSelection> changeTripOrderSelections;
   public static final int $stable = 8;

   private ChangeTripOrderSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getChangeTripOrderSelections() {
      // Hands back the same list object on every call, never a copy.
      return changeTripOrderSelections;
   }

   static {
      instance = new ChangeTripOrderSelections();
      // Each trip image has a non-null id and nullable imagePath and timestamps. This list and the
      // next must be assigned before the trip field line, which passes both to selections() and
      // would otherwise read null.
      tripImageSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imagePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // key and available are non-null, a string and a boolean, while the timestamps may be null.
      tripFactSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // Of the thirteen trip fields, only order is non-null. Even id is nullable here, unlike the
      // image ids. duration and the three ratings are ints and distance is a float. tripImages and
      // tripFacts are lists whose items select the image and fact fields built above.
      tripFieldSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("title", StringType.Companion.getType())).build(), (new CompiledField.Builder("filePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("duration", IntType.Companion.getType())).build(), (new CompiledField.Builder("distance", FloatType.Companion.getType())).build(), (new CompiledField.Builder("ratingFun", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingView", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingStreet", IntType.Companion.getType())).build(), (new CompiledField.Builder("tripImages", new CompiledListType(TripImageType.Companion.getType()))).selections(tripImageSelections).build(), (new CompiledField.Builder("tripFacts", new CompiledListType(TripFactType.Companion.getType()))).selections(tripFactSelections).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // Each error item carries non-null errorCode and message.
      errorSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // data is a list of trips, so a reply may hold several, each with the full nested image and
      // fact lists. errors is also a list.
      resultSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", new CompiledListType(TripType.Companion.getType()))).selections(tripFieldSelections).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorSelections).build()});
      // The arguments order and tripId are bound to variables of the same names. As query text:
      // changeTripOrder(order: $order, tripId: $tripId) { data { id title ... tripImages { id
      // imagePath ... } tripFacts { key available ... } ... } status message errors { errorCode
      // message } }.
      changeTripOrderSelections = CollectionsKt.listOf((new CompiledField.Builder("changeTripOrder", TripsResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("order", new CompiledVariable("order"))).build(), (new CompiledArgument.Builder("tripId", new CompiledVariable("tripId"))).build()})).selections(resultSelections).build());
   }
}
