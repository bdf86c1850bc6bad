/*
 * Internal no-op () -> Unit; each call simply returns Unit, nothing else.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction7 : () -> Unit {
    override fun invoke() = Unit
}
