package com.telvinor.android.domain.paymentmethod.extension

// Payment method "18" is opened without custom tabs
fun String.doesPaymentMethodSupportCustomTabs() = this != "18"
