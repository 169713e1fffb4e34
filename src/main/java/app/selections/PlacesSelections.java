/*
 * Holds the compiled selection tree for the places field. That field has no arguments and returns
 * a response with a list of places, a status code, a message and a list of errors. The nested
 * lists are declared child before parent, because Java initializes static fields in text order and
 * a parent built earlier would capture null. INSTANCE is the only object, and getSelections
 * returns the root list from it.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.IntType;
import app.graphql.schema.FloatType;
import app.graphql.schema.PlacesResponseType;
import app.graphql.schema.PlaceType2;
import app.graphql.schema.ResponseErrorType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the query for all places. */
@StabilityInferred(parameters = 0)
public final class PlacesSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.PlacesSelections INSTANCE = new PlacesSelections();
    /**
     * These are the same per-place fields as in the single-place tree, kept as a separate list, so
     * editing one does not change the other.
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
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> errorSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("errorCode", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * data is a CompiledListType of nullable PlaceType2 entries, where the single-place tree uses
     * a bare object, so this response may hold zero or more places or null.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> responseSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("data", new CompiledListType(PlaceType2.Companion.getType()))
                    .selections(placeDataSelections).build(),
            new CompiledField.Builder("status", IntType.Companion.getType()).build(),
            new CompiledField.Builder("message", StringType.Companion.getType()).build(),
            new CompiledField.Builder("errors", new CompiledListType(ResponseErrorType.Companion.getType()))
                    .selections(errorSelections).build()});
    /**
     * No arguments are attached, so this selection reads no operation variables.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("places", PlacesResponseType.Companion.getType())
                    .selections(responseSelections).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE remains the single instance.
     */
    private PlacesSelections() {
        super();
    }
    
    /**
     * Returns the same shared list on each call.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
