/*
 * Implements reset by calling remove on the injected Long value data source; it touches no other
 * state.
 */
package com.telvinor.android.repositories.orderflowtimeout.repository

import com.telvinor.android.repositories.generic.ValueDataSource

import javax.inject.Inject

class OrderFlowTimeoutRepositoryImpl @Inject constructor(
    private val datasource: ValueDataSource<Long>
) : OrderFlowTimeoutRepository {

    override fun reset() {
        datasource.remove()
    }
}
