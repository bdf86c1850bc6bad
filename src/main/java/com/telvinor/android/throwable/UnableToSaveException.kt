/*
 * An exception with a fixed message saying that data could not be saved.
 */
package com.telvinor.android.throwable

class UnableToSaveException : Exception("Was not able to save data")
