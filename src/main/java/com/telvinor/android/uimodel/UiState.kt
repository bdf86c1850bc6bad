package com.telvinor.android.uimodel

/**
 * UiState enables you to easily create actions like populating the screen with loading, success,
 * and error. The success state usually holds the data displayed in the UI.
 */
sealed class UiState<T> {
  /**
   * Every state exposes data, so a screen can keep showing the last known value while loading or
   * after an error.
   */
  abstract val data: T?

  data class Success<T>(override val data: T) : UiState<T>()
  data class Loading<T>(override val data: T? = null) : UiState<T>()
  data class Error<T>(val error: Throwable? = null, override val data: T? = null) : UiState<T>()
}
