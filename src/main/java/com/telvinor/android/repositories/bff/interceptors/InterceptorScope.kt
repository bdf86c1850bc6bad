package com.telvinor.android.repositories.bff.interceptors

/**
 * Marker class used in combination with [Interceptor] to allow categorization
 * of declared [Interceptor]s for OkHttpBuilder or specific [Call].
 */
abstract class InterceptorScope private constructor() {

    /**
     * The private constructor limits the scopes to these three nested classes; the factory picks
     * how to install an interceptor by which one it extends.
     */
    open class ApplicationScope : InterceptorScope()

    open class NetworkScope : InterceptorScope()

    open class DebugScope : InterceptorScope()
}
