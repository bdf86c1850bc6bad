/*
 * Passes screen-view tracking straight to the injected common analytics repository, adding no
 * logic of its own.
 */
package com.telvinor.android.domain.analytics.usecase

import com.telvinor.android.domain.analytics.model.common.ScreenTracking
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import javax.inject.Inject

class CommonAnalyticsInteractor @Inject constructor(private val analyticsRepository: CommonAnalyticsRepository) {

    fun trackScreenName(screen: ScreenTracking) {
        analyticsRepository.trackScreenName(screen)
    }
}
