/*
 * Exposes UserLocationProvider as LiveData<UserLocationResult>, so observers depend only on the
 * LiveData type.
 */
package com.telvinor.android.di.modules.app

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationResult
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserLocationModule {

    @Binds
    @Singleton
    abstract fun bindUserLocationProvider(userLocationProvider: UserLocationProvider): LiveData<UserLocationResult>
}
