package com.telvinor.android.data.common.authentication

/**
 * Sealed class that contains the error state types for token data.
 */
sealed class TokenDataError {
    /**
     * Network failure while obtaining tokens, carrying no cause.
     */
    object ConnectionError : TokenDataError()
    /**
     * Any other failure, keeping the original throwable.
     */
    class Unknown(val error: Throwable) : TokenDataError()
}
