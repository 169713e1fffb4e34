package app.motorsport

/**
 * One flag shared by all callers; it starts false.
 */
object RaceFlagState {

    // Not a compile-time constant, so readers load this class.
    @JvmField
    val LIMIT: Int = 8

    var enabled: Boolean = false
}
