/*
 * Concrete map fragment that is configured in place with a factory, arguments and an activity
 * owner, and is retained across configuration changes.
 */
package com.telvinor.android.map

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class MapFragmentImpl : MapFragment() {

    /**
     * Configures and returns this same instance; call it before the fragment is added, because
     * setting arguments on an added fragment throws.
     */
    fun newInstance(
        factory: ViewModelProvider.Factory,
        args: MapArguments,
        ownerContext: FragmentActivity
    ) = this.apply {
        viewModelOwnerContext = ownerContext
        arguments = Bundle().apply {
            putParcelable("arguments", args)
        }
        viewModelFactory = factory
    }

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, including the factory and owner that live outside the arguments
        // bundle, across configuration changes.
        retainInstance = true
    }
}
