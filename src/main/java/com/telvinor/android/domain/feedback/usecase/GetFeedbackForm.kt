/*
 * Loads the feedback form from the feature toggle repository and wraps it in a TResult. It reports
 * an error both when no form is returned and when the form equals a default-constructed
 * FeedbackFormDomainModel. Callers therefore get Success only for a form that differs from the
 * defaults.
 */
package com.telvinor.android.domain.feedback.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import javax.inject.Inject

class GetFeedbackForm @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository
) : NoParamsResultUseCase<FeedbackFormDomainModel, CommonError> {

    /**
     * Both failure branches carry the same message, so a caller cannot tell a missing form from an
     * unconfigured one.
     */
    override suspend fun execute(): TResult<FeedbackFormDomainModel, CommonError.Other> {
        val formData = featureToggleRepository.getFeedbackForm()

        return when {
            formData == null -> TResult.Error(
                CommonError.Other(error = Throwable("Error loading feedback form"))
            )

            // An all-defaults form counts as not configured
            formData == FeedbackFormDomainModel() -> TResult.Error(
                CommonError.Other(error = Throwable("Error loading feedback form"))
            )

            else -> TResult.Success(formData)
        }
    }
}
