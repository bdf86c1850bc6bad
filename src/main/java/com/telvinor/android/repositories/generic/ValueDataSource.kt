/*
 * Contract for storing a single value that can be absent.
 */
package com.telvinor.android.repositories.generic

interface ValueDataSource<T> {
    fun set(value: T)
    fun get(): T?
    fun remove()
    fun hasValue(): Boolean
}
