package com.telvinor.android.bff.common.interceptors

/**
 * HttpClientFactory reads these subclasses to place an interceptor. They are open so an
 * interceptor can extend one while also implementing Interceptor.
 */
sealed class InterceptorScope {
    /**
     * Scope to define if the interceptor is going to be added as network interceptors
     * @see Interceptor
     */
    open class NetworkScope : InterceptorScope()

    /**
     * Scope to define if the interceptor is going to be added as application interceptors
     * @see Interceptor
     */
    open class ApplicationScope : InterceptorScope()

    /**
     * Scope to define if the interceptor is going to be added for debug/logging information only
     * @see Interceptor
     */
    open class DebugScope : InterceptorScope()
}
