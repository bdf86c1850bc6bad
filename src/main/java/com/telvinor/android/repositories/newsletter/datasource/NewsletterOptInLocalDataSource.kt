/*
 * Specializes ValueMemoryDataSource for a Boolean, and @Singleton makes every injection share one
 * instance.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsletterOptInLocalDataSource @Inject constructor() : ValueMemoryDataSource<Boolean>()
