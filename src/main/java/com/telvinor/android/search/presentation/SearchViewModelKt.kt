/*
 * Downcasts read-only StateFlow and SharedFlow references back to their mutable types so callers
 * can emit through them. A receiver that is not actually mutable makes the cast throw.
 */
@file:JvmName("SearchViewModelKt")

package com.telvinor.android.search.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.mutable(): MutableStateFlow<T> = this as MutableStateFlow<T>

fun <T> SharedFlow<T>.mutable(): MutableSharedFlow<T> = this as MutableSharedFlow<T>
