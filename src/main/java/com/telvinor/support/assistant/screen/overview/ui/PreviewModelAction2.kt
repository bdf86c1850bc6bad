/*
 * Singleton no-argument function whose invoke ignores the call and returns Unit.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction2 : () -> Unit {
    override fun invoke() = Unit
}
