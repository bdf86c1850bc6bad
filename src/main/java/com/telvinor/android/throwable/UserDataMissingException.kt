/*
 * An exception that names the missing property and appends it to its message.
 */
package com.telvinor.android.throwable

class UserDataMissingException(val missingProperty: String): Exception("Missing used data: $missingProperty")
