/*
 * The application object must implement this, because Context.bffOuterDependencies() casts to it.
 */
package com.telvinor.android.di.outer

interface BffOuterDependenciesProvider {
    fun provideBffOuterDependencies(): BffOuterDependencies
}
