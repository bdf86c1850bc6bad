/*
 * Declares local storage for the last reviewed app version and past rating dates, read as flows
 * and written through Flow-returning setters.
 */
package com.telvinor.android.data.apprating.datasource

import kotlinx.coroutines.flow.Flow
import java.util.Date

interface AppRatingLocalDataSource {

    val lastReviewedVersion: Flow<Int>
    fun setLastReviewedVersion(version: Int): Flow<Unit>

    val lastRatingDates: Flow<List<Date>>
    fun setLastRatingDates(dates: List<Date>): Flow<Unit>
}
