/*
 * Supplies the named feature URLs through a suspending fetch.
 */
package com.telvinor.android.domain.featureurls.repository

import com.telvinor.android.domain.featureurls.FeatureUrls

interface FeatureUrlsRepository {

    suspend fun get(): FeatureUrls

}
