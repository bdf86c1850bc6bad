/*
 * Success must carry data, while Error may leave it out; the type parameter merely shares the name
 * DeepLink.
 */
package com.telvinor.android.domain.deeplink

sealed class DeepLinkResult<DeepLink> {
    abstract val data: DeepLink?

    class Success<DeepLink>(override val data: DeepLink) : DeepLinkResult<DeepLink>()
    class Error<DeepLink>(override val data: DeepLink? = null) : DeepLinkResult<DeepLink>()
}
