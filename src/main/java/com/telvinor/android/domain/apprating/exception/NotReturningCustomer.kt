/*
 * Exception for a user who is not a returning customer, so no rating prompt is shown.
 */
package com.telvinor.android.domain.apprating.exception

class NotReturningCustomer :
    Exception(ERROR_NOT_RETURNING_CUSTOMER)

private const val ERROR_NOT_RETURNING_CUSTOMER =
    "It's not a returning customer, the rating dialog should not be prompted"
