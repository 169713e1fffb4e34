/*
 * Holds the compiled selection tree for the place field. That field takes one placeId argument
 * from the operation variables and returns a response holding a single data object, a status code,
 * a message and a list of errors. The private lists form the nested levels, declared child first
 * because static initializers run in text order. The INSTANCE singleton hands out the root list
 * through getSelections. PlacesSelections repeats these place and error fields in its own lists,
 * so changes made here do not carry over to it.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.IntType;
import app.graphql.schema.FloatType;
import app.graphql.schema.PlaceResponseType;
import app.graphql.schema.PlaceType2;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the query for a single place. */
@StabilityInferred(parameters = 0)
public final class PlaceSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.PlaceSelections INSTANCE = new PlaceSelections();
    /**
     * Per-place fields: id, title, both coordinates and order are non-null, while subtitle,
     * createdAt and updatedAt may be null.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> placeDataSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("title", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("subtitle", StringType.Companion.getType()).build(),
            new CompiledField.Builder("latitude", new CompiledNotNullType(FloatType.Companion.getType())).build(),
            new CompiledField.Builder("longitude", new CompiledNotNullType(FloatType.Companion.getType())).build(),
            new CompiledField.Builder("order", new CompiledNotNullType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(),
            new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build()});
    /**
     * Each error entry carries a non-null errorCode and message, though the errors list holding
     * them is itself nullable.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> errorSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * Unlike the places tree, data here is a single PlaceType2 object rather than a list, so the
     * response holds at most one place.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> responseSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("data", PlaceType2.Companion.getType()).selections(placeDataSelections).build(),
            new CompiledField.Builder("status", IntType.Companion.getType()).build(),
            new CompiledField.Builder("message", StringType.Companion.getType()).build(),
            new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))
                    .selections(errorSelections).build()});
    /**
     * placeId is bound through a CompiledVariable, so the caller must supply it among the
     * operation variables.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("place", PlaceResponseType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("placeId", new CompiledVariable("placeId")).build()))
                    .selections(responseSelections).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private PlaceSelections() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
