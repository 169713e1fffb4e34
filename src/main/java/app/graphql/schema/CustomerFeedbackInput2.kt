/*
 * Carries the input fields for customer feedback. Each field defaults to Absent, so a field that
 * is left out stays distinct from an explicit null.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class CustomerFeedbackInput2(
  public val overallFeedback: Optional<OverallFeedbackInput?> = Optional.Absent,
  public val questionnaire: Optional<Any?> = Optional.Absent,
) {
  override fun toString(): String = "CustomerFeedbackInput(OverallFeeback=$overallFeedback, Questionnaire=$questionnaire)"
}
