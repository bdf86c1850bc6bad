package com.renvalio.kirk

/**
 * Runs [block] only while debug logging is enabled, e.g. `Kirk.isDebugEnabled { Log.d(...) }`.
 */
internal inline fun Kirk.Companion.isDebugEnabled(block: () -> Unit) {
    // Being inline, this creates no lambda object, and nothing in the block is evaluated while
    // debug logging is off.
    if (isDebugEnabled) block()
}
