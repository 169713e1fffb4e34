/*
 * Maps raw strings of the GraphQL ConnectivityUnit enum to Kotlin constants, and UNKNOWN__ takes
 * any value the schema does not list.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

public enum class ConnectivityUnit2(
  public val rawValue: String,
) {
  CCU2("CCU2"),
  CUO("CUO"),
  bCCU("bCCU"),
  CCU3("CCU3"),
  none("none"),
  unknown("unknown"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ConnectivityUnit",
      values = listOf("CCU2", "CUO", "bCCU", "CCU3", "none", "unknown")
    )

    /** All values except [UNKNOWN__]. */
    public fun knownValues(): Array<ConnectivityUnit2> = arrayOf(CCU2, CUO, bCCU, CCU3, none, unknown)

    /**
     * Compares rawValue exactly and case-sensitively, so "ccu2" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ConnectivityUnit2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
