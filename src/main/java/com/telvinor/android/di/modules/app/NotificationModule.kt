/*
 * Provides one NotificationHelper per component, built with its no-argument constructor by the
 * companion's @Singleton factory.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.notification.NotificationHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class NotificationModule {

    companion object {

        @Provides
        @Singleton
        fun provideNotificationHelper(): NotificationHelper {
            return NotificationHelper()
        }
    }
}
