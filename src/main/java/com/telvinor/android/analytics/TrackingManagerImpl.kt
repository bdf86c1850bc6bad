package com.telvinor.android.analytics

/**
 * Customer status strings used to tag orders as coming from returning or new customers.
 */
const val CUSTOMER_RETURNING_POSITIVE_STATUS = "return"
const val CUSTOMER_RETURNING_NEGATIVE_STATUS = "new"
