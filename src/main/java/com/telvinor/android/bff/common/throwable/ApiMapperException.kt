/*
 * Exception with a fixed message, raised when an API response cannot be mapped.
 */
package com.telvinor.android.bff.common.throwable

class ApiMapperException : Exception("Could not map API response to Data Model")
