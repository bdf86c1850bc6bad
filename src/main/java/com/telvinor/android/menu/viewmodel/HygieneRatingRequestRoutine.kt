/*
 * Runs the hygiene rating use case for the view model's restaurantId and returns its Result
 * unchanged.
 */
package com.telvinor.android.menu.viewmodel

import com.telvinor.android.domain.hygienerating.model.HygieneRating
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.util.Result

internal suspend fun MenuViewModel.hygieneRatingRequestRoutine(): Result<HygieneRating> =
    getHygieneRating.execute(GetHygieneRating.Parameters(restaurantId))
