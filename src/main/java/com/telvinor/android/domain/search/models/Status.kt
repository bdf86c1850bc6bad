/*
 * Closed set of opening states, where only PreOrder carries data, its next available hour.
 */
package com.telvinor.android.domain.search.models

sealed class Status {
    object Opened : Status()
    class PreOrder(val nextAvailableHour: String) : Status()
    object Closed : Status()
}
