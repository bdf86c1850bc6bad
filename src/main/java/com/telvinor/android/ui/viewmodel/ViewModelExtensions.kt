package com.telvinor.android.ui.viewmodel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * A view model factory that builds every view model with [creator] (e.g. a Dagger provider).
 */
@PublishedApi
internal fun <VM : ViewModel> creatorFactory(creator: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // modelClass is ignored: every request through this factory gets what creator returns.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // ViewModelLazy only asks for VM::class, so the cast holds. creator runs only when the
            // view model store has no VM yet.
            @Suppress("UNCHECKED_CAST")
            return creator() as T
        }
    }

/** The activity's view model of type [VM], built by [creator] the first time it is read. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModel(noinline creator: () -> VM): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { creatorFactory(creator) })

/** The hosting activity's view model of type [VM], shared with everything else scoped to it. */
inline fun <reified VM : ViewModel> Fragment.activityViewModel(noinline creator: () -> VM): Lazy<VM> =
    ViewModelLazy(VM::class, { requireActivity().viewModelStore }, { creatorFactory(creator) })
