package com.brilabex.navi

object BrilabexEventHandlerRegistry {
    /**
     * One handler serves the whole process. It stays null until set, and callers must check for
     * that.
     */
    var handler: BrilabexEventHandler? = null
}
