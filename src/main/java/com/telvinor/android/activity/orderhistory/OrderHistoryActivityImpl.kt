/*
 * Connects the order history screen to the app by injecting the view-model factory, dataset and
 * country repository. It reports loaded or changed pages of orders to the view model for tracking,
 * and routes to order details, the restaurant list or the splash screen. The adapter observer
 * turns item-range events into page numbers and counts before calling trackHasScrolledOrders. A
 * restart only happens when no country is stored.
 */
package com.telvinor.android.activity.orderhistory

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.orderhistory.OrderHistoryActivity

import javax.inject.Inject

class OrderHistoryActivityImpl : OrderHistoryActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var countryRepository: CountryRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        // The observer is registered only on first creation, so after the activity is recreated
        // from saved state no insert or change events are reported.
        if (savedInstanceState == null) {
            orderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)

                    // pages hold 10 orders each: track the first page, then at most 10 more on the second
                    if (itemCount > 0) {
                        // Worked example: 15 inserted items report 10 for page 0, then 5 for page
                        // 1. 25 items report 10 and 10, and the rest go unreported. 7 items report
                        // only 7 for page 0, because the second call is skipped and the negative
                        // count -3 is never sent.
                        val numberOfInitiallyLoadedOrders = if (itemCount > 10) {
                            10
                        } else {
                            itemCount
                        }

                        viewModel.trackHasScrolledOrders(0, numberOfInitiallyLoadedOrders)

                        val numberOfAddedElements = if (itemCount > 20) {
                            10
                        } else {
                            itemCount - 10
                        }

                        if (itemCount > 10) {
                            viewModel.trackHasScrolledOrders(1, numberOfAddedElements)
                        }
                    }
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    // The page comes from the start position alone, e.g. positionStart 23 gives
                    // page 2, even when the changed range runs into the next page.
                    val page = positionStart / 10
                    viewModel.trackHasScrolledOrders(page, itemCount)
                }
            })
        }
    }

    override fun openOrderDetails(orderNumber: String) {
        startActivity(OrderDetailsActivityImpl.newIntent(this, orderNumber, OrderDetailsReferralScreen.ORDER_HISTORY))
    }

    override fun browseRestaurants() {
        startActivity(Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun restartApp(): Boolean {
        // With no country stored, the app restarts at the splash screen and finishAffinity closes
        // this task's activities; true tells the caller that the restart happened.
        return if (countryRepository.country == null) {
            startActivity(
                Intent(
                    applicationContext,
                    Splash::class.java
                )
            )
            finishAffinity()
            true
        } else {
            false
        }
    }

    override fun onUpButtonClicked() {
        startActivity(Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
