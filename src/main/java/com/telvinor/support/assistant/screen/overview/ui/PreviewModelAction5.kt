/*
 * Shared empty action: invoking it changes no state and returns Unit.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction5 : () -> Unit {
    override fun invoke() = Unit
}
