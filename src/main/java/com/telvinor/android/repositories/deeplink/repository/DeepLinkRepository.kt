/*
 * Passes deep-link reads, writes and removals straight through to DeepLinkDataSource and adds no
 * logic of its own, so all state lives in that data source.
 */
package com.telvinor.android.repositories.deeplink.repository

import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource
import javax.inject.Inject

class DeepLinkRepository @Inject constructor(
    private val deepLinkDataSource: DeepLinkDataSource,
) {

    /**
     * Nullable, so callers must handle having no stored link.
     */
    fun getDeepLink(): DeepLink? {
        return deepLinkDataSource.get()
    }

    fun setDeepLink(deepLink: DeepLink) {
        deepLinkDataSource.set(deepLink)
    }

    fun clearDeepLink() {
        deepLinkDataSource.remove()
    }
}
