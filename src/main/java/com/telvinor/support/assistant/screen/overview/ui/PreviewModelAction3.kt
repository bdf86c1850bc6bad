/*
 * Stateless internal callback object; calling it has no effect and returns Unit.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction3 : () -> Unit {
    override fun invoke() = Unit
}
