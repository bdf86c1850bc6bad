/*
 * An exception whose fixed message says the user has no allowance object.
 */
package com.telvinor.android.throwable

class NoAllowanceAvailableException : Exception("The user doesn't have an allowance object")
