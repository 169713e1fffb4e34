package app.maps

// Define a generic Measure<T: UnitLabel> data class
data class Measure<T : UnitLabel>(private val value: Double, private val unit: T) {
    /**
     * Value and unit are reachable only through these getters; equality compares both.
     */
    val amount: Double
        get() = value
    val measureUnit: T
        get() = unit
}
