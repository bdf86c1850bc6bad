package com.telvinor.android.repositories.deeplink.datasource

import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Data source to keep the deep link in memory
 *
 */
@Singleton
class DeepLinkDataSource @Inject constructor() : ValueMemoryDataSource<DeepLink>()
