package com.telvinor.android.common.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-shot events (navigation, a dialog, a toast): each value set is delivered to
 * one observer once, and not again after a configuration change. With several observers only one
 * of them gets a given value.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches to active observers at once; raised after
        // it, the wrapper would read false and drop this value.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event without a value, for SingleLiveEvent<Unit> and other events whose value is
     * not read.
     */
    @MainThread
    fun call() {
        value = null
    }
}
