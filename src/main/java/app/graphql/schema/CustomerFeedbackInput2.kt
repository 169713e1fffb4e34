package app.graphql.schema

import com.apollographql.apollo3.api.Optional

public data class CustomerFeedbackInput2(
  public val OverallFeeback: Optional<OverallFeedbackInput?> = Optional.Absent,
  public val Questionnaire: Optional<Any?> = Optional.Absent,
) {
  /**
   * toString reports the schema input name, without the 2 suffix.
   */
  override fun toString(): String = "CustomerFeedbackInput(OverallFeeback=$OverallFeeback, Questionnaire=$Questionnaire)"
}
