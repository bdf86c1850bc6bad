/*
 * Hosts the search screen, which can sit inside a parent fragment or directly in an activity, and
 * works with a SearchViewModel obtained through activityViewModel. Typed text goes to the view
 * model. The view model's flows then drive three Epoxy controllers, the toolbar and the tab
 * layout. Item clicks go out to a SearchClickListener, and item-list tracking runs through the
 * view model. Call order matters: onAttach injects the fields, onViewCreated attaches the
 * controllers and listeners, and only then do collectors start, and only while the view is
 * resumed. Showing and hiding use fragment transactions on the parent fragment manager.
 */
package com.telvinor.android.search.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.search.databinding.FragmentSearchBinding
import com.telvinor.android.search.di.inject
import com.telvinor.android.search.epoxy.controller.DishesEpoxyController
import com.telvinor.android.search.epoxy.controller.EmptyStateEpoxyController
import com.telvinor.android.search.epoxy.controller.RestaurantsEpoxyController
import com.telvinor.android.search.mapper.TabStateUiMapper
import com.telvinor.android.search.model.DishesPageUiModel
import com.telvinor.android.search.model.RestaurantPageUiModel
import com.telvinor.android.search.model.SearchResourceState
import com.telvinor.android.search.presentation.SearchViewModel
import com.telvinor.android.search.presentation.models.PositionsUpdate
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum.DISHES
import com.telvinor.android.search.presentation.models.TabStatePresentationEnum.RESTAURANTS
import com.telvinor.android.search.utils.SearchDialogFactory
import com.telvinor.android.search.utils.SearchSpaceItemDecoration
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.SearchClickListener
import com.telvinor.android.ui.viewmodel.activityViewModel
import com.telvinor.android.ui.widget.SearchTabLayout
import com.telvinor.android.ui.widget.setVisibleElseGone
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Consists of these possible components:
 * - Header with back button and search edit text
 * - 2 tabs: Restaurants and dishes. These are controlled by this fragment
 * - Empty state showing recent searches
 * - Search result lists for restaurants and dishes, shown based on the selected tab
 * - Loading state while results are refreshing
 * - Error that you can retry when loading another page
 */
class SearchFragment : Fragment() {

    companion object {
        const val TAG = "SearchFragment"

        /**
         * The factory takes no arguments. The search text, selected tab and results are read from
         * the view model, not from fragment arguments.
         */
        fun newInstance() = SearchFragment()
    }

    /**
     * A Provider is injected so the view model is only built when activityViewModel asks its
     * factory for one. The field is filled in onAttach, so searchViewModel must not be read before
     * then.
     */
    @Inject
    lateinit var searchViewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var tabStateUiMapper: TabStateUiMapper

    /**
     * The delegate is first read in onViewCreated, after injection. The Epoxy callbacks also read
     * it, but only when a click happens.
     */
    private val searchViewModel: SearchViewModel by activityViewModel { searchViewModelProvider.get() }

    /**
     * The listener is looked up on every access instead of being cached, so it always reflects the
     * current host. A parent fragment that implements the interface wins over the activity. If
     * neither implements it, the cast throws ClassCastException.
     */
    private val searchClickListener: SearchClickListener
        get() {
            return when {
                parentFragment is SearchClickListener -> parentFragment as SearchClickListener
                else -> activity as SearchClickListener
            }
        }

