/*
 * An exception with a fixed message stating that no location was selected.
 */
package com.telvinor.android.throwable

class NoLocationSelectedException : Exception("No location was selected")
