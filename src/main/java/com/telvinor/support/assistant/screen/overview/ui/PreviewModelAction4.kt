/*
 * A module-internal () -> Unit singleton that does nothing when invoked.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction4 : () -> Unit {
    override fun invoke() = Unit
}
