/*
 * Specializes KeyValueMemoryDataSource, keyed by subscription parameters and holding subscription
 * data, with one instance shared by every injection.
 */
package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keys are a data class, so they compare on all five fields, including the nullable subscribe
 * choice.
 */
@Singleton
class NewsletterSubscriptionLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>()
