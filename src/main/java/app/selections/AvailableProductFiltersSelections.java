/*
 * Describes the availableProductFilters query as an Apollo compiled selection tree. The root field
 * takes six arguments, all bound to operation variables, and selects a data object whose
 * modelYears and segments lists hold the available filter values. The nested lists are declared
 * before the root list that references them: Java runs static initializers top to bottom, and a
 * reference to a field not yet initialized would see null.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.AvailableProductFiltersType;
import app.graphql.schema.IntType;
import app.graphql.schema.ProductFilterResponseType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the availableProductFilters query. */
@StabilityInferred(parameters = 0)
public final class AvailableProductFiltersSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.AvailableProductFiltersSelections INSTANCE = new AvailableProductFiltersSelections();
    /**
     * Both lists and their elements are nullable, because neither the list type nor the element
     * type is wrapped in CompiledNotNullType.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> filterValueSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("modelYears", new CompiledListType(IntType.Companion.getType())).build(),
            new CompiledField.Builder("segments", new CompiledListType(StringType.Companion.getType())).build()});
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> dataSelections = CollectionsKt.listOf(
            new CompiledField.Builder("data", AvailableProductFiltersType.Companion.getAvailableProductFiltersType())
                    .selections(AvailableProductFiltersSelections.filterValueSelections).build());
    /**
     * Each argument names a CompiledVariable with the same name as the argument, so its value is
     * taken from the operation's variables at execution time. For example, a segment variable set
     * to a string flows into the segment argument.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("availableProductFilters", ProductFilterResponseType.Companion.getType())
                    .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                            new CompiledArgument.Builder("appEnabled", new CompiledVariable("appEnabled")).build(),
                            new CompiledArgument.Builder("brandName", new CompiledVariable("brandName")).build(),
                            new CompiledArgument.Builder("modelYear", new CompiledVariable("modelYear")).build(),
                            new CompiledArgument.Builder("segment", new CompiledVariable("segment")).build(),
                            new CompiledArgument.Builder("spec", new CompiledVariable("spec")).build(),
                            new CompiledArgument.Builder("wifiService", new CompiledVariable("wifiService")).build()}))
                    .selections(AvailableProductFiltersSelections.dataSelections).build());
    public static final int $stable = 8;
    
    private AvailableProductFiltersSelections() {
        super();
    }
    
    /**
     * Returns the shared static tree; no copy is made per call.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
