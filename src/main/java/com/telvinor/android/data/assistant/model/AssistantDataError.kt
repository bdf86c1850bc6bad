/*
 * Failure kinds: a shared connection-error singleton, or Unknown with a possibly null cause.
 */
package com.telvinor.android.data.assistant.model

sealed class AssistantDataError {
    object ConnectionError : AssistantDataError()
    class Unknown(val error: Throwable?) : AssistantDataError()
}
