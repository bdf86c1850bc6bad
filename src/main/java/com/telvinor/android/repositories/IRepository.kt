/*
 * Declares a generic repository contract for add, update and remove by entity or id, plus a helper
 * for writing to exposed LiveData.
 */
package com.telvinor.android.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@Deprecated("Yooo")
interface IRepository<T> {
    fun update(entity: T) {
        TODO("not implemented")
    }

    fun update(id: String, entity: T) {
        TODO("not implemented")
    }

    fun remove(entity: T) {
        TODO("not implemented")
    }

    fun remove(id: String) {
        TODO("not implemented")
    }

    fun add(entity: T) {
        TODO("not implemented")
    }

    fun add(id: String, entity: T) {
        TODO("not implemented")
    }

    /**
     * Returns the same instance cast to MutableLiveData and throws IllegalStateException for any
     * other LiveData, so call it only on values created as mutable.
     */
    fun <T> LiveData<T>.mutable(): MutableLiveData<T> {
        return this as? MutableLiveData ?: throw IllegalStateException("This LiveData is not mutable.")
    }
}
