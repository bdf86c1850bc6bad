/*
 * Search failures are Unknown, which carries no cause, or ConnectionError.
 */
package com.telvinor.android.domain.support.assistant.model

sealed class SearchDomainError {
    object Unknown : SearchDomainError()
    object ConnectionError : SearchDomainError()
}
