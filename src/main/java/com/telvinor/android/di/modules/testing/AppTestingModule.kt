/*
 * Supplies a named LockableIdlingResource for the restaurant list; the name given to the resource
 * is the same string as its injection qualifier, and the resource goes through addToRegistry
 * before it is returned. @Reusable lets Dagger reuse an instance without promising a single one.
 */
package com.telvinor.android.di.modules.testing

import androidx.test.espresso.IdlingResource
import com.telvinor.android.common.testing.LockableIdlingResource
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class AppTestingModule {

    /**
     * Initialize the [LockableIdlingResource] for restaurant list testing
     */
    @Provides
    @Reusable
    @Named(RestaurantListReady)
    fun provideRestaurantListResource(): LockableIdlingResource {
        return LockableIdlingResource(resourceName = RestaurantListReady)
            .apply(::addToRegistry)
    }

    private fun addToRegistry(idlingResource: IdlingResource) {
        // Registration with Espresso is currently disabled
    }

    companion object {
        const val RestaurantListReady = "RestaurantList.ready"
    }
}
