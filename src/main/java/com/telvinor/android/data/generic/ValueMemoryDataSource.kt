/*
 * Holds one value in a nullable field, where null means no value.
 */
package com.telvinor.android.data.generic

public abstract class ValueMemoryDataSource<Type> : ValueDataSource<Type> {

    private var value: Type? = null

    override fun set(value: Type) {
        this.value = value
    }

    /**
     * With no value set this returns null through the unchecked cast, so check hasValue first.
     */
    override fun get(): Type = this.value as Type

    override fun remove() {
        this.value = null
    }

    override fun hasValue(): Boolean = this.value != null
}
