/*
 * Lists three states a code can be in: valid, expired or invalid.
 */
package com.telvinor.android.activity.sidebar

enum class ViewState {
    CODE_VALID, CODE_EXPIRED, CODE_INVALID
}
