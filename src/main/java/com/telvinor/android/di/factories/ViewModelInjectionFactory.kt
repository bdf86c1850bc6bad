/*
 * Creates ViewModels for ViewModelProvider from an injected map of class to Provider. An exact key
 * match wins, or else the first entry, in map iteration order, whose class is a subtype of the
 * requested one. Unknown classes throw IllegalArgumentException, and provider failures are
 * rethrown wrapped in RuntimeException.
 */
package com.telvinor.android.di.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelInjectionFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
