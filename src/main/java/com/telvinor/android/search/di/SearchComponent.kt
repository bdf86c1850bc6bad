/*
 * Dagger component for the search screen that takes its data bindings from SearchDataDependencies
 * plus CommonModule, injects SearchFragment and hands out SearchViewModel providers; the companion
 * keeps one process-wide instance.
 */
package com.telvinor.android.search.di

import com.telvinor.android.common.di.CommonModule
import com.telvinor.android.di.search.SearchDataDependencies
import com.telvinor.android.search.fragment.SearchFragment
import com.telvinor.android.search.presentation.SearchViewModel
import dagger.Component
import javax.inject.Provider

@Component(
    modules = [CommonModule::class],
    dependencies = [
        SearchDataDependencies::class
    ]
)
interface SearchComponent {
    fun getSearchViewModelProvider(): Provider<SearchViewModel>
    fun inject(searchFragment: SearchFragment)

    @Component.Factory
    interface Factory {
        fun create(searchDataDependencies: SearchDataDependencies): SearchComponent
    }

    companion object {
        var component: SearchComponent? = null

        fun getInstance(searchDataDependencies: SearchDataDependencies): SearchComponent {
            // Once a component is cached, it is returned as is and the dependencies passed in are
            // ignored.
            return component ?: DaggerSearchComponent.factory().create(searchDataDependencies).also { component = it }
        }
    }
}
