/*
 * Entry points that fetch the shared SearchComponent, first building or reusing
 * SearchDataComponent from the context's baseComponent, outerDependencies and
 * bffOuterDependencies.
 */
@file:JvmName("SearchComponentKt")

package com.telvinor.android.search.di

import android.app.Activity
import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.outer.bffOuterDependencies
import com.telvinor.android.di.outer.outerDependencies
import com.telvinor.android.di.search.SearchDataComponent
import com.telvinor.android.search.fragment.SearchFragment

/**
 * requireContext throws if the fragment is not attached, so call this only after attachment.
 */
fun SearchFragment.inject() = SearchComponent.getInstance(SearchDataComponent.getInstance(requireContext().baseComponent(), requireContext().outerDependencies(), requireContext().bffOuterDependencies())).inject(this)

fun Activity.getSearchComponent() = SearchComponent.getInstance(SearchDataComponent.getInstance(this.baseComponent(), this.outerDependencies(), this.bffOuterDependencies()))
