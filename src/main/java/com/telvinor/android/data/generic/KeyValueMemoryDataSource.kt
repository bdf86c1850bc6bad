/*
 * Backs the keyed store contract with a mutable map created on first use.
 */
package com.telvinor.android.data.generic

public abstract class KeyValueMemoryDataSource<Key : Any, ResponseType> :
    KeyValueDataSource<Key, ResponseType> {

    private val store: MutableMap<Key, ResponseType> by lazy { mutableMapOf() }

    override fun set(key: Key, obj: ResponseType) {
        store[key] = obj
    }

    override fun get(key: Key): ResponseType? = store[key]

    /**
     * Returns a copy, so callers cannot change the store through it and later writes do not show
     * in it.
     */
    override fun get(): Map<Key, ResponseType> = store.toMap()

    override fun remove(key: Key): ResponseType? = store.remove(key)

    override fun clear() = store.clear()

    override val size: Int get() = store.size
}
