package com.telvinor.android.repositories.placeorder.repository

/**
 * Runs [block] with this error and returns it, e.g. to log it before throwing.
 */
internal inline fun <T : Throwable> T.tap(block: (T) -> Unit): T = also(block)

/**
 * Throws this error.
 */
internal fun Throwable.throws(): Nothing = throw this
