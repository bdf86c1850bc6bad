/*
 * Keeps entries in an in-memory map that is created on first use. set replaces any existing entry,
 * an absent key gives null, and get() returns a copy that later changes to the store do not
 * affect.
 */
package com.telvinor.android.repositories.generic

abstract class KeyValueMemoryDataSource<Key : Any, ResponseType> : KeyValueDataSource<Key, ResponseType> {
	private val store by lazy { mutableMapOf<Key, ResponseType>() }

	override fun set(key: Key, obj: ResponseType) {
		store[key] = obj
	}

	override fun get(key: Key): ResponseType? {
		return store[key]
	}

	override fun get(): Map<Key, ResponseType> {
		return store.toMap()
	}

	override fun remove(key: Key): ResponseType? {
		return store.remove(key)
	}

	override fun clear() {
		store.clear()
	}

	override fun getSize(): Int {
		return store.size
	}
}
