/*
 * Adds flow operators that drop values already seen or emit the running list of values so far.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.distinct(): Flow<T> = flow {
    // Seen values are kept for each collection, so 1, 2, 1 emits 1, 2.
    val past = mutableSetOf<T>()
    collect { value ->
        if (past.add(value)) {
            emit(value)
        }
    }
}

fun <T> Flow<T>.foldToList(): Flow<List<T>> = flow {
    val accumulator = mutableListOf<T>()
    collect { value ->
        accumulator.add(value)
        emit(accumulator)
    }
}
