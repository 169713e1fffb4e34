/*
 * Builds, once at class load, the Apollo compiled selection tree for the createSparxCase field and
 * exposes it through the shared instance. The tree asks for caseId, status and message and passes
 * one argument.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.CaseCreatedResponseType;
import app.graphql.schema.IntType;
import app.graphql.schema.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
* Selection set of the createSparxCase field.
*/
@StabilityInferred(
   parameters = 0
)
public final class CreateSparxCaseSelections {
   /**
    * The only instance, made in the static block. The private constructor stops any other.
    */
   @NotNull
   public static final CreateSparxCaseSelections instance;
   @NotNull
   private static final List<CompiledSelection> caseSelections;
   @NotNull
   private static final List<CompiledSelection> createSparxCaseSelections;
   public static final int $stable = 8;

   private CreateSparxCaseSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getCreateSparxCaseSelections() {
      // Returns the same shared list on every call.
      return createSparxCaseSelections;
   }

   static {
      instance = new CreateSparxCaseSelections();
      // All three fields are nullable. The list must exist before the next line passes it to
      // selections().
      caseSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("caseId", StringType.Companion.getType())).build(), (new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build()});
      // The argument sparxCase is bound to the variable sparxCaseInput, so the operation must
      // declare that variable name: createSparxCase(sparxCase: $sparxCaseInput) { caseId status
      // message }.
      createSparxCaseSelections = CollectionsKt.listOf((new CompiledField.Builder("createSparxCase", CaseCreatedResponseType.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("sparxCase", new CompiledVariable("sparxCaseInput"))).build())).selections(caseSelections).build());
   }
}
