/*
 * Holds the value in one field; remove sets it to null, and hasValue is true only while that field
 * is non-null.
 */
package com.telvinor.android.repositories.generic

abstract class ValueMemoryDataSource<Type> : ValueDataSource<Type> {
    private var value: Type? = null

    override fun set(value: Type) {
        this.value = value
    }

    override fun get(): Type? {
        return value
    }

    override fun remove() {
        value = null
    }

    override fun hasValue(): Boolean {
        return value != null
    }
}
