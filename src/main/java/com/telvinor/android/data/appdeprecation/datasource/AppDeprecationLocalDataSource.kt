package com.telvinor.android.data.appdeprecation.datasource

import java.util.Date

/**
 * Remembers, per action type, when the user was last prompted, so prompts can be spaced out.
 */
interface AppDeprecationLocalDataSource {

    /**
     * Get the last prompt date for an action type
     * @param actionType the type linked to the action
     * @return a date or null if never set
     */
    suspend fun getLastPrompt(actionType: String): Date?

    /**
     * Update the last prompt date for an action type
     * @param actionType the type linked to the action
     * @param date the new date
     */
    suspend fun updateLastPrompt(actionType: String, date: Date)

    /**
     * Clear the last prompts
     */
    suspend fun clearLastPrompt()
}
