/*
 * A Throwable with no message or cause, marking a connection failure.
 */
package com.telvinor.android.throwable

class ConnectionError: Throwable() {}
