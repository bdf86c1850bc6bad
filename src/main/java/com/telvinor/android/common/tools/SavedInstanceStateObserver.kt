/*
 * Drops the first value delivered after a configuration change, detected by the
 * IS_CHANGING_CONFIGURATIONS flag in the saved bundle. Every later value is passed to
 * onActuallyChanged.
 */
package com.telvinor.android.common.tools

import android.os.Bundle

import androidx.lifecycle.Observer

import com.telvinor.android.common.tools.SavedStateConstant.IS_CHANGING_CONFIGURATIONS

abstract class SavedInstanceStateObserver<T>(savedInstanceState: Bundle?) : Observer<T> {

    private var skipFirstCall: Boolean = savedInstanceState?.getBoolean(IS_CHANGING_CONFIGURATIONS) ?: false

    /**
     * Marked final so subclasses cannot bypass the skip. Handle values in onActuallyChanged
     * instead.
     */
    final override fun onChanged(value: T) {
        if (skipFirstCall) {
            skipFirstCall = false
        } else {
            onActuallyChanged(value)
        }
    }

    abstract fun onActuallyChanged(value: T)
}
