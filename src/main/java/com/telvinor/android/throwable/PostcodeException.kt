/*
 * An exception whose message is whatever text the caller passes in.
 */
package com.telvinor.android.throwable

class PostcodeException(override val message: String) : Exception()
