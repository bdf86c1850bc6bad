/*
 * Boolean checks on validation results: only ERROR fails isValid, while WARNING passes it yet sets
 * hasWarnings.
 */
@file:JvmName("CheckoutFormValidationKt")

package com.telvinor.android.domain.checkoutform.validation

fun CheckoutFormValidation.isValid() = type != CheckoutFormValidation.Type.ERROR

fun CheckoutFormValidation.isWarning() = type == CheckoutFormValidation.Type.WARNING

/**
 * An empty list counts as valid.
 */
fun List<CheckoutFormValidation>.isValid() = all { it.isValid() }

fun List<CheckoutFormValidation>.hasWarnings() = any { it.isWarning() }
