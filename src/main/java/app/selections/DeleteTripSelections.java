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
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Compiled selection tree for the deleteTrip mutation. It is built once when the class loads and
 * shared through INSTANCE, with leaf lists assigned before the parents that embed them.
 */
@StabilityInferred(parameters = 0)
public final class DeleteTripSelections {
    public static final int $stable;
    @NotNull
    public static final DeleteTripSelections INSTANCE = new DeleteTripSelections();
    @NotNull
    private static final List<CompiledSelection> deleteTripSelections;
    @NotNull
    private static final List<CompiledSelection> dataSelections;
    @NotNull
    private static final List<CompiledSelection> errorSelections;
    @NotNull
    private static final List<CompiledSelection> imageSelections;
    @NotNull
    private static final List<CompiledSelection> tripFactSelections;
    @NotNull
    private static final List<CompiledSelection> tripSelections;

    private DeleteTripSelections() {
    }

    static {
        // The image id is the only required field here. The path and timestamps are nullable
        // strings.
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("imagePath", StringType.Companion.getStringType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        imageSelections = listOf;
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("key", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("available", CompiledGraphQL._notNull(BooleanType.Companion.getBooleanType())).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        tripFactSelections = listOf2;
        // Trip images and facts reuse the two lists assigned just above. Each builder keeps the
        // list object it is handed, so those assignments must stay ahead of this one.
        tripSelections = CollectionsKt.listOf(new CompiledField.Builder("id", StringType.Companion.getStringType()).build(), new CompiledField.Builder("title", StringType.Companion.getStringType()).build(), new CompiledField.Builder("filePath", StringType.Companion.getStringType()).build(), new CompiledField.Builder("order", CompiledGraphQL._notNull(IntType.Companion.getIntType())).build(), new CompiledField.Builder("duration", IntType.Companion.getIntType()).build(), new CompiledField.Builder("distance", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("ratingFun", IntType.Companion.getIntType()).build(), new CompiledField.Builder("ratingView", IntType.Companion.getIntType()).build(), new CompiledField.Builder("ratingStreet", IntType.Companion.getIntType()).build(), new CompiledField.Builder("tripImages", CompiledGraphQL._list_2(TripImageType.Companion.getType())).selections(listOf).build(), new CompiledField.Builder("tripFacts", CompiledGraphQL._list_2(TripFactType.Companion.getType())).selections(listOf2).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("errorCode", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build());
        errorSelections = listOf3;
        // This is built after tripSelections for the same reason. On each error only errorCode and
        // message are required. data, status, message and the errors list itself may all come back
        // null.
        dataSelections = CollectionsKt.listOf(new CompiledField.Builder("data", TripType.Companion.getType()).selections(tripSelections).build(), new CompiledField.Builder("status", IntType.Companion.getIntType()).build(), new CompiledField.Builder("message", StringType.Companion.getStringType()).build(), new CompiledField.Builder("errors", CompiledGraphQL._list_2(ResponseErrorType.Companion.getResponseErrorType())).selections(listOf3).build());
        // The tripId argument is bound to an operation variable of the same name, so the mutation
        // document must declare $tripId. Renaming either side alone breaks the binding.
        deleteTripSelections = CollectionsKt.listOf(new CompiledField.Builder("deleteTrip", TripResponseType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("tripId", new CompiledVariable("tripId")).build())).selections(dataSelections).build());
        $stable = 8;
    }

    @NotNull
    public final List<CompiledSelection> getDeleteTripSelections() {
        // Returns the same list on every call. It holds the single deleteTrip root field.
        return deleteTripSelections;
    }
}
