/*
 * Concrete map activity that gets its view model factory from the feature component before the
 * base activity's onCreate runs.
 */
package com.telvinor.android.activity.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapActivity
import javax.inject.Inject

class MapActivityImpl : MapActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null component skips injection, leaving the factory unset.
        TakeawayApplication.featureComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
