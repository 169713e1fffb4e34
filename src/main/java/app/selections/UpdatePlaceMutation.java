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
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for the updatePlace mutation. Besides the place, the response also selects
 * status, message and errors.
 */
@StabilityInferred(
        parameters = 0
)
public final class UpdatePlaceMutation {
   @NotNull
   public static final UpdatePlaceMutation INSTANCE = new UpdatePlaceMutation();
   /**
    * Initialized before the static block runs, so dataFields can nest it. id, title, latitude,
    * longitude and order are declared non-null, while subtitle and the timestamps may be null.
    */
   @NotNull
   private static final List<CompiledSelection> placeFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("title", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("subtitle", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("latitude", CompiledGraphQL._notNull(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("longitude", CompiledGraphQL._notNull(FloatType.Companion.getFloatType()))).build(), (new CompiledField.Builder("order", CompiledGraphQL._notNull(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getStringType())).build()});
   @NotNull
   private static final List<CompiledSelection> errorFields;
   @NotNull
   private static final List<CompiledSelection> dataFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private UpdatePlaceMutation() {
   }

   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("message", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build()});
      // Despite its name, this list holds the whole response: the place under "data" plus status,
      // message and errors. "data" is a single place, not a list.
      dataFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", PlaceType2.Companion.getType())).selections(placeFields).build(), (new CompiledField.Builder("status", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("message", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("errors", CompiledGraphQL._list_2(ResponseErrorType.Companion.getResponseErrorType()))).selections(errorFields).build()});
      // The "place" argument reads the variable "placeInput", not "place", so the operation must
      // declare it under that name. "placeId" maps to a variable of the same name.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("updatePlace", PlaceResponseType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("place", new CompiledVariable("placeInput"))).build(), (new CompiledArgument.Builder("placeId", new CompiledVariable("placeId"))).build()})).selections(dataFields).build());
      $stable = 8;
   }
}
