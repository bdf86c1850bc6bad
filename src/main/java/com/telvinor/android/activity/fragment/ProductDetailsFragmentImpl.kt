/*
 * Supplies the product details screen with injected dependencies, its age verification fragment
 * and the food info action. Injection from orderFlowComponent comes before the base onCreate, and
 * a food info click first records a tracking event, then shows the additives and allergens
 * fragment with the clicked info in its arguments.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.productdetails.view.ProductDetailsFragment
import javax.inject.Inject

class ProductDetailsFragmentImpl : ProductDetailsFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun createAgeVerificationFragment() = AgeVerificationFragmentImpl()

    companion object {
        // Tag under which the additives and allergens fragment is shown in the activity's fragment
        // manager.
        const val AA_TAG = "additivesAllergensFragmentTag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (TakeawayApplication.orderFlowComponent)?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onFoodInfoClicked(info: AdditivesAllergensInfo) {
        // Sends the showAdditivesAllergens title along with the item's id and title.
        trackingManager.trackAdditivesAllergens(analyticsTitleManager.showAdditivesAllergens, info.itemId, info.itemTitle)
        AdditivesAllergensFragmentImpl().apply {
            // The info is stored under the exact key "bundle info".
            arguments = bundleOf("bundle info" to info)
        }.show(requireActivity().supportFragmentManager, AA_TAG)
    }
}
