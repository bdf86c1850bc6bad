/*
 * An exception with a fixed message stating that no payment method was selected.
 */
package com.telvinor.android.throwable

class NoPaymentMethodSelectedException : Exception("No payment method was selected")
