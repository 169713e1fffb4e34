/*
 * Describes, as Apollo compiled selections, the response shape of the "deleteTrip" root field: the
 * trip it returns with its images and facts, plus a status, a message and a list of errors. The
 * static initializer builds the nested lists from the innermost outward, because each parent field
 * takes its child list through selections(...), so every child must be assigned first. Only the
 * outermost list is exposed, through getDeleteTripSelections on the shared INSTANCE; every inner
 * list is reachable only by walking that tree.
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
import app.graphql.schema.TripResponseType;
import app.graphql.schema.TripType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DeleteTripSelections {
    public static final int $stable;
    /**
     * Single shared instance; the private constructor keeps any other from being created.
     */
    @NotNull
    public static final DeleteTripSelections INSTANCE = new DeleteTripSelections();
    /**
     * Outermost list, holding only the "deleteTrip" field; built last because it wraps
     * dataSelections.
     */
    @NotNull
    private static final List<CompiledSelection> deleteTripSelections;
    /**
     * Selections under "deleteTrip": the trip payload, status, message and errors.
     */
    @NotNull
    private static final List<CompiledSelection> dataSelections;
    /**
     * Two fields per error entry, errorCode and message, both non-null, so an error object without
     * either does not match this shape.
     */
    @NotNull
    private static final List<CompiledSelection> errorSelections;
    /**
     * Fields of each trip image; only id is non-null.
     */
    @NotNull
    private static final List<CompiledSelection> imageSelections;
    /**
     * Fields of each trip fact; key and available are non-null, the timestamps may be null.
     */
    @NotNull
    private static final List<CompiledSelection> tripFactSelections;
    /**
     * Fields of the trip itself; id is nullable here, and order is its only non-null field.
     */
    @NotNull
    private static final List<CompiledSelection> tripSelections;

    private DeleteTripSelections() {
    }

    static {
        // Built first and kept in a local as well, so the trip list below can reuse the same list
        // as the "tripImages" children.
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("imagePath", StringType.Companion.getType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        imageSelections = listOf;
        // Held in a local for the same reason, reused as the children of "tripFacts".
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("key", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        tripFactSelections = listOf2;
        // Both list fields wrap a nullable item type in CompiledListType, so the list and each
        // entry may be null; a path such as deleteTrip → data → tripImages → id reaches three
        // levels below the root.
        tripSelections = CollectionsKt.listOf(new CompiledField.Builder("id", StringType.Companion.getType()).build(), new CompiledField.Builder("title", StringType.Companion.getType()).build(), new CompiledField.Builder("filePath", StringType.Companion.getType()).build(), new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("duration", IntType.Companion.getType()).build(), new CompiledField.Builder("distance", FloatType.Companion.getType()).build(), new CompiledField.Builder("ratingFun", IntType.Companion.getType()).build(), new CompiledField.Builder("ratingView", IntType.Companion.getType()).build(), new CompiledField.Builder("ratingStreet", IntType.Companion.getType()).build(), new CompiledField.Builder("tripImages", new CompiledListType(TripImageType.Companion.getType())).selections(listOf).build(), new CompiledField.Builder("tripFacts", new CompiledListType(TripFactType.Companion.getType())).selections(listOf2).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType())).build());
        errorSelections = listOf3;
        // Must come after tripSelections and errorSelections: reading either blank final before it
        // is assigned would not compile.
        dataSelections = CollectionsKt.listOf(new CompiledField.Builder("data", TripType.Companion.getType()).selections(tripSelections).build(), new CompiledField.Builder("status", IntType.Companion.getType()).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build(), new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType())).selections(listOf3).build());
        // The tripId argument holds a CompiledVariable rather than a literal, so its value comes
        // from the operation's variables each time; with variables {tripId: "t1"} the argument
        // resolves to "t1".
        deleteTripSelections = CollectionsKt.listOf(new CompiledField.Builder("deleteTrip", TripResponseType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("tripId", new CompiledVariable("tripId")).build())).selections(dataSelections).build());
        $stable = 8;
    }

    /**
     * Returns the same list object on every call.
     */
    @NotNull
    public final List<CompiledSelection> getDeleteTripSelections() {
        return deleteTripSelections;
    }
}
