/*
 * Enumerates the two states named for a recurring payment method.
 */
package com.telvinor.android.repositories.recurringpayment.model

enum class RecurringPaymentStatus {
    AVAILABLE, AUTHENTICATION_REQUIRED
}
