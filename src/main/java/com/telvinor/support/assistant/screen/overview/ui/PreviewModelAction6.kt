/*
 * Singleton function object usable as a callback that performs no work.
 */
package com.telvinor.support.assistant.screen.overview.ui

internal object PreviewModelAction6 : () -> Unit {
    override fun invoke() = Unit
}
