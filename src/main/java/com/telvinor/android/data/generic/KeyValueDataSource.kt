/*
 * Contract for a keyed store: entries are set, read singly or as a whole map, removed, or cleared.
 */
package com.telvinor.android.data.generic

public interface KeyValueDataSource<Key : Any, Value> {

    public val size: Int

    public fun set(key: Key, obj: Value)

    public fun get(key: Key): Value?

    public fun get(): Map<Key, Value>

    public fun remove(key: Key): Value?

    public fun clear()
}
