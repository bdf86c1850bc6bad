/*
 * A plain Throwable with no message or cause, marking an invalid menu.
 */
package com.telvinor.android.throwable

class InvalidMenuError: Throwable()