    /**
     * The controllers are built when the fragment object is constructed, before binding exists.
     * Their lambdas only touch binding and the view model when they run, which is after the views
     * are set up. A restaurant click saves the query as a recent search, passes the id to the
     * host, tracks the selected position, and then sends the list-view event without resetting the
     * tracking.
     */
    private val restaurantsEpoxyController =
        RestaurantsEpoxyController(
            onRestaurantClicked = { restaurant, searchInput, position ->
                searchViewModel.addRecentSearch(searchInput)
                searchClickListener.onRestaurantItemClick(restaurant.id)

                searchViewModel.searchTracking.trackSelectRestaurant(
                    position,
                    restaurant
                )
                searchViewModel.searchTracking.sendItemListViewEvent(resetViewItemListTracking = false)
            },
            onRefreshPage = { searchViewModel.retryRestaurantsPage(it) },
            onGoToDishes = { searchViewModel.selectPage(DISHES) },
            onGoBackToRestaurantList = {
                requireActivity().onBackPressed()
                hideKeyboard()
            },
            onOmnibusInfoClick = { searchClickListener.onOmnibusInfoClickFromSearch() }
        )

    /**
     * This mirrors the restaurants controller, with two differences: a dish click sends the
     * list-view event before tracking the selection, and going back here does not hide the
     * keyboard. The host receives both the restaurant id and the dish id.
     */
    private val dishesEpoxyController =
        DishesEpoxyController(
            onDishClick = { dish, searchInput, position ->
                searchViewModel.addRecentSearch(searchInput)
                searchClickListener.onDishItemClick(dish.restaurantId, dish.id)
                searchViewModel.searchTracking.sendItemListViewEvent(resetViewItemListTracking = false)
                searchViewModel.searchTracking.trackSelectDish(position, dish)
            },
            onRefreshPage = { pageId -> searchViewModel.retryDishesPage(pageId) },
            onGoToRestaurants = { searchViewModel.selectPage(RESTAURANTS) },
            onGoBackToRestaurantList = { requireActivity().onBackPressed() },
            onOmnibusInfoClick = { searchClickListener.onOmnibusInfoClickFromSearch() }
        )

