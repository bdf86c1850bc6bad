/*
 * Stores the app rating history as flows: past rating dates and the last reviewed version code,
 * with setters returning completion flows.
 */
package com.telvinor.android.domain.apprating.repository

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.Unit

interface AppRatingRepository {

    val lastRatingDates: Flow<List<Date>>
    val lastReviewedVersion: Flow<Int>

    fun setLastRatingDates(dates: List<Date>): Flow<Unit>
    fun setLastReviewedVersion(version: Int): Flow<Unit>

}
