/*
 * Supplies an elapsed-real-time reading as a Long from whichever implementation is injected.
 */
package com.telvinor.android.util

interface Clock {

    fun elapsedRealtime(): Long
}
