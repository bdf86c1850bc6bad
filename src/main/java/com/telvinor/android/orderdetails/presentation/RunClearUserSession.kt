/*
 * Starts clearing the user session in a new coroutine and returns without waiting.
 */
package com.telvinor.android.orderdetails.presentation

import kotlinx.coroutines.launch

internal fun OrderDetailsViewModel.runClearUserSession() {
    launch { clearUserSession.execute() }
}
