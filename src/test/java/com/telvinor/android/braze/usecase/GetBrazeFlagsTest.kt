/*
 * Stubs FeatureToggleRepository with one getter per Braze flag and runs the five use cases against
 * it.
 */
package com.telvinor.android.braze.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each Braze use case answers with the value of its own feature flag, and only that one.
 */
class GetBrazeFlagsTest {

    @Test
    fun eachUseCaseFollowsItsOwnFlag() = runBlocking {
        // The values alternate true and false, so a use case reading a neighbouring flag would
        // give the wrong result. The mock is not relaxed, so a call to a getter left unstubbed
        // would throw.
        val toggles = mockk<FeatureToggleRepository> {
            every { getBrazeEnabled() } returns true
            every { getBrazeAfterOrderEnabled() } returns false
            every { getBrazeInboxEnabled() } returns true
            every { getBrazePushNotificationsEnabled() } returns false
            every { getBrazeRestaurantListEnabled() } returns true
        }
        // Each result is compared by equality with TResult.Success wrapping that flag's value, in
        // the same order as the use cases.
        assertEquals(
            listOf(true, false, true, false, true).map { TResult.Success(it) },
            listOf(
                GetBrazeEnabled(toggles).execute(),
                GetBrazeAfterOrderEnabled(toggles).execute(),
                GetBrazeInboxEnabled(toggles).execute(),
                GetBrazePushNotificationsEnabled(toggles).execute(),
                GetBrazeRestaurantListEnabled(toggles).execute(),
            )
        )
    }
}
