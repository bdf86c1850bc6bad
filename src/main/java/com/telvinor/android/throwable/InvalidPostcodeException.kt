/*
 * Builds its message from the postcode, or uses a generic one when it is null.
 */
package com.telvinor.android.throwable

class InvalidPostcodeException(val postcode: String?)  : Exception(
    if (postcode == null){
        "Invalid postcode"
    } else{
        "$postcode is not a valid postcode"
    }
)
