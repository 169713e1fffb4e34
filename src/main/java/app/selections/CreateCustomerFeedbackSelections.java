/*
 * Builds, once at class load, the Apollo compiled selection tree for the createCustomerFeedback
 * field and exposes it through the shared instance. The tree selects only status and message and
 * passes two arguments.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.CustomerFeedbackType;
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
* Selection set of the createCustomerFeedback field.
*/
@StabilityInferred(
   parameters = 0
)
public final class CreateCustomerFeedbackSelections {
   /**
    * The only instance, made in the static block. The private constructor stops any other.
    */
   @NotNull
   public static final CreateCustomerFeedbackSelections instance;
   @NotNull
   private static final List<CompiledSelection> statusMessageSelections;
   @NotNull
   private static final List<CompiledSelection> createCustomerFeedbackSelections;
   public static final int $stable = 8;

   private CreateCustomerFeedbackSelections() {
   }

   @NotNull
   public final List<CompiledSelection> getCreateCustomerFeedbackSelections() {
      // Returns the same shared list on each call.
      return createCustomerFeedbackSelections;
   }

   static {
      instance = new CreateCustomerFeedbackSelections();
      // Both fields are nullable. This list must be assigned before the next line reads it.
      statusMessageSelections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("status", IntType.Companion.getType())).build(), (new CompiledField.Builder("message", StringType.Companion.getType())).build()});
      // caseId is bound to a variable of the same name, but the argument customerFeedback is bound
      // to the variable customerFeedbackInput: createCustomerFeedback(caseId: $caseId,
      // customerFeedback: $customerFeedbackInput) { status message }.
      createCustomerFeedbackSelections = CollectionsKt.listOf((new CompiledField.Builder("createCustomerFeedback", CustomerFeedbackType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("caseId", new CompiledVariable("caseId"))).build(), (new CompiledArgument.Builder("customerFeedback", new CompiledVariable("customerFeedbackInput"))).build()})).selections(statusMessageSelections).build());
   }
}
