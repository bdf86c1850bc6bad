/*
 * Exposes UserInfoPreferencesImpl to injectors that ask for the UserInfoPreferences interface.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences
import com.telvinor.android.repositories.preferences.UserInfoPreferencesImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PreferencesModule {
    /**
     * This binding carries no scope annotation, so how long an instance lives follows whatever
     * scope UserInfoPreferencesImpl itself declares.
     */
    @Binds
    abstract fun bindUserInfoPreferences(userInfoPreferencesImpl: UserInfoPreferencesImpl): UserInfoPreferences
}
