/*
 * Declares the one operation for clearing the order flow timeout.
 */
package com.telvinor.android.repositories.orderflowtimeout.repository

interface OrderFlowTimeoutRepository {

    fun reset()
}
