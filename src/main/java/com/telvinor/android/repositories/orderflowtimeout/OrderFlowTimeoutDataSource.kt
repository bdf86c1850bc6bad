/*
 * Stores the order flow timeout timestamp in the app's shared preferences through Prefs.App,
 * behind the generic Long value data source contract.
 */
package com.telvinor.android.repositories.orderflowtimeout

import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.repositories.generic.ValueDataSource

import javax.inject.Inject

class OrderFlowTimeoutDataSource @Inject constructor() : ValueDataSource<Long> {
    override fun set(value: Long) {
        Prefs.App.setOrderFlowTimeoutTimestamp()
    }

    override fun get(): Long? {
        return Prefs.App.getOrderFlowTimeoutTimestamp()
    }

    override fun remove() {
        Prefs.App.resetOrderFlowTimeoutTimestamp()
    }

    /**
     * Reads the preference again rather than caching it, so it stays consistent with get.
     */
    override fun hasValue(): Boolean {
        return Prefs.App.getOrderFlowTimeoutTimestamp() != null
    }
}
