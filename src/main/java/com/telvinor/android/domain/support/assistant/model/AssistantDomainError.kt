/*
 * Assistant failures come in two kinds: ConnectionError, or Unknown with an optional cause.
 */
package com.telvinor.android.domain.support.assistant.model

sealed class AssistantDomainError {
    class Unknown(
        val throwable: Throwable? = null
    ) : AssistantDomainError()

    object ConnectionError : AssistantDomainError()
}
