/*
 * Describes the serviceExecution field, chosen by the caseId variable, as a compiled selection
 * tree. For the case it reads the number, status, estimated arrival time and last update, plus the
 * lower-case status and message fields. For the assigned patrol it reads the company name, two
 * phone numbers and realtime position. coordinateSelections feeds patrolSelections, which feeds
 * caseSelections, which feeds the root; they must stay in that text order because Java initializes
 * static fields top to bottom.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.FloatType;
import app.graphql.schema.IntType;
import app.graphql.schema.PatrolType;
import app.graphql.schema.VehicleLocationCoordinatesType;
import app.graphql.schema.ServiceExecutionType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

/** Compiled selection set of the serviceExecution query. */
@StabilityInferred(parameters = 0)
public final class ServiceExecutionSelections {
    @org.jetbrains.annotations.NotNull()
    public static final app.selections.ServiceExecutionSelections INSTANCE = new ServiceExecutionSelections();
    /**
     * Latitude and Longitude are non-null inside a position, but the RealtimePosition holding them
     * is itself nullable, so a patrol may carry no position at all.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> coordinateSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("Latitude", new CompiledNotNullType(FloatType.Companion.getType())).build(),
            new CompiledField.Builder("Longitude", new CompiledNotNullType(FloatType.Companion.getType())).build()});
    /**
     * All four patrol fields are nullable, and the Patrol field that selects them is nullable too.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> patrolSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("CompanyName", StringType.Companion.getType()).build(),
            new CompiledField.Builder("CallCenterPhoneNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("DriverPhoneNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("RealtimePosition", VehicleLocationCoordinatesType.Companion.getType())
                    .selections(coordinateSelections).build()});
    /**
     * Status and status are two different fields, since GraphQL names are case-sensitive: Status
     * is a non-null String and status is a nullable Int. Only Status and LastUpdatedAt are
     * non-null here.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> caseSelections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("CaseNumber", StringType.Companion.getType()).build(),
            new CompiledField.Builder("Status", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("Patrol", PatrolType.Companion.getType()).selections(patrolSelections).build(),
            new CompiledField.Builder("EstimatedArrivalTime", StringType.Companion.getType()).build(),
            new CompiledField.Builder("LastUpdatedAt", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledField.Builder("status", IntType.Companion.getType()).build(),
            new CompiledField.Builder("message", StringType.Companion.getType()).build()});
    /**
     * caseId must be present among the operation variables; the serviceExecution result itself is
     * declared nullable.
     */
    @org.jetbrains.annotations.NotNull()
    private static final java.util.List<com.apollographql.apollo3.api.CompiledSelection> selections = CollectionsKt.listOf(
            new CompiledField.Builder("serviceExecution", ServiceExecutionType.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("caseId", new CompiledVariable("caseId")).build()))
                    .selections(caseSelections).build());
    public static final int $stable = 8;
    
    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ServiceExecutionSelections() {
        super();
    }
    
    /**
     * Returns the shared root list.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.apollographql.apollo3.api.CompiledSelection> getSelections() {
        return selections;
    }
}
