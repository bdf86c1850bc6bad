/*
 * Turns the remote data source's stream of result wrappers for one tracking reference into a
 * stream of domain models, mapping successes through the model mapper and errors through the error
 * mapper, while clearing is passed straight to the remote source.
 */
package com.telvinor.android.data.foodtracker.repository

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.foodtracker.datasource.FoodTrackerEventsRemoteDataSource
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventErrorMapper
import com.telvinor.android.data.foodtracker.mapper.FoodTrackerEventMapper
import com.telvinor.android.domain.foodtracker.model.FoodTrackerEventModel
import com.telvinor.android.domain.foodtracker.repository.FoodTrackerEventsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

public class FoodTrackerEventsRepositoryImpl @Inject constructor(
    private val remoteDataSource: FoodTrackerEventsRemoteDataSource,
    internal val modelMapper: FoodTrackerEventMapper,
    internal val errorMapper: FoodTrackerEventErrorMapper,
) :
    FoodTrackerEventsRepository {

    override suspend fun getEventFlow(trackingReference: String): Flow<FoodTrackerEventModel> =
        remoteDataSource.getEventFlow(trackingReference).mapNotNull {
            // A success emits its mapped model, which mapNotNull drops if the mapper yields null;
            // an error is thrown as the mapped exception, ending the flow for its collector.
            when (it) {
                is TResult.Success -> modelMapper.map(it.value)
                is TResult.Error -> throw errorMapper.map(it.error)
            }
        }

    override fun clearEventFlow() {
        remoteDataSource.clearEventFlow()
    }
}
