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

    private val toggles = mockk<FeatureToggleRepository> {
        every { getBrazeEnabled() } returns true
        every { getBrazeAfterOrderEnabled() } returns false
        every { getBrazeInboxEnabled() } returns true
        every { getBrazePushNotificationsEnabled() } returns false
        every { getBrazeRestaurantListEnabled() } returns true
    }

    @Test
    fun brazeEnabledFollowsTheGeneralFlag() = runBlocking {
        assertEquals(TResult.Success(true), GetBrazeEnabled(toggles).execute())
        every { toggles.getBrazeEnabled() } returns false
        assertEquals(TResult.Success(false), GetBrazeEnabled(toggles).execute())
    }

    @Test
    fun afterOrderFollowsItsFlag() = runBlocking {
        assertEquals(TResult.Success(false), GetBrazeAfterOrderEnabled(toggles).execute())
        every { toggles.getBrazeAfterOrderEnabled() } returns true
        assertEquals(TResult.Success(true), GetBrazeAfterOrderEnabled(toggles).execute())
    }

    @Test
    fun inboxFollowsItsFlag() = runBlocking {
        assertEquals(TResult.Success(true), GetBrazeInboxEnabled(toggles).execute())
        every { toggles.getBrazeInboxEnabled() } returns false
        assertEquals(TResult.Success(false), GetBrazeInboxEnabled(toggles).execute())
    }

    @Test
    fun pushNotificationsFollowItsFlag() = runBlocking {
        assertEquals(TResult.Success(false), GetBrazePushNotificationsEnabled(toggles).execute())
        every { toggles.getBrazePushNotificationsEnabled() } returns true
        assertEquals(TResult.Success(true), GetBrazePushNotificationsEnabled(toggles).execute())
    }

    @Test
    fun restaurantListFollowsItsFlag() = runBlocking {
        assertEquals(TResult.Success(true), GetBrazeRestaurantListEnabled(toggles).execute())
        every { toggles.getBrazeRestaurantListEnabled() } returns false
        assertEquals(TResult.Success(false), GetBrazeRestaurantListEnabled(toggles).execute())
    }
}
