/*
 * Defines the selection tree for the updatePlace mutation. The root takes two variable-bound
 * arguments and returns a wrapper holding one place plus status, message and errors. placeFields
 * is set in its initializer, and the error, wrapper and root lists follow in that order in the
 * static block, each parent reading the lists built before it. getRootFields on the shared
 * INSTANCE returns the root; the class keeps no per-call state.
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

@StabilityInferred(
        parameters = 0
)
public final class UpdatePlaceMutation {
   @NotNull
   public static final UpdatePlaceMutation INSTANCE = new UpdatePlaceMutation();
   /**
    * Here title, latitude, longitude and order are non-null alongside id, so only subtitle and the
    * two timestamps may come back null.
    */
   @NotNull
   private static final List<CompiledSelection> placeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("subtitle", StringType.Companion.getType())).build(), (new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.Companion.getType()))).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
   @NotNull
   private static final List<CompiledSelection> errorFields;
   @NotNull
   private static final List<CompiledSelection> dataFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private UpdatePlaceMutation() {
   }

   /**
    * Returns the same static list on every call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // An error entry needs both errorCode and message non-null, while the errors list and its
      // entries may be null.
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // Unlike the trips query, "data" here is a single nullable place object rather than a list.
      // The status, message and errors fields sit beside it.
      dataFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", PlaceType2.Companion.getType())).selections(placeFields).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorFields).build()});
      // The argument "place" takes its value from the variable "placeInput", whose name differs
      // from the argument's, while "placeId" reads the same-named variable. The caller must supply
      // variables under the names given in CompiledVariable.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("updatePlace", PlaceResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("place", new CompiledVariable("placeInput"))).build(), (new CompiledArgument.Builder("placeId", new CompiledVariable("placeId"))).build()})).selections(dataFields).build());
      $stable = 8;
   }
}
