/*
 * Enumerates seven named card states; their order fixes each ordinal.
 */
package com.telvinor.android.ui.widget

enum class CardState {
    IDLE,
    PENDING,
    SUCCESS,
    CANCELLED,
    FAILED,
    TIMEOUT,
    ERROR_NO_RETRY
}
