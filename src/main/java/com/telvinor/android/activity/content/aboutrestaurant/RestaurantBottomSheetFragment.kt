/*
 * Shows a restaurant's details in a bottom sheet as a ViewPager with up to three tabs: info,
 * reviews and discounts. setInfoTabs must run after the view is created, because it stores the
 * restaurant and menu, counts the tabs, sets their accessibility descriptions and then creates or
 * refreshes the pager adapter. The adapter chooses each page's fragment and title from the rating
 * count and the discounts valid at server time, and it keeps references to the created pages so
 * dialog results can reach the reviews page. Tab changes and hiding the sheet are reported through
 * the tracking manager.
 */
package com.telvinor.android.activity.content.aboutrestaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.discounts.RestaurantDiscountsFragment
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoFragment
import com.telvinor.android.activity.content.aboutrestaurant.reviews.RestaurantReviewsFragment
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentRestaurantBottomSheetBinding
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import javax.inject.Inject

/**
 * Implements DialogCallback only to pass results on to the reviews page.
 */
class RestaurantBottomSheetFragment : Fragment(), DialogCallback {

    /**
     * The injected fields are filled in onCreate from the order flow component; if that component
     * is null they stay uninitialized and the first access throws.
     */
    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    /**
     * Created on the first setupRestaurantInfoTabs call and reused on every later call.
     */
    private var adapter: RestaurantInfoViewPagerAdapter? = null

    /**
     * restaurant and menu are set by setInfoTabs; every tab position helper and the adapter read
     * them, so the pager must not ask for pages before that call.
     */
    private lateinit var restaurant: Restaurant

    /**
     * Starts at 3, loses one when there are no ratings and one when there are no current
     * discounts; for example, ratingCount 0 and no discounts leaves 1, the info tab only.
     */
    private var viewPagerTabsCount: Int = 3

    lateinit var binding: FragmentRestaurantBottomSheetBinding

    private lateinit var menu: Menu

