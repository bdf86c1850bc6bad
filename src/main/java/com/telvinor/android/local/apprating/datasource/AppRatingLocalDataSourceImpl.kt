/*
 * Keeps app-rating state in a Preferences DataStore: the last reviewed version as an Int, and the
 * rating dates as one String built and read back by the mapper. Reads are flows that emit again
 * whenever the store changes. Each setter returns a cold flow that edits the store only when
 * collected.
 */
package com.telvinor.android.local.apprating.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.telvinor.android.data.apprating.datasource.AppRatingLocalDataSource
import com.telvinor.android.local.apprating.mapper.AppRatingDatesMapper
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

val lastReviewedVersionPreferenceKey: Preferences.Key<Int> = DataStoreConfiguration.AppRating.appRatingLastReviewedVersion
val lastRatingDatesPreferenceKey: Preferences.Key<String> = DataStoreConfiguration.AppRating.appRatingLastRatingDates

class AppRatingLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.APP_RATING) private val appRatingDataStore: DataStore<Preferences>,
    private val mapper: AppRatingDatesMapper,
) : AppRatingLocalDataSource {

    /**
     * A missing key reads as 0, so an empty store reports version 0.
     */
    override val lastReviewedVersion: Flow<Int> get() = appRatingDataStore.data.map { it[lastReviewedVersionPreferenceKey] ?: 0 }

    /**
     * Nothing is written until the returned flow is collected, and it completes after the edit
     * without emitting.
     */
    override fun setLastReviewedVersion(version: Int): Flow<Unit> = flow {
        appRatingDataStore.edit { it[lastReviewedVersionPreferenceKey] = version }
    }

    /**
     * The stored string goes to the mapper as is, including null when no dates were saved.
     */
    override val lastRatingDates: Flow<List<Date>> get() = appRatingDataStore.data.map {
        mapper.mapToData(it[lastRatingDatesPreferenceKey])
    }

    override fun setLastRatingDates(dates: List<Date>): Flow<Unit> = flow {
        val data = mapper.mapToEntity(dates)
        appRatingDataStore.edit { it[lastRatingDatesPreferenceKey] = data }
    }
}
