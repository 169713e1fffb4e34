/*
 * Builds, once at class load, the fixed selection tree for a sparxCases field called with isActive
 * set to true, and exposes it through the INSTANCE singleton's getSelections. Each private list is
 * one level of the tree: coordinates sit under VehicleLocation, the case summary sits under
 * ServiceExecution, both sit under each case in data, and data sits beside status and message in
 * the response. Java initializes static fields in text order, so every child list is declared
 * above the list that nests it; a parent built first would capture null.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.SparxCasesType;
import app.graphql.schema.SparxCaseType;
import app.graphql.schema.VehicleLocationCoordinatesType;
import app.graphql.schema.VehicleLocationType;
import app.graphql.schema.ServiceExecutionType;
import app.graphql.schema.StringType;
import app.graphql.schema.IntType;
import app.graphql.schema.FloatType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the query for the active cases. */
@StabilityInferred(parameters = 0)
public final class ActiveCasesSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.ActiveCasesSelections INSTANCE = new ActiveCasesSelections();
    /**
     * Both coordinates are wrapped in CompiledNotNullType, so the tree marks them as never null,
     * unlike the nullable CaseNumber further down.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> coordinateSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("Latitude", new CompiledNotNullType(FloatType.Companion.getType())).build(),
            new CompiledField.Builder("Longitude", new CompiledNotNullType(FloatType.Companion.getType())).build()});
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> vehicleLocationSelections = CollectionsKt.listOf(
            new CompiledField.Builder("Coordinates", new CompiledNotNullType(VehicleLocationCoordinatesType.Companion.getType()))
                    .selections(coordinateSelections).build());
    /**
     * Selected under each case's ServiceExecution. Only CaseNumber may be null here; Status and
     * LastUpdatedAt are declared non-null.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> caseSummarySelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("CaseNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("Status", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("LastUpdatedAt", new CompiledNotNullType(StringType.Companion.getType())).build()});
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> caseSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("Id", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("VehicleLocation", new CompiledNotNullType(VehicleLocationType.Companion.getType()))
                    .selections(vehicleLocationSelections).build(),
            new CompiledField.Builder("ServiceExecution", new CompiledNotNullType(ServiceExecutionType.Companion.getType()))
                    .selections(caseSummarySelections).build()});
    /**
     * The data list type is not wrapped in CompiledNotNullType, so both the list and its entries
     * are declared nullable. The status and message fields are nullable scalars.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> responseSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("status", IntType.Companion.getType()).build(),
            new CompiledField.Builder("message", StringType.Companion.getType()).build(),
            new CompiledField.Builder("data", new CompiledListType(SparxCaseType.Companion.getType()))
                    .selections(caseSelections).build()});
    /**
     * The isActive argument is a literal Boolean.TRUE rather than a CompiledVariable, so this
     * selection reads no operation variables and always asks for active cases only.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("sparxCases", SparxCasesType.Companion.getSparxCasesType())
                    .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("isActive", Boolean.TRUE).build()))
                    .selections(responseSelections).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ActiveCasesSelections() {
        super();
    }
    
    /**
     * Returns the same static list on every call. Field names in it must match the response keys
     * exactly, including case, because GraphQL names are case-sensitive.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
