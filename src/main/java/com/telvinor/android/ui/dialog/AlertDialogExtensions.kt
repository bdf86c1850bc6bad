/*
 * Adds chainable presets to TakeawayAlertDialog that fill the title, message or button labels from
 * TextProviderImpl text keys. Each preset returns the result of the underlying setter, so presets
 * can be chained before show().
 */
package com.telvinor.android.ui.dialog

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

fun TakeawayAlertDialog.setConnectionErrorMessage(): TakeawayAlertDialog =
    setTitle(TextProviderImpl.get(T.orders.empty_state.error_title))
        .setMessage(TextProviderImpl.get(T.takeaway.dialog.connection_problem_message))

/**
 * Shares its title with the session-expired preset below; only the message text differs.
 */
fun TakeawayAlertDialog.setLoginErrorMessage(): TakeawayAlertDialog =
    setTitle(TextProviderImpl.get(T.accessibility.sidebar.login_failed))
        .setMessage(TextProviderImpl.get(T.takeaway.login_dialog.login_failed))

fun TakeawayAlertDialog.setSessionExpiredErrorMessage(): TakeawayAlertDialog =
    setTitle(TextProviderImpl.get(T.accessibility.sidebar.login_failed))
        .setMessage(TextProviderImpl.get(T.takeaway.login_dialog.session_expired))

@JvmOverloads
fun TakeawayAlertDialog.setOkButtonAsPositive(callbackCode: Int? = null): TakeawayAlertDialog =
    setPositiveButton(TextProviderImpl.get(T.takeaway.dialog.confirm_dialog), callbackCode)

@JvmOverloads
fun TakeawayAlertDialog.setCancelButtonAsNegative(callbackCode: Int? = null): TakeawayAlertDialog =
    setNegativeButton(TextProviderImpl.get(T.takeaway.dialog.cancel_dialog), callbackCode)

/**
 * The retry label reuses the orders snackbar error-button text rather than a dialog-specific key.
 */
@JvmOverloads
fun TakeawayAlertDialog.setRetryButtonAsNeutral(callbackCode: Int? = null): TakeawayAlertDialog =
    setNeutralButton(TextProviderImpl.get(T.orders.snackbar.error_button), callbackCode)
