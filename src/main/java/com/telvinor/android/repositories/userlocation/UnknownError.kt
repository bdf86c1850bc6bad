/*
 * Singleton UserLocationResult case for a failure with no more specific cause given.
 */
package com.telvinor.android.repositories.userlocation

object UnknownError : UserLocationResult()
