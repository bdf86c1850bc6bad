/*
 * Decides whether to offer an in-app review and, if so, returns a callback that records it. The
 * flow fails with NotReturningCustomer for users who are not returning customers. It emits null
 * when the stored reviewed version equals the current version code, or when three or more ratings
 * are already stored. Otherwise it waits two seconds and emits the callback. Invoking the callback
 * launches in the caller's scope, saves the current version, and appends the current date to the
 * rating dates.
 */
package com.telvinor.android.domain.apprating.usecase

import com.telvinor.android.domain.apprating.exception.NotReturningCustomer
import com.telvinor.android.domain.apprating.repository.AppRatingRepository
import com.telvinor.android.domain.base.FlowUseCase
import com.telvinor.android.domain.user.repository.UserRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CheckShouldExecuteAppReview @Inject constructor(
    private val appRatingRepository: AppRatingRepository,
    private val userRepository: UserRepository
) : FlowUseCase<CheckShouldExecuteAppReview.Parameters, OnAppReviewCompletion?> {

    data class Parameters(val currentDate: Date, val appVersionCode: Int, val scope: CoroutineScope)

    override fun execute(params: Parameters): Flow<OnAppReviewCompletion?> =
        flow {
            /**
             * A null customerIsReturning counts as not returning, so the flow fails instead of
             * emitting.
             */
            if (userRepository.user.customerIsReturning != true) {
                throw NotReturningCustomer()
            }

            val lastReviewedVersion = appRatingRepository.lastReviewedVersion.first()

            // Only prompt user if the app is not on the same version of the last time
            if (lastReviewedVersion == params.appVersionCode) {
                emit(null)
                return@flow
            }

            /**
             * Copied into a mutable list that the callback later appends to, so it extends this
             * snapshot rather than re-reading the repository.
             */
            val lastRatingDates =
                appRatingRepository.lastRatingDates.first().toMutableList()

            // The app should not be rated more than three times
            if (lastRatingDates.size >= MAX_AMOUNT_OF_RATING_TIMES) {
                emit(null)
                return@flow
            }

            // Wait before offering the review
            delay(EXECUTION_DELAY)
            emit(generateOnAppReviewCompletion(params, lastRatingDates))
        }

    private fun generateOnAppReviewCompletion(
        params: Parameters,
        lastRatingDates: MutableList<Date>
    ) =

        object : OnAppReviewCompletion {

            override fun invoke() {
                params.scope.launch {
                    // Each save is collected to completion before the next starts, so the version
                    // is stored before the dates.
                    appRatingRepository.setLastReviewedVersion(params.appVersionCode)
                        .collect()

                    lastRatingDates.add(params.currentDate)

                    appRatingRepository.setLastRatingDates(lastRatingDates).collect()
                }
            }
        }
}

private const val EXECUTION_DELAY = 2_000L
private const val MAX_AMOUNT_OF_RATING_TIMES = 3
