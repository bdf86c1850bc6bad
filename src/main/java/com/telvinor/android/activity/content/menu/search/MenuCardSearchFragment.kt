/*
 * Shows a searchable product list for the menu card, filtered by the query typed into a searchable
 * toolbar. Each text change goes to the fragment-scoped search view model, which publishes a
 * filtered list that the fragment submits to a product adapter. The activity-scoped menu view
 * model supplies menu page data, the basket and the basket button state. The adapter, either a
 * grocery grid or a restaurant list, is built once a country is known, either at once or when the
 * country LiveData emits. Product state and layout manager scroll state are saved in the bundle
 * and read back when the view is recreated.
 */
package com.telvinor.android.activity.content.menu.search

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.BaseMenuContent
import com.telvinor.android.activity.fragment.ProductDetailsFragmentImpl
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.MenucardSearchBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.menu.adapter.BaseProductAdapter
import com.telvinor.android.menu.adapter.GroceryProductAdapter
import com.telvinor.android.menu.adapter.RestaurantProductAdapter
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.menu.viewmodel.MenuViewModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.sendEmail
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter
import com.telvinor.android.ui.widget.setMultiColumnLayoutPadding
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class MenuCardSearchFragment : Fragment() {

    // region properties
    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Scoped to this fragment and built by the injected factory, so it must not be read before
     * injection in onCreate; its first use is in onViewCreated.
     */
    internal val viewModel: MenuCardSearchViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so menu page data, basket and order actions are shared with the
     * other screens of the menu card.
     */
    private val menuViewModel: MenuViewModel by activityViewModels { factory }
    /**
     * Assigned in setupAdapter, as a grid adapter when showGroceriesProductGridView is true and as
     * a restaurant list adapter otherwise; the observers in observeEvents write to it directly.
     */
    lateinit var menuCardAdapter: BaseProductAdapter
    lateinit var binding: MenucardSearchBinding
    @Inject lateinit var dataset: Dataset
    @Inject lateinit var serverTimeRepository: ServerTimeRepository
    @Inject lateinit var languageRepository: LanguageRepository
    @Inject lateinit var analyticsTitleManager: AnalyticsTitleManager
    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var featureManager: FeatureManager
    @Inject lateinit var foodWarningUiMapper: FoodWarningUiMapper
    @Inject lateinit var textProvider: TextProvider

    /**
     * Holds the layout manager state read back from the saved bundle, or null on a fresh start.
     */
    private var recyclerViewStateToRestore: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // code reads them; if the component is null, nothing is injected here.
        TakeawayApplication.Companion.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenucardSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The multi-column padding only applies to the grocery grid; the restaurant list keeps its
        // layout padding.
        if (showGroceriesProductGridView()) {
            binding.searchList.setMultiColumnLayoutPadding()
        }

        setupResetButton()
        setupToolbar()
        // initAdapter runs before observeEvents so that, when the country is already known, the
        // adapter exists before the observers write menu data and basket into it.
        initAdapter(savedInstanceState)

        observeEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Uses the same key that onSaveInstanceState writes; on first creation the bundle is null
        // and nothing is restored.
        recyclerViewStateToRestore =
            savedInstanceState?.getParcelable(STATE_LAYOUT_MANAGER)

        recyclerViewStateToRestore?.also {
            // The layout manager is only set once setupAdapter has run, so while the country is
            // still unknown the safe call skips the restore.
            binding.searchList.layoutManager?.onRestoreInstanceState(it)
        }
    }

    /**
     * menuCardAdapter and binding are lateinit; the product state is only saved once the adapter
     * exists, so saving while the country is still unknown skips it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        TakeawayLog.log("Menu Search Screen - onSaveInstanceState()")
        if (::menuCardAdapter.isInitialized) {
            outState.putParcelable("product_state", menuCardAdapter.productState)
        }
        // The layout manager state is stored even when it is null, which happens if no layout
        // manager was set yet.
        outState.putParcelable(
            STATE_LAYOUT_MANAGER,
            binding.searchList.layoutManager?.onSaveInstanceState()
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Sets up window inset handling after the activity exists, since the listener is registered on
     * the hosting TakeawayActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        TakeawayLog.log("Menu Search Screen - onActivityCreated()")

        val padding12dp = resources.getDimensionPixelSize(R.dimen.padding12dp)
        val basketButtonHeight =
            resources.getDimensionPixelSize(R.dimen.cta_button_height)

        (requireActivity() as TakeawayActivity<*>).setWindowInsetListener {
            // Left and right padding are kept, so the multi-column padding stays; the bottom
            // padding leaves room for the basket button, e.g. a 12 px gap and a 48 px button give
            // 60 px, so the last row can scroll above it.
            binding.searchList.setPadding(
                binding.searchList.paddingLeft,
                padding12dp,
                binding.searchList.paddingRight,
                basketButtonHeight + padding12dp
            )
            val parent = binding.searchableToolbar.parent as View
            // The bottom system inset goes to the toolbar's parent, not to the list.
            parent.setPadding(0, 0, 0, it.systemWindowInsetBottom)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Clearing the query on hide means the search starts empty the next time it is shown;
            // showing it again moves focus to the search field.
            binding.searchableToolbar.searchQuery = ""
        } else {
            binding.searchableToolbar.focusSearchView()
        }
    }

    // region private methods
    private fun setupToolbar() {
        binding.apply {
            if (isGroceryStore()) {
                searchableToolbar.hint =
                    TextProviderImpl[T.groceries.item_search.search_bar_hint]
            } else {
                searchableToolbar.hint =
                    TextProviderImpl[T.menu.header.product_search_hint]
            }
            // Every text change scrolls the list and pushes the raw query to the view model, which
            // does the filtering.
            searchableToolbar.setOnSearchQueryChangeListener { s, start, before, count ->
                searchList.smoothScrollBy(0, searchList.scrollY)

                viewModel.updateSearchQuery(s)

                // Tracks only the first typed character: after leading whitespace is stripped the
                // query must be one character long and the change must have inserted text, so ""
                // to "p" tracks "p", "  p" tracks "  p" untrimmed, and deleting "pi" to "p" has
                // count 0 and is not tracked.
                if (s.replace(Regex("^\\s+"), "").length == 1 && count != 0) {
                    trackProductKeywordSearchEvent(s)
                }
            }
            // The view model keeps the filter across view recreation, so the toolbar is refilled
            // with the last query.
            searchableToolbar.searchQuery = viewModel.searchFilter.value ?: ""
            searchableToolbar.setOnUpButtonClickListener {
                // Clears the query and asks the parent to hide search; the cast requires the
                // parent fragment to be a BaseMenuContent.
                searchableToolbar.searchQuery = ""
                (this@MenuCardSearchFragment.parentFragment as BaseMenuContent).setMenuCardSearchVisible(
                    false
                )
            }
            // The toolbar takes the top system inset as its padding and hands the insets on
            // unchanged to other views.
            searchableToolbar.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                // return insets if other views need to apply insets as well
                insets
            }
        }
    }

    private fun initAdapter(savedInstanceState: Bundle?) {
        // Reads the expansion state saved under "product_state" in onSaveInstanceState; a fresh
        // start falls back to an empty ProductState in setupAdapter.
        val productState = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<ProductState>("product_state")
        } else {
            null
        }

        // When the country is already known the adapter is built at once; otherwise every emission
        // of currentCountry rebuilds both the layout manager and the adapter with the same saved
        // state.
        viewModel.country?.let {
            setupAdapter(productState, it)
        } ?: viewModel.currentCountry.observe(viewLifecycleOwner) {
            TakeawayLog.log("MenuCardSearchFragment - Selected country: ${it.isoCode}")

            setupAdapter(productState, it)
        }
    }

    private fun setupAdapter(productState: ProductState?, country: Country) {
        // The grid layout manager gets its minimum column width from a resource; the list uses a
        // single-column layout manager.
        binding.searchList.layoutManager = if (showGroceriesProductGridView()) {
            val minColumnWidth =
                resources.getDimensionPixelSize(R.dimen.grocery_content_min_width)
            GroceryCardMenuSearchLockableLayoutManager(requireContext(), minColumnWidth, 3)
        } else {
            CardMenuSearchLockableLayoutManager(requireContext())
        }

        // Order mode, country and language are read only for the log line; the adapters receive
        // country and language directly.
        val orderMode = (requireActivity().application as Dataset).orderMode
        val countryCode = country.isoCode
        val currentLanguageCode = languageRepository.getCurrentLanguage().iso
        TakeawayLog.log("Menu Search Screen - Setup product adapter with values: " + "Delivery type -" + orderMode + "Country iso code -" + countryCode + "Current language code-" + currentLanguageCode)

        // Both adapters share add-to-basket, product details, trader declaration and email
        // callbacks; only the grocery one removes products, and only the restaurant one handles
        // food info, side dishes and scrolling.
        menuCardAdapter =
            if (showGroceriesProductGridView()) {
                GroceryProductAdapter(
                    country = country,
                    language = languageRepository.getCurrentLanguage(),
                    onProductAddedToCart = {
                        TakeawayLog.log("Add product " + it.productSizeId)
                        menuViewModel.addToBasket(it, AnalyticsTriggerType.MENU_SEARCH)
                    },
                    onProductRemovedFromCart = { productId, isConfigurable ->
                        menuViewModel.removeProduct(productId, isConfigurable)
                    },
                    showProductDetailsPage = this@MenuCardSearchFragment::showProductDetailsPage,
                    onTraderDeclarationLinkClicked = { brandName ->
                        startActivity(
                            LegalInfoActivity.starterIntent(
                                requireContext(),
                                LegalInfoType.RESTAURANT_TRADER_DECLARATION.type, brandName = brandName
                            )
                        )
                    },
                    onSendEmail = { address, subject, body ->
                        requireActivity().sendEmail(address, subject, body)
                    },
                    productState = productState ?: ProductState(),
                    serverTimeRepository = serverTimeRepository,
                    featureManager = featureManager,
                    textProvider = textProvider,
                )
            } else {
                RestaurantProductAdapter(
                    country = country,
                    language = languageRepository.getCurrentLanguage(),
                    onFoodInformationClicked = { info, clickedIcon ->
                        (requireActivity() as MenuCardActivity).dismissKeyboard()
                        (requireActivity() as MenuCardActivity).content.showFoodInformationBottomSheet(
                            clickedIcon, info
                        )
                    },
                    onProductAddedToCart = {
                        TakeawayLog.log("Add product " + it.productSizeId)
                        menuViewModel.addToBasket(it, AnalyticsTriggerType.MENU_SEARCH)
                    },
                    showProductDetailsPage = { showProductDetailsPage(it) },
                    onTraderDeclarationLinkClicked = { brandName ->
                        startActivity(
                            LegalInfoActivity.starterIntent(
                                requireContext(), LegalInfoType.RESTAURANT_TRADER_DECLARATION.type,
                                brandName = brandName
                            )
                        )
                    },
                    onSendEmail = { address, subject, body ->
                        requireActivity().sendEmail(address, subject, body)
                    },
                    onSideDishVisibilityUpdateListener = { hasToExpand, position, productSizeId,
                        isPopular, hasVariants, hasExtras, isDisabled ->
                        setFocusProduct(position)
                        if (hasToExpand) {
                            // Detail tracking only fires on expansion; the product counts as
                            // orderable when it is not disabled.
                            menuViewModel.trackProductDetail(
                                productSizeId, hasVariants, hasExtras, !isDisabled
                            )
                        }
                    },
                    onScrollBy = {
                        binding.searchList.smoothScrollBy(0, it)
                    },
                    productState = productState ?: ProductState(),
                    serverTimeRepository = serverTimeRepository,
                    shouldShowProductDetailsPage = menuViewModel.shouldShowProductDetailsPage(),
                    shouldShowGroceryProductDetailsPage = isGroceryStore(),
                    featureManager = featureManager,
                    foodWarningUiMapper = foodWarningUiMapper,
                    textProvider = textProvider,
                )
            }

        // The animation wrapper becomes the RecyclerView adapter, while data and basket updates
        // still go to menuCardAdapter.
        binding.searchList.adapter = SlideInBottomAnimationAdapter(
            menuCardAdapter
        )
    }

    private fun isGroceryStore(): Boolean {
        return (requireActivity() as MenuCardActivity).isGroceryStore
    }

    /**
     * The grid is used only for grocery stores when the menu view model also enables the grid
     * view.
     */
    private fun showGroceriesProductGridView(): Boolean {
        return isGroceryStore() && menuViewModel.shouldShowGroceryProductsGridView()
    }

    /**
     * Restaurants never count as closed grocery partners, whatever the menu view model reports.
     */
    private fun isGroceryPartnerClosed(): Boolean {
        return isGroceryStore() && menuViewModel.isPartnerClosed()
    }

    private fun setupResetButton() {
        // Emptying the query fires the toolbar's change listener, which resets the filter in the
        // view model.
        binding.noResult.setOnButtonClickListener {
            binding.searchableToolbar.searchQuery = ""
            TakeawayLog.log("Menu Search Screen - Reset the searchQuery.")
        }
    }

    private fun showProductDetailsPage(productSize: ProductSize) {
        // Opens product details as a dialog on the activity's fragment manager; the fixed tag
        // names the fragment there.
        ProductDetailsFragmentImpl().apply {
            arguments = bundleOf(
                "product_size_id" to productSize.id,
                "callback_code" to 80
            )
            show(
                requireActivity().supportFragmentManager, PRODUCT_DETAILS_TAG
            )
        }
    }

    private fun observeEvents() {
        // Only Success states are used: the adapter receives the page data, basket and closed
        // flag, then the view model gets the searchable source list of product groups for the
        // current order mode, without popular items, non-groups dropped and duplicates removed by
        // equality.
        menuViewModel.menuPageData
            .observe(viewLifecycleOwner) { menuPageData ->
                if (menuPageData is UiState.Success) {
                    TakeawayLog.log("Menu Search Screen - set the Menu list to the viewModel.")
                    val dataset = requireActivity().application as Dataset

                    menuPageData.data.apply {
                        menuCardAdapter.menuPageData = this
                        menuCardAdapter.basket = menuViewModel.basket
                        menuCardAdapter.isGroceryPartnerClosed = isGroceryPartnerClosed()
                        viewModel.setMenuCard(
                            menu.getMenuListWithoutPopular(dataset.orderMode)
                                .mapNotNull { it as? ProductGroup }
                                .distinct()
                        )
                    }
                }
            }

        with(menuViewModel) {
            // Each basket button change moves the no-result view above the button when it is
            // visible, or down to 0 padding when hidden, then rebinds every row so the shown
            // basket amounts match the new basket.
            basketButton.observe(viewLifecycleOwner) { basketButtonModel ->
                with(binding.noResult) {
                    // set the noResult layout above the basketView
                    setPadding(
                        0,
                        0,
                        0,
                        basketButtonModel.takeIf { it.visible }?.let {
                            this@MenuCardSearchFragment.resources.getDimensionPixelSize(R.dimen.cta_button_height)
                        } ?: 0
                    )
                }

                menuCardAdapter.basket = menuViewModel.basket
                menuCardAdapter.notifyDataSetChanged()
            }
        }

        viewModel.filteredMenuCard.observe(viewLifecycleOwner, Observer {
            // A null list is ignored; an empty one shows the no-result view with a grocery or
            // restaurant title and a reset button, and any other list hides it.
            it?.let {
                TakeawayLog.log("Menu Search Screen - Menu list is loaded. List size: " + it.size)
                if (it.isEmpty()) {
                    val isGroceryStore = isGroceryStore()
                    with(binding.noResult) {
                        if (isGroceryStore) {
                            setTitle(
                                TextProviderImpl[
                                    T.groceries.item_search
                                        .search_error_message
                                ]
                            )
                        } else {
                            setTitle(
                                TextProviderImpl[T.menu.menu_2.no_prod_found]
                            )
                        }
                        setButtonText(
                            TextProviderImpl[
                                T.restaurants.search.reset_search
                            ]
                        )

                        visibility = View.VISIBLE
                    }
                } else {
                    binding.noResult.visibility = View.GONE
                }

                // The order mode is refreshed before the list is submitted, so the new rows bind
                // with the current mode.
                menuCardAdapter.updateOrderMode(dataset.orderMode)
                menuCardAdapter.submitList(it)
            }
        })
    }

    /**
     * Scrolls the expanded product's row so its top snaps to the top of the list instead of the
     * nearest edge.
     */
    private fun setFocusProduct(focusPosition: Int) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(requireActivity()) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = focusPosition
        binding.searchList.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun trackProductKeywordSearchEvent(keyword: String) {
        trackingManager.trackProductKeywordSearch(
            analyticsEventTitle = analyticsTitleManager.productKeywordSearch,
            keyword = keyword
        )
    }

    companion object {
        /**
         * Bundle key for the layout manager state, shared by onSaveInstanceState and
         * onViewStateRestored.
         */
        private const val STATE_LAYOUT_MANAGER = "layout_manager"
        private const val PRODUCT_DETAILS_TAG = "productdetails"
    }
}
