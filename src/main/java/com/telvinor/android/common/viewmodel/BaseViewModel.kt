package com.telvinor.android.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvinor.android.common.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the screens' view models. As a CoroutineScope, every launch here runs on the IO
 * dispatcher under job and is cancelled in onCleared. State is exposed read-only (LiveData,
 * StateFlow, SharedFlow) and written through mutable().
 */
abstract class BaseViewModel(
    private val dispatchers: CoroutineContextProvider
) : ViewModel(), CoroutineScope {

    /**
     * One job for every launch; once it is cancelled in onCleared, any later launch starts already
     * cancelled.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatchers.io + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * The cast checks only the erased type, so a StateFlow that is not a MutableStateFlow throws
     * ClassCastException here.
     */
    fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> {
        return this as MutableStateFlow<T>
    }

    fun <T> SharedFlow<T>.mutable(): MutableSharedFlow<T> {
        // Same unchecked cast as for StateFlow above; a wrong type throws ClassCastException.
        return this as MutableSharedFlow<T>
    }

    fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
        // as? turns a wrong type into an IllegalStateException with a message instead of a
        // ClassCastException.
        return (this as? MutableLiveData<T>)
            ?: throw IllegalStateException("this LiveData is not mutable")
    }

    // Call form of mutable() above, as in mutable(state).postValue(value).
    @JvmName("mutableOf")
    fun <T> mutable(liveData: LiveData<T>): MutableLiveData<T> = liveData.mutable()

    fun <T> LiveData<T>.mediator(): MediatorLiveData<T> {
        return (this as? MediatorLiveData<T>)
            ?: throw IllegalStateException("this LiveData is not a MediatorLiveData")
    }

    fun <T> LiveData<T>.single(): SingleLiveEvent<T> {
        return (this as? SingleLiveEvent<T>)
            ?: throw IllegalStateException("this LiveData is not a SingleLiveEvent")
    }

    /**
     * Fires a one-shot event (SingleLiveEvent or LiveEvent); without arg, null is posted. Any other
     * LiveData throws.
     */
    operator fun <T> LiveData<T>.invoke(arg: T? = null) {
        // postValue hands the value to the main thread, where observers receive it.
        when (this) {
            is SingleLiveEvent<T> -> postValue(arg)
            is LiveEvent<T> -> postValue(arg)
            else -> throw IllegalStateException("this LiveData is not a SingleLiveEvent or LiveEvent")
        }
    }
}