    /**
     * Setting STATE_HIDDEN reports the menu screen name; any other state is only stored.
     */
    var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
        set(state) {
            field = state
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                trackScreenName(analyticsScreenNameManager.menu)
            }
        }

    /**
     * These page references are filled in instantiateItem and stay null until the pager creates
     * that page.
     */
    private var infoFragment: RestaurantInfoFragment? = null

    private var reviewsFragment: RestaurantReviewsFragment? = null

    private var discountsFragment: RestaurantDiscountsFragment? = null

    /**
     * The getter reads the tab layout. The setter ignores null and positions at or beyond the tab
     * count, so asking for 2 while only two tabs exist does nothing.
     */
    var selectedTabPosition: Int?
        get() = binding.restaurantBottomSheetTabLayout.selectedTabPosition
        set(position) {
            if (position == null || binding.restaurantBottomSheetTabLayout.tabCount <= position) {
                return
            }

            // The current item is read before switching, because ViewPager does not fire
            // onPageSelected when the item does not change.
            val currentPosition = binding.restaurantBottomSheetTabsPager.currentItem
            binding.restaurantBottomSheetTabsPager.setCurrentItem(position, true)

            // If the requested page is already showing, the info and reviews views are tracked
            // here, since the page listener will not fire. Position 2 is not tracked in this case.
            // The activity must be a MenuCardActivity or the cast throws.
            when (position) {
                0 -> {
                    if (currentPosition == 0) {
                        trackRestaurantInfo((requireActivity() as MenuCardActivity).partnerType)
                    }
                }
                1 -> {
                    if (currentPosition == 1) {
                        trackRestaurantReviews((requireActivity() as MenuCardActivity).partnerType)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the fields are set before any restored child
        // fragments are created.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding exists only from here on, so setInfoTabs and selectedTabPosition need the view
        // to be created first.
        binding = FragmentRestaurantBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the "restaurant_name" argument and is null if that argument is
        // missing.
        binding.restaurantBottomSheetToolbar.title = arguments?.getString("restaurant_name")
        binding.restaurantBottomSheetToolbar.setNavigationOnClickListener {
            closeRestaurantInfoFragment()
        }
        // The tab layout takes its tabs and titles from the pager adapter's getPageTitle and
        // rebuilds them when the adapter changes or is notified.
        binding.restaurantBottomSheetTabLayout.setupWithViewPager(binding.restaurantBottomSheetTabsPager)
    }

    /**
     * Pads the toolbar top by the system window inset and keeps its other paddings. The host must
     * be a TakeawayActivity.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            binding.restaurantBottomSheetToolbar
                .setPadding(
                    binding.restaurantBottomSheetToolbar.paddingLeft,
                    insets.systemWindowInsetTop,
                    binding.restaurantBottomSheetToolbar.paddingRight,
                    binding.restaurantBottomSheetToolbar.paddingBottom
                )
        }
    }

    /**
     * Public entry point; it can be called again with new data, and each call recounts the tabs
     * and refreshes the pager.
     */
    fun setInfoTabs(menuPageData: MenuPageData) {
        restaurant = menuPageData.restaurant
        menu = menuPageData.menu
        setupRestaurantInfoTabs()
    }

    private fun setupRestaurantInfoTabs() {
        // The count is reset because this method runs on every setInfoTabs call; without the
        // reset, it would keep dropping on each call.
        viewPagerTabsCount = 3

        activity?.let {
            // getTabAt returns null for INVALID_POSITION or any index beyond the current tab
            // count, so the assignments below through ?. then do nothing.
            val reviewsTabPosition: TabLayout.Tab? = binding.restaurantBottomSheetTabLayout.getTabAt(getReviewsPosition(restaurant))
            val discountsTabPosition: TabLayout.Tab? = binding.restaurantBottomSheetTabLayout.getTabAt(getDiscountsPosition())

            // With ratings, the reviews tab reads as the reviews label plus either "selected" or a
            // hint, depending on whether it is the selected tab.
            if (restaurant.ratingCount == 0) {
                viewPagerTabsCount--
            } else {
                reviewsTabPosition?.contentDescription =
                    TextProviderImpl.get(T.accessibility.menu.reviews_button) +
                    ", " +
                    if (binding.restaurantBottomSheetTabLayout.selectedTabPosition == reviewsTabPosition?.position) {
                        TextProviderImpl.get(T.accessibility.general.selected)
                    } else {
                        TextProviderImpl.get(T.accessibility.menu.reviews_hint)
                    }
            }

            // Without discounts at the current server time, one tab is dropped; otherwise, the
            // discounts tab gets a label plus "selected" or a hint.
            if (menu.getDiscounts(serverTimeRepository.getServerTime()).isEmpty()) {
                viewPagerTabsCount--
            } else {
                discountsTabPosition?.contentDescription =
                    TextProviderImpl.get(T.accessibility.menu.discounts_button) +
                    ", " +
                    if (binding.restaurantBottomSheetTabLayout.selectedTabPosition == discountsTabPosition?.position) {
                        TextProviderImpl.get(T.accessibility.general.selected)
                    } else {
                        TextProviderImpl.get(T.accessibility.menu.discounts_hint)
                    }
            }

            val infoTabPosition: TabLayout.Tab? = binding.restaurantBottomSheetTabLayout.getTabAt(0)

            // In pickup mode, the info tab's description is only the pickup info title; in other
            // modes, it is the info label plus "selected" or a hint. The activity's application
            // must be a Dataset.
            infoTabPosition?.contentDescription = if ((it.application as Dataset).orderMode == OrderMode.PICKUP) {
                TextProviderImpl.get(T.menu.header.info_tab_pickup)
            } else {
                TextProviderImpl.get(T.accessibility.menu.info_button) +
                    ", " +
                    if (binding.restaurantBottomSheetTabLayout.selectedTabPosition == 0) {
                        TextProviderImpl.get(T.accessibility.general.selected)
                    } else {
                        TextProviderImpl.get(T.accessibility.menu.info_hint)
                    }
            }
        }

        // With a limit of 2 pages on each side and at most three tabs, all pages stay created once
        // built.
        binding.restaurantBottomSheetTabsPager.offscreenPageLimit = RESTAURANT_VIEW_PAGER_RETAINED_PAGES

        // The adapter and page listener are created once only; later calls change
        // viewPagerTabsCount and notify the adapter, so the pager reads the new getCount.
        if (adapter == null) {
            adapter = RestaurantInfoViewPagerAdapter()
            binding.restaurantBottomSheetTabsPager.adapter = adapter
            // Positions are matched through the same helpers that decide the layout. For example,
            // with ratingCount 0 and discounts present, reviews is -1 and discounts is 1, so page
            // 1 is tracked as discounts and page 0 as info.
            binding.restaurantBottomSheetTabsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        getReviewsPosition(restaurant) -> trackRestaurantReviews((requireActivity() as MenuCardActivity).partnerType)
                        getDiscountsPosition() -> trackRestaurantDiscounts((requireActivity() as MenuCardActivity).partnerType)
                        else -> trackRestaurantInfo((requireActivity() as MenuCardActivity).partnerType)
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns 2 whenever there are ratings, 1 when there are no ratings but there are discounts,
     * and otherwise -1. For example, with ratingCount 5 it returns 2 even before checking
     * discounts.
     */
    private fun getDiscountsPosition(): Int {
        return when {
            restaurant.ratingCount != 0 -> TAB_INDEX_2
            menu.getDiscounts(serverTimeRepository.getServerTime(countryRepository.country)).isNotEmpty() ->
                TAB_INDEX_1
            else -> INVALID_POSITION
        }
    }

    /**
     * The sheet is made hideable first, because BottomSheetBehavior only reaches STATE_HIDDEN on a
     * hideable sheet. The parent view must carry a BottomSheetBehavior, or from() throws.
     */
    private fun closeRestaurantInfoFragment() {
        val sheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Each tracking helper sends the tab event with the partner type string, or null when there is
     * no partner type, and then the matching screen name.
     */
    private fun trackRestaurantInfo(partnerType: PartnerType?) {
        trackingManager.trackRestaurantInfoTab(analyticsTitleManager.showRestaurantInfo, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.info)
    }

    private fun trackRestaurantReviews(partnerType: PartnerType?) {
        trackingManager.trackRestaurantReviewTab(analyticsTitleManager.showRestaurantReview, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.reviews)
    }

    private fun trackRestaurantDiscounts(partnerType: PartnerType?) {
        trackingManager.trackRestaurantDiscountTab(analyticsTitleManager.showRestaurantDiscounts, partnerType?.type)
        trackScreenName(analyticsScreenNameManager.discounts)
    }

    private fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    /**
     * Uses the child fragment manager, so the pages belong to this fragment. getCount and the page
     * choice read the outer fragment's current restaurant, menu and tab count.
     */
    inner class RestaurantInfoViewPagerAdapter : FragmentPagerAdapter(childFragmentManager) {

        override fun getCount(): Int = viewPagerTabsCount

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Each page receives this fragment's arguments.
                TAB_INDEX_0 -> RestaurantInfoFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                // Tab 1 shows reviews when there are ratings, otherwise discounts
                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 ->
                        RestaurantReviewsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                    menu.getDiscounts(serverTimeRepository.getServerTime(countryRepository.country)).isNotEmpty() ->
                        RestaurantDiscountsFragment().apply { arguments = this@RestaurantBottomSheetFragment.arguments }
                    else -> throw IllegalArgumentException("Unable to create RestaurantBottomSheetFragment - Restaurant contains invalid arguments")
                }
                // Only reachable when the count is 3, which needs both ratings and discounts.
                TAB_INDEX_2 ->
                    RestaurantDiscountsFragment().apply {
                        arguments = this@RestaurantBottomSheetFragment.arguments
                    }
                else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
            }
        }

        /**
         * FragmentPagerAdapter may return a fragment that the fragment manager already holds
         * instead of calling getItem, so the page references are captured here rather than in
         * getItem.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
            val fragment = super.instantiateItem(container, position) as Fragment
            when (position) {
                TAB_INDEX_0 -> infoFragment = fragment as RestaurantInfoFragment
                // Mirrors the choice in getItem for position 1; when there are neither ratings nor
                // discounts, getItem has already thrown.
                TAB_INDEX_1 -> when {
                        restaurant.ratingCount != 0 -> reviewsFragment = fragment as RestaurantReviewsFragment
                        menu.getDiscounts(serverTimeRepository.getServerTime(countryRepository.country)).isNotEmpty() ->
                            discountsFragment = fragment as RestaurantDiscountsFragment
                    }
                TAB_INDEX_2 -> discountsFragment = fragment as RestaurantDiscountsFragment
            }
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                // Uses the delivery title only when the order mode is DELIVERY and the pickup
                // title otherwise; it is empty when the host is not a TakeawayActivity.
                TAB_INDEX_0 -> (activity as? TakeawayActivity<*>)?.let {
                    if ((it.application as? Dataset)?.orderMode == OrderMode.DELIVERY) {
                        TextProviderImpl.get(T.menu.header.info_tab)
                    } else {
                        TextProviderImpl.get(T.menu.header.info_tab_pickup)
                    }
                } ?: ""

                TAB_INDEX_1 -> when {
                    restaurant.ratingCount != 0 ->
                        TextProviderImpl.get(T.menu.header.reviews_tab)
                    menu.getDiscounts(serverTimeRepository.getServerTime(countryRepository.country)).isNotEmpty() ->
                        TextProviderImpl.get(T.menu.info.offers)
                    else -> throw IllegalArgumentException("Position $position is not within range (0..${count - 1})")
                }

                TAB_INDEX_2 -> TextProviderImpl.get(T.menu.info.offers)
                else -> ""
            }
        }
    }

    companion object {
        private const val INVALID_POSITION = -1
        private const val TAB_INDEX_0 = 0
        private const val TAB_INDEX_1 = 1
        private const val TAB_INDEX_2 = 2

        /**
         * Reviews can only ever be at tab 1, and only when ratingCount is above zero.
         */
        @JvmStatic
        fun getReviewsPosition(restaurant: Restaurant) = if (restaurant.ratingCount > 0) 1 else INVALID_POSITION
    }

    /**
     * Only the reviews page receives dialog results, and they are dropped if that page has not
     * been created.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        reviewsFragment?.onDialogResult(callbackCode, data)
    }
}

/**
 * Passed to the pager as offscreenPageLimit.
 */
private const val RESTAURANT_VIEW_PAGER_RETAINED_PAGES = 2
