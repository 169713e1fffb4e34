package app.graphql.schema

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Absent, so an empty instance sends neither field.
 */
data class OverallFeedbackInput(
    val SatisfactionLevel: Optional<Int?> = Optional.Absent,
    val Remark: Optional<String?> = Optional.Absent
)
