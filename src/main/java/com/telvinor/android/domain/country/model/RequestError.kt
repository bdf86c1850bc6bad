/*
 * Throwable for a failed request, carrying a numeric code (UNKNOWN_ERROR when unknown), an
 * optional message and cause, and mutable extra details.
 */
package com.telvinor.android.domain.country.model

open class RequestError(
    val errorCode: Int,
    override val message: String? = null,
    val throwable: Throwable? = null
) :
    Throwable(throwable) {

    companion object {
        const val UNKNOWN_ERROR = -1
    }

    var generator: String? = null
    var version: String? = null
    var startMessage: String? = null
    var endMessage: String? = null

    /**
     * Non-empty whitespace counts here, whereas hasMessage uses isNullOrBlank.
     */
    val hasExtraError: Boolean
        get() = !startMessage.isNullOrEmpty() || !endMessage.isNullOrEmpty()

    val hasMessage: Boolean
        get() = !message.isNullOrBlank()
}
