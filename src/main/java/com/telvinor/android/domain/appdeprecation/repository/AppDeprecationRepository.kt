/*
 * Declares suspending access to the deprecation actions for a country code and to the last prompt
 * date stored for each action type.
 */
package com.telvinor.android.domain.appdeprecation.repository

import java.util.Date

interface AppDeprecationRepository {
    suspend fun getDeprecationActions(countryCode: String): List<DeprecationDomainAction>
    suspend fun updateLastPrompt(actionType: String, date: Date)
    suspend fun clearLastPrompt()
    suspend fun getLastPrompt(actionType: String): Date?
}
