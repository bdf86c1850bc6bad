/*
 * A no-op AppDeprecationRepository. It stores nothing and always returns an empty action list and
 * a null last prompt, so no prompt date is ever kept.
 */
package com.telvinor.android.domain.appdeprecation.repository

import java.util.Date

class FakeAppDeprecationRepository : AppDeprecationRepository {
    override suspend fun clearLastPrompt() = Unit

    override suspend fun updateLastPrompt(actionType: String, date: Date) = Unit

    override suspend fun getDeprecationActions(countryCode: String): List<DeprecationDomainAction> = listOf()

    override suspend fun getLastPrompt(actionType: String): Date? = null
}
