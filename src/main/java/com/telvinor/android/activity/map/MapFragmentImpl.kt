/*
 * Concrete map fragment that gets its view model factory from the feature component while its view
 * is being created.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapFragment
import javax.inject.Inject

class MapFragmentImpl : MapFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection happens in onCreateView, not onCreate, so the lateinit factory is unset before
        // this point and reading it earlier throws.
        TakeawayApplication.featureComponent?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
