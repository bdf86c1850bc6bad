/*
 * Implements the app rating repository by forwarding every read and write to the local rating data
 * source unchanged, adding no caching or transformation. The setters return the data source's
 * Flow<Unit> as is.
 */
package com.telvinor.android.data.apprating.reposiitory

import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource
import com.telvinor.android.domain.apprating.repository.AppRatingRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date
import javax.inject.Inject

class AppRatingRepositoryImpl @Inject constructor(
    private val dataSource: AppRatingLocalDataSource,
) : AppRatingRepository {

    /**
     * The custom getter reads dataSource.lastReviewedVersion on each access instead of holding the
     * flow in a field.
     */
    override val lastReviewedVersion: Flow<Int>
        get() = dataSource.lastReviewedVersion

    override fun setLastReviewedVersion(version: Int): Flow<Unit> =
        dataSource.setLastReviewedVersion(version = version)

    override val lastRatingDates: Flow<List<Date>>
        get() = dataSource.lastRatingDates

    override fun setLastRatingDates(dates: List<Date>): Flow<Unit> =
        dataSource.setLastRatingDates(dates = dates)
}
