/*
 * Contract through which a host hands UserInfoPreferences to components that need it.
 */
package com.telvinor.android.di.outer

import com.telvinor.android.commonkotlin.preferences.UserInfoPreferences

interface BffOuterDependencies {
    fun provideUserInfoPreferences(): UserInfoPreferences
}
