/*
 * Exception with a fixed message for failed payment method retrieval.
 */
package com.telvinor.android.domain.paymentmethod.usecase

class PaymentMethodsNotRetrievedException : Exception("Wasn't possible to retrieve list of payment methods")
