/*
 * Injects the view model factory of the additives and allergens fragment from orderFlowComponent
 * before the base onCreate runs.
 */
package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment
import javax.inject.Inject

class AdditivesAllergensFragmentImpl : AdditivesAllergensFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        (TakeawayApplication.orderFlowComponent)?.inject(this)
        // Injection comes before this call; when orderFlowComponent is null it is skipped and
        // viewModelFactory stays unset.
        super.onCreate(savedInstanceState)
    }
}
