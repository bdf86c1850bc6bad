/*
 * Contract for a single value that can be read, replaced, removed or checked.
 */
package com.telvinor.android.data.generic

public interface ValueDataSource<T> {

    public fun get(): T

    public fun set(value: T)

    public fun remove()

    public fun hasValue(): Boolean
}
