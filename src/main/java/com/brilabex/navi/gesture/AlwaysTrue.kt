package com.brilabex.navi.gesture

/**
 * A function which always returns true, independently of the parameter provided.
 */
object AlwaysTrue : () -> Boolean, (Any) -> Boolean {

    /**
     * Needed so that AlwaysTrue fits the zero-argument function type it implements.
     */
    override fun invoke(): Boolean {
        return true
    }

    /**
     * This overload lets AlwaysTrue serve as consumeClicks' default ClickEvent predicate.
     */
    override fun invoke(ignored: Any): Boolean {
        return true
    }
}
