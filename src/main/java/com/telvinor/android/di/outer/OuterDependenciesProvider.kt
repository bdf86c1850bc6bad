/*
 * The application object must implement this; Context.outerDependencies() casts to it to reach
 * OuterDependencies.
 */
package com.telvinor.android.di.outer

interface OuterDependenciesProvider {

    fun provideOuterDependencies(): OuterDependencies
}
