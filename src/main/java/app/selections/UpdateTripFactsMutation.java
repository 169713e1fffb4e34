/*
 * Holds the selection tree for the updateTripFacts mutation. The root takes "tripFacts" and
 * "tripId" arguments from same-named variables, and the response is read as a list of facts
 * together with status, message and errors. tripFactFields is set in its initializer, then the
 * error, response and root lists are assigned in that order in the static block, so each parent
 * finds its children ready. The shared INSTANCE hands the root out through getRootFields.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.BooleanType;
import app.graphql.schema.IntType;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;
import app.graphql.schema.TripFactType;
import app.graphql.schema.TripFactsResponseType;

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
public final class UpdateTripFactsMutation {
   @NotNull
   public static final UpdateTripFactsMutation INSTANCE = new UpdateTripFactsMutation();
   /**
    * The fields match the fact selection in the trip queries: "key" and "available" are non-null,
    * and the timestamps may be null.
    */
   @NotNull
   private static final List<CompiledSelection> tripFactFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
   @NotNull
   private static final List<CompiledSelection> errorFields;
   @NotNull
   private static final List<CompiledSelection> dataFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private UpdateTripFactsMutation() {
   }

   /**
    * Returns the same static list on every call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // The error list must be assigned before dataFields, which embeds it. Each error entry
      // requires errorCode and message.
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // Holds the whole response: "data" is a list of facts, alongside nullable
      // status, message and errors.
      dataFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", new CompiledListType(TripFactType.Companion.getType()))).selections(tripFactFields).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorFields).build()});
      // Both arguments read variables with the same names as the arguments. Renaming either
      // variable means changing the name in its CompiledVariable here.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("updateTripFacts", TripFactsResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("tripFacts", new CompiledVariable("tripFacts"))).build(), (new CompiledArgument.Builder("tripId", new CompiledVariable("tripId"))).build()})).selections(dataFields).build());
      $stable = 8;
   }
}
