package com.telvinor.android.ui.widget

/**
 * Used as a hack to avoid the comparison between non-comparable objects, such as lambdas, when
 * adding them to [androidx.lifecycle.LiveData].
 *
 * Without wrapping the lambdas with this class, when the LiveData contains lambdas or any non
 * comparable objects and the [androidx.lifecycle.LiveData] is updated, the
 * [androidx.lifecycle.Observer] should be only triggered for the new value. This doesn't work
 * if the new value is the same and the observed objects are object instances or lambdas
 */
open class NoHashCallback<T>(
    val value: T
) {
    /**
     * Every instance equals every other, so LiveData and diffing treat any two callbacks as
     * unchanged, whatever they wrap.
     */
    override fun equals(other: Any?) = true

    override fun hashCode() = 0
}
