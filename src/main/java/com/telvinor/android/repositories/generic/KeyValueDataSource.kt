/*
 * Contract for a keyed store, used by CachingRepository as its local cache of responses.
 */
package com.telvinor.android.repositories.generic

interface KeyValueDataSource<Key, Value> {
    operator fun set(key: Key, obj: Value)
    operator fun get(key: Key): Value?
    fun get() : Map<Key, Value>
    fun remove(key: Key): Value?
    fun clear()
    fun getSize(): Int
}
