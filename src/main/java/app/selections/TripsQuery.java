/*
 * Builds a fixed tree of Apollo compiled selections for a response that carries many trips, with
 * the same per-trip, image and fact fields as the single-trip query. Child selection lists are
 * assigned before the parents that embed them: the image list in its field initializer, the rest
 * in the static block. getRootFields on the shared INSTANCE hands out the finished root, and
 * nothing changes after the class is initialized.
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

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Selection tree for the trips query, rooted at "trips", which takes no arguments. Unlike
 * TripQuery, "data" here is a list, and the response also selects status, message and
 * errors.
 */
@StabilityInferred(
        parameters = 0
)
public final class TripsQuery {
   @NotNull
   public static final TripsQuery INSTANCE = new TripsQuery();
   /**
    * In an image, only "id" is non-null; imagePath and both timestamps may be null.
    */
   @NotNull
   private static final List<CompiledSelection> imageFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("imagePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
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
    * Returns the same static list on every call.
    */
   @NotNull
   public final List<CompiledSelection> getRootFields() {
      return rootFields;
   }

   static {
      // The assignments follow dependency order, from facts to trips, then errors, then the
      // wrapper, then the root. Each parent reads its children through selections, so the children
      // must be assigned first.
      factFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType()))).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // This trip selection is its own copy and is not shared with TripQuery, so a field added to
      // one class is not requested by the other.
      tripFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("title", StringType.Companion.getType())).build(), (new CompiledField.Builder("filePath", StringType.Companion.getType())).build(), (new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("duration", IntType.Companion.getType())).build(), (new CompiledField.Builder("distance", FloatType.Companion.getType())).build(), (new CompiledField.Builder("ratingFun", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingView", IntType.Companion.getType())).build(), (new CompiledField.Builder("ratingStreet", IntType.Companion.getType())).build(), (new CompiledField.Builder("tripImages", new CompiledListType(TripImageType.Companion.getType()))).selections(imageFields).build(), (new CompiledField.Builder("tripFacts", new CompiledListType(TripFactType.Companion.getType()))).selections(factFields).build(), (new CompiledField.Builder("createdAt", StringType.Companion.getType())).build(), (new CompiledField.Builder("updatedAt", StringType.Companion.getType())).build()});
      // An error entry needs both errorCode and message non-null, but the errors list and each
      // entry in it may be null.
      errorFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType()))).build()});
      // Every wrapper field is nullable, so a response with null "data" and only "errors" filled
      // still matches this shape. Each element of the "data" list is a trip read with tripFields.
      tripsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("data", new CompiledListType(TripType.Companion.getType()))).selections(tripFields).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build(), (new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))).selections(errorFields).build()});
      // The root field is built without arguments, so no variables are bound for this query.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("trips", TripsResponseType.Companion.getType())).selections(tripsFields).build());
      $stable = 8;
   }
}