    /**
     * Tapping a recent search writes it into the toolbar and tells the view model directly,
     * without waiting for the text listener. The clear button is shown because the field now has
     * text. The clear-all and long-press dialogs open on the activity, and nothing happens if the
     * fragment is detached and activity is null.
     */
    private val emptyStateEpoxyController =
        EmptyStateEpoxyController(
            onRecentSearchClicked = { recentSearch ->
                binding.searchToolbar.searchQuery = recentSearch.query
                searchViewModel.recentSearchSelected(recentSearch.query)
                binding.searchToolbar.setClearButtonVisibility(View.VISIBLE)
            },
            onClearRecentSearches = {
                activity?.let { with(SearchDialogFactory) { it.showClearRecentSearchesDialog() } }
            },
            onRecentSearchLongPress = { recentSearch ->
                activity?.let { with(SearchDialogFactory) { it.showDeleteRecentSearchDialog(recentSearch.query) } }
            }
        )

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fills the @Inject fields. It must run before anything reads searchViewModel or
        // tabStateUiMapper.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and controllers are wired first, so the collectors started next already have a
        // target for their first emissions.
        initViews()
        listenToViewModel()
    }

    private fun initViews() {
        setupToolbar()
        setupTabLayout()
        setupRestaurantsView()
        setupDishesView()
        binding.emptyStateRecyclerView.setController(emptyStateEpoxyController)
    }

    private fun setupTabLayout() {
        // The initial tab is read synchronously from tabState.value, because the tabState
        // collector only starts once the view is resumed. A tab the user picks goes back to the
        // view model, which is the single owner of the selected tab.
        binding.tabLayout.selectSearchMode(tabStateUiMapper.mapToUi(searchViewModel.tabState.value))
        binding.tabLayout.setOnSearchTabSelectedListener { tab: SearchTabLayout.SearchTabState ->
            searchViewModel.selectPage(tabStateUiMapper.mapToPresentation(tab))
        }
    }

    private fun setupToolbar() {
        // The text is set right away and again in a posted runnable. The posted call applies the
        // same term once more on a later pass of the UI thread's message queue.
        val searchTerm = searchViewModel.currentSearch.value.text
        with(binding.searchToolbar) {
            searchQuery = searchTerm
            post {
                searchQuery = searchTerm
            }

            // Search mode is switched on without animation, so the screen opens already in that
            // mode.
            setSearchModeEnabled(searchEnabled = true, animate = false)

            setOnUpButtonClickListener {
                activity?.onBackPressed()
            }

            // The text is trimmed before it reaches the view model, so "pizza" and " pizza " count
            // as the same query. The other listener arguments are ignored.
            setOnSearchQueryChangeListener { text, _, _, _ ->
                searchViewModel.onNewTextInput(text.trim())
            }
            // The clear button only triggers tracking here. This listener does not touch the text
            // itself.
            setClearButtonListener {
                searchViewModel.searchTracking.trackHasResetSearching()
            }
        }
    }

    private fun setupRestaurantsView() {
        binding.restaurantsRecyclerView.setController(restaurantsEpoxyController)
        // space between items
        binding.restaurantsRecyclerView.addItemDecoration(
            SearchSpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.search_spacing
                )
            )
        )

        // On every scroll callback, the visible positions and the adapter's item count go to the
        // view model. The report is skipped while the controller still has a model build pending,
        // because the adapter count would then describe the previous list. The casts assume the
        // list uses a LinearLayoutManager.
        binding.restaurantsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val firstIndex = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition()
                val lastIndex = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()

                if (!restaurantsEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.restaurantPositionsUpdate(
                        PositionsUpdate(
                            firstIndex,
                            lastIndex,
                            restaurantsEpoxyController.adapter.itemCount
                        )
                    )
                }
            }
        })

        // Kept as a separate listener so that keyboard handling stays apart from position
        // reporting.
        binding.restaurantsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // hide the keyboard as soon as the user starts dragging the list
                when (newState) {
                    // Only the start of a drag hides the keyboard. Settling and idle states are
                    // ignored.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hideKeyboard()
                    }
                }
            }
        })
    }

    private fun setupDishesView() {
        binding.dishesRecyclerView.setController(dishesEpoxyController)
        // space between items
        binding.dishesRecyclerView.addItemDecoration(
            SearchSpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.search_spacing
                )
            )
        )

        // Same pattern as the restaurants list, but the positions are reported through
        // dishPositionUpdate.
        binding.dishesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val firstIndex = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition()
                val lastIndex = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()

                if (!dishesEpoxyController.hasPendingModelBuild()) {
                    searchViewModel.dishPositionUpdate(
                        PositionsUpdate(
                            firstIndex,
                            lastIndex,
                            dishesEpoxyController.adapter.itemCount
                        )
                    )
                }
            }
        })

        binding.dishesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // hide the keyboard as soon as the user starts dragging the list
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hideKeyboard()
                    }
                }
            }
        })
    }

    private fun listenToViewModel() {

        // Each collector is paused while the view is below RESUMED and is cancelled when the view
        // lifecycle ends. Collectors therefore do not touch binding after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchViewModel.omnibusEnabled.collect {
                // Both results controllers receive the same flag.
                restaurantsEpoxyController.omnibusEnabled = it
                dishesEpoxyController.omnibusEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchViewModel.favoriteIds.collect {
                // Only the restaurants controller receives favorites.
                restaurantsEpoxyController.favorites = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // combine waits until all three flows have emitted at least once, then runs again on
            // any emission. Both controllers always get their latest resource, even for the hidden
            // tab, so switching tabs shows current data. Visibility, however, follows only the
            // selected tab's state. The trailing collect() is what drives the combine.
            combine(
                searchViewModel.restaurantResource,
                searchViewModel.dishesResource,
                searchViewModel.tabState
            ) { restaurantsState, dishesState, tabState ->
                restaurantsEpoxyController.restaurantsResource = restaurantsState
                dishesEpoxyController.dishesResource = dishesState

                // From here on, state is the selected tab's resource.
                val state: SearchResourceState<*, *> = when (tabState) {
                    DISHES -> dishesState
                    RESTAURANTS -> restaurantsState
                }

                // Empty shows the recent-searches list and PagesUpdate hides it. Any other state
                // leaves the list's visibility as it was.
                when (state) {
                    is SearchResourceState.Empty -> {
                        binding.emptyStateRecyclerView.visibility = View.VISIBLE
                    }
                    is SearchResourceState.PagesUpdate -> {
                        binding.emptyStateRecyclerView.visibility = View.GONE
                    }
                    else -> {
                    }
                }

                binding.dishesRecyclerView.setVisibleElseGone(tabState == DISHES)
                binding.restaurantsRecyclerView.setVisibleElseGone(tabState == RESTAURANTS)

                // The progress bar and the clear button are mutually exclusive: while refreshing,
                // the spinner shows and the clear button hides.
                binding.searchToolbar.setProgressBarVisibility(
                    if (state.isRefreshing()) View.VISIBLE
                    else View.GONE
                )
                binding.searchToolbar.setClearButtonVisibility(
                    if (state.isRefreshing()) View.GONE
                    else View.VISIBLE
                )

                // The counts come only from the first page of the selected tab's resource. See
                // getItemCounters for the fallback to zero.
                val (restaurantsCount, dishesCount) = getItemCounters(
                    dishesState,
                    restaurantsState,
                    tabState
                )

                // The tabs show counters only when the selected state reports success and there is
                // at least one result of either kind. For example, 0 restaurants and 3 dishes
                // gives 0 + 3 > 0, so the tabs stay visible and the user can switch to dishes.
                val shouldShowTabLayout = (state.isSuccess() && restaurantsCount + dishesCount > 0)

                // During a refresh, the tabs stay visible under a light foreground overlay and
                // keep their old counters. The next branch clears that overlay. A NotLoading state
                // leaves the tab layout as it is. Any other state hides the tabs, including a
                // success with 0 restaurants and 0 dishes.
                if (state.isRefreshing()) {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.tabLayout.foreground = ContextCompat.getDrawable(requireContext(), R.color.light)
                } else if (shouldShowTabLayout) {
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.tabLayout.foreground = null

                    binding.tabLayout.updateRestaurantsCounter(restaurantsCount)
                    binding.tabLayout.updateDishesCounter(dishesCount)
                } else if (state !is SearchResourceState.NotLoading) {
                    binding.tabLayout.visibility = View.GONE
                }
            }.collect()
        }
        // When visible is true, the fragment is shown. When it is false, the list-view tracking is
        // reset, the toolbar text is cleared, and the fragment is hidden. Hiding also moves the
        // selection back to the restaurants tab.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchViewModel.searchVisible.collect { visible ->
                if (visible) {
                    show()
                } else {
                    searchViewModel.searchTracking.sendItemListViewEvent(resetViewItemListTracking = true)
                    binding.searchToolbar.clear()
                    hide()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Recent searches only feed the empty-state controller, which is visible only for
            // Empty states.
            searchViewModel.recentSearches.collect { recentSearches ->
                emptyStateEpoxyController.uiRecentSearches = recentSearches
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // This keeps the tab layout in step with tab changes made anywhere, such as the
            // go-to-dishes callbacks or the reset in hide().
            searchViewModel.tabState.collect { tab ->
                binding.tabLayout.selectSearchMode(tabStateUiMapper.mapToUi(tab))
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The groceries flag fans out to the tab layout, all three controllers and the search
            // hint.
            searchViewModel.groceriesAvailable.collect { groceriesAvailable ->
                binding.tabLayout.groceriesAvailable = groceriesAvailable
                restaurantsEpoxyController.groceriesAvailable = groceriesAvailable
                emptyStateEpoxyController.groceriesAvailable = groceriesAvailable
                dishesEpoxyController.groceriesAvailable = groceriesAvailable
                setupSearchHintTranslation(groceriesAvailable)
            }
        }
    }

    /**
     * The hint text is picked by the flag and read from the text provider. onLanguageChanged calls
     * this again so the hint is looked up anew.
     */
    private fun setupSearchHintTranslation(groceriesAvailable: Boolean) {
        binding.searchToolbar.hint = (
            if (groceriesAvailable) {
                TextProviderImpl.get(T.search.search_bar.partner_item_placeholder)
            } else {
                TextProviderImpl.get(T.search.search_bar.placeholder)
            }
        )
    }

    /**
     * Returns (restaurants, dishes) from the first loaded page of the selected tab's resource.
     * Each page model carries both totals, and the other kind's total may be null, in which case
     * it becomes 0. Any of these also yields (0, 0): a state that is not PagesUpdate, an empty
     * page list, a first page that is not Success, or the else case. For example, on the
     * restaurants tab, a Success page with restaurantCount 12 and dishesCount null gives (12, 0).
     * Note that the parameters take dishes first, but the result puts restaurants first.
     */
    private fun getItemCounters(
        dishesResource: SearchResourceState<DishesPageUiModel, CommonError>,
        restaurantResource: SearchResourceState<RestaurantPageUiModel, CommonError>,
        pageSelectedState: TabStatePresentationEnum
    ): Pair<Int, Int> {
        return when (pageSelectedState) {
            RESTAURANTS -> {
                ((restaurantResource as? SearchResourceState.PagesUpdate)
                    ?.pages?.list
                    ?.firstOrNull() as? PageState.Success)
                    ?.page
                    ?.let { page ->
                        val restaurantCount: Int = page.restaurantCount
                        val dishesCount: Int = page.dishesCount ?: 0

                        restaurantCount to dishesCount
                    }
            }
            DISHES -> {
                ((dishesResource as? SearchResourceState.PagesUpdate)
                    ?.pages?.list
                    ?.firstOrNull() as? PageState.Success)
                    ?.page
                    ?.let { page ->
                        val restaurantCount: Int = page.restaurantCount ?: 0
                        val dishesCount: Int = page.dishesCount

                        restaurantCount to dishesCount
                    }
            }
            else -> {
                null
            }
        } ?: (0 to 0)
    }

    /**
     * The visibility request goes to the view model; this method does not call show or hide
     * itself.
     */
    fun setSearchVisible(visible: Boolean) {
        searchViewModel.setSearchVisible(visible)
    }

    fun setContainsGroceries(available: Boolean) {
        searchViewModel.setContainsGroceries(available)
    }

    /**
     * commit only schedules the transaction, so the screen tracking and focus request below run
     * before the slide-up animation has played.
     */
    fun show() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.slide_up_animator, 0)
            .show(this)
            .commit()
        searchViewModel.searchTracking.trackDishSearchScreen()
        binding.searchToolbar.focusSearchView()
    }

    /**
     * Slides down with an exit animation. The enter animation is 0 because this transaction only
     * hides the fragment.
     */
    fun hide() {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(0, R.animator.slide_down_animator)
            .hide(this)
            .commit()

        // whatever state the search is in, the next time it opens it starts from the restaurants tab
        searchViewModel.selectPage(RESTAURANTS)
    }

    fun clearRecentSearches() {
        searchViewModel.clearRecentSearches()
    }

    fun removeRecentSearch(recentSearch: String) {
        searchViewModel.removeRecentSearch(recentSearch)
    }

    fun countryChanged() {
        searchViewModel.countryChanged()
    }

    /**
     * Only the hint is rebuilt, using the current groceries flag. Other texts on screen are not
     * refreshed here.
     */
    fun onLanguageChanged() {
        setupSearchHintTranslation(searchViewModel.groceriesAvailable.value)
    }

    /**
     * The context is cast to Activity, so this needs an attached fragment. The window token comes
     * from the focused view, or from a new View when nothing has focus.
     */
    private fun hideKeyboard() {
        val activity = context as Activity
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity.currentFocus ?: View(activity)).windowToken,
            0
        )
    }
}
