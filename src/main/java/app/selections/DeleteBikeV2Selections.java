/*
 * Builds, once at class load, the Apollo compiled selection tree for the deleteBikeV2 field and
 * exposes it through the shared instance. The tree asks only for status and message and passes two
 * ids as arguments.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.IntType;
import app.graphql.schema.RelGarageBikeV2Type;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
* Selection set of the deleteBikeV2 field.
*/
@StabilityInferred(
   parameters = 0
)
public final class DeleteBikeV2Selections {
   /**
    * The only instance, made in the static block. The private constructor stops any other.
    */
   @NotNull
   public static final DeleteBikeV2Selections instance;
   @NotNull
   private static final List<CompiledSelection> statusMessageSelections;
   @NotNull
   private static final List<CompiledSelection> deleteBikeV2Selections;
   public static final int $stable = 8;

   private DeleteBikeV2Selections() {
   }

   @NotNull
   public final List<CompiledSelection> getDeleteBikeV2Selections() {
      // Returns the same shared list on every call.
      return deleteBikeV2Selections;
   }

   static {
      instance = new DeleteBikeV2Selections();
      // Both fields are nullable. This must run before the next line reads the list.
      statusMessageSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build()});
      // It shares its result type with addBikeV2 but selects no data, only status and message.
      // Both arguments are bound to variables of the same names: deleteBikeV2(bikeId: $bikeId,
      // garageId: $garageId) { status message }.
      deleteBikeV2Selections = CollectionsKt.listOf((new CompiledField.Builder("deleteBikeV2", RelGarageBikeV2Type.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("bikeId", new CompiledVariable("bikeId"))).build(), (new CompiledArgument.Builder("garageId", new CompiledVariable("garageId"))).build()})).selections(statusMessageSelections).build());
   }
}
