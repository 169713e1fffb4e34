/*
 * Carries an optional satisfaction level and remark, each Absent unless explicitly set.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class OverallFeedbackInput(
    val satisfactionLevelValue: Optional<Int?> = Optional.Absent,
    val remarkValue: Optional<String?> = Optional.Absent
)
