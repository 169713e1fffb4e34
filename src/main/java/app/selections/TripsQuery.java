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

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for the trips query, rooted at "trips", which takes no arguments. Unlike
 * TripQuery, "data" here is wrapped by _list_2, and the response also selects status, message and
 * errors.
 */
@StabilityInferred(
        parameters = 0
)
public final class TripsQuery {
   @NotNull
   public static final TripsQuery INSTANCE = new TripsQuery();
   /**
    * Its field initializer runs before the static block, so tripFields finds it filled. It has the
    * same fields as in TripQuery but is kept as a separate copy here.
    */
   @NotNull
   private static final List<CompiledSelection> imageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("imagePath", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getStringType())).build()});
   @NotNull
   private static final List<CompiledSelection> factFields;
   @NotNull
   private static final List<CompiledSelection> tripFields;
   @NotNull
   private static final List<CompiledSelection> errorFields;
   @NotNull
   private static final List<CompiledSelection> tripsFields;
   @NotNull
   private static final List<CompiledSelection> rootFields;
   public static final int $stable;

   private TripsQuery() {
   }

   /**
    * Returns the one shared static list, so no copy is made per call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // Each list is built before the parent that passes it to selections(). Otherwise that parent
      // would receive null.
      factFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("available", CompiledGraphQL._notNull(BooleanType.Companion.getBooleanType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getStringType())).build()});
      tripFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("title", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("filePath", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("order", CompiledGraphQL._notNull(IntType.Companion.getIntType()))).build(), (new CompiledField.Builder("duration", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("distance", FloatType.Companion.getFloatType())).build(), (new CompiledField.Builder("ratingFun", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("ratingView", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("ratingStreet", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("tripImages", CompiledGraphQL._list_2(TripImageType.Companion.getType()))).selections(imageFields).build(), (new CompiledField.Builder("tripFacts", CompiledGraphQL._list_2(TripFactType.Companion.getType()))).selections(factFields).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getStringType())).build()});
      // Both error fields are declared non-null, so every error entry must carry errorCode and
      // message.
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build(), (new CompiledField.Builder("message", CompiledGraphQL._notNull(StringType.Companion.getStringType()))).build()});
      // status, message and errors are nullable. Only "data" carries the nested trip selection.
      tripsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", CompiledGraphQL._list_2(TripType.Companion.getType()))).selections(tripFields).build(), (new CompiledField.Builder("status", IntType.Companion.getIntType())).build(), (new CompiledField.Builder("message", StringType.Companion.getStringType())).build(), (new CompiledField.Builder("errors", CompiledGraphQL._list_2(ResponseErrorType.Companion.getResponseErrorType()))).selections(errorFields).build()});
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("trips", TripsResponseType.Companion.getType())).selections(tripsFields).build());
      $stable = 8;
   }
}
