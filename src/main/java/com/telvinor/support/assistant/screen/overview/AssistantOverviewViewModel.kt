package com.telvinor.support.assistant.screen.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Casts rather than wraps, so a LiveData that is not a MutableLiveData throws
 * IllegalStateException.
 */
fun <T> LiveData<T>.mutable(): MutableLiveData<T> =
    this as? MutableLiveData<T>
        ?: throw IllegalStateException("this LiveData is not mutable")
