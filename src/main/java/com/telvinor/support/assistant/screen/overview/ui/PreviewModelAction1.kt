/*
 * Supplies a shared do-nothing callback wherever a () -> Unit is expected.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction1 : () -> Unit {
    override fun invoke() = Unit
}
