/*
 * Shows a searchable list of cuisines in a popup, built on a RecyclerView and two toolbars: a
 * plain title toolbar and a search toolbar. Its state lives in a RestaurantListViewModel scoped to
 * the activity. User input (typing, clearing, the up button, back presses, item clicks) goes to
 * that view model. The view model's LiveData (cuisineSearchQuery, popupCuisines,
 * trackCuisineSearchedQuery) drives the search toolbar's visibility, the list contents, the empty
 * state and the analytics calls. Injection in onCreate must come before the view model is first
 * used, and the binding set in onCreateView must exist before onViewCreated wires the views.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.databinding.FragmentCuisinePopupListBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.LockableLayoutManager
import javax.inject.Inject

class CuisinePopupListFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before that, or from a caller that runs before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCuisinePopupListBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsSearchQueryMapper: AnalyticsSearchQueryMapper

    /**
     * Assigned in onRecyclerViewCreated, so scrollToSelectedItem only works once the view has been
     * created.
     */
    private lateinit var cuisinePopupListAdapter: CuisinePopupListAdapter

    // Shared with the hosting activity
    private val viewModel by lazy {
        // Lazy so that the first access happens after onCreate has injected factory; reading it
        // earlier fails on the uninitialised lateinit factory.
        ViewModelProvider(requireActivity(), factory).get(RestaurantListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orderFlowComponent is nullable; when it is null, injection is skipped and every @Inject
        // field stays uninitialised.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentCuisinePopupListBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onToolbarViewCreated()
        onRecyclerViewCreated()
        onEmptyStateViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the texts are read again from TextProviderImpl each time the
        // fragment comes back.
        setToolbarText()
    }

    private fun setToolbarText() {
        binding.cuisineToolbar.title = TextProviderImpl.get(T.accessibility.menu.categories_button)
        binding.cuisineSearchToolbar.hint = TextProviderImpl.get(T.restaurants.categories_filter.search)
        // The search item only exists after inflateMenu in onToolbarViewCreated, which runs from
        // onViewCreated before onResume.
        binding.cuisineToolbar.menu.findItem(R.id.menu_item_search).title =
            TextProviderImpl.get(T.restaurants.header.nav_search)
    }

    private fun onEmptyStateViewCreated() {
        binding.cuisineListEmptyState.apply {
            setIcon(R.drawable.ic_emptystate_search)
            setTitle(TextProviderImpl.get(T.restaurants.categories_popup.no_categories_found))
            setButtonText(TextProviderImpl.get(T.restaurants.categories_popup.reset_button))
            // Tracks the query before clearing it, so the tracked value is the one that produced
            // no results.
            setOnButtonClickListener {
                viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
                binding.cuisineSearchToolbar.clear()
            }
        }
    }

    private fun onToolbarViewCreated() {
        binding.cuisineToolbar.setNavigationOnClickListener { viewModel.closeCuisineSheet() }
        binding.cuisineToolbar.inflateMenu(R.menu.menu_cuisine_popup)
        binding.cuisineToolbar.menu.findItem(R.id.menu_item_search).setOnMenuItemClickListener {
            binding.cuisineSearchToolbar.searchQuery = ""
            true
        }
        // Only the search toolbar gets the top system inset as padding; the insets are returned
        // unchanged rather than consumed.
        binding.cuisineToolbar.setOnApplyWindowInsetsListener { _: View?, windowInsets: WindowInsets ->
            binding.cuisineSearchToolbar.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
            windowInsets
        }

        binding.cuisineSearchToolbar.setOnSearchQueryChangeListener { query, _, _, _ ->
            viewModel.onCuisineSearchQueryChanged(query)
        }

        // Each query emitted for tracking is reported together with whether a kitchen search has
        // been completed, after mapping by analyticsSearchQueryMapper.
        viewModel.trackCuisineSearchedQuery.observe(viewLifecycleOwner) { query ->
            trackingManager.trackKitchenSelectorSearch(
                analyticsTitleManager.hasCompletedKitchenSearch,
                analyticsSearchQueryMapper.map(query)
            )
        }

        // Typing uses the debounced tracking call, while clearing, the up button, back presses and
        // item clicks use the immediate trackCuisineSearch.
        binding.cuisineSearchToolbar.setAfterTextChangedListener {
            viewModel.trackCuisineSearchWithDebounce(it)
        }

        binding.cuisineSearchToolbar.setClearButtonListener { viewModel.trackCuisineSearch(it) }
        binding.cuisineSearchToolbar.setOnUpButtonClickListener {
            viewModel.trackCuisineSearch(it)
            viewModel.setCuisineSearchVisible(false)
        }
        binding.cuisineToolbar.setNavigationOnClickListener { viewModel.closeCuisineSheet() }

        // A non-null query means the search toolbar is shown
        viewModel.cuisineSearchQuery.observe(viewLifecycleOwner) { query ->
            if (query != null) {
                binding.cuisineSearchToolbar.animate().alpha(1f).setDuration(350)
                    .setListener(ShowOnAnimationStart(binding.cuisineSearchToolbar))
                    .start()
                binding.cuisineSearchToolbar.focusSearchView()
            } else {
                binding.cuisineSearchToolbar.animate().alpha(0f).setDuration(350)
                    .setListener(HideOnAnimationEnd(binding.cuisineSearchToolbar))
                    .start()
                activity?.dismissKeyboard()
            }
            // Copies the view model's query into the field only when the field is blank and the
            // query has text. For example, an empty field with query "thai" becomes "thai", but a
            // field holding "th" is left alone. A null or blank query never clears the field.
            if (binding.cuisineSearchToolbar.searchQuery.isBlank() and !query.isNullOrBlank()) {
                binding.cuisineSearchToolbar.searchQuery = query.toString()
            }
        }
    }

    private fun onRecyclerViewCreated() {
        // On a click, the current search text is tracked first, then the item and its position are
        // passed on with false as the middle argument.
        cuisinePopupListAdapter = CuisinePopupListAdapter { item: CuisineListItem, position: Int ->
            viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
            viewModel.onCuisineListItemClicked(item, false, position)
        }
        val recyclerView = binding.cuisineList
        recyclerView.adapter = cuisinePopupListAdapter
        val lockableLayoutManager = LockableLayoutManager(requireContext())
        lockableLayoutManager.scrollUpOnChange = true
        recyclerView.layoutManager = lockableLayoutManager
        recyclerView.addOnScrollListener(
            ElevationScrollListener(
                recyclerView,
                appbar
            )
        )
        // An empty list triggers no-results tracking and shows the empty state. A non-empty list
        // hides the empty state. Either way the list is submitted to the adapter.
        viewModel.popupCuisines.observe(viewLifecycleOwner) { cuisines: List<CuisineListItem> ->
            if (cuisines.isEmpty()) {
                viewModel.trackHasNoKitchenTypeSearchResults()
            }
            binding.cuisineListEmptyState.setVisible(cuisines.isEmpty())
            cuisinePopupListAdapter.submitList(cuisines)
        }
    }

    /**
     * Reads through binding, so it is only valid between onCreateView and view destruction.
     */
    val recyclerView: RecyclerView
        get() = binding.cuisineList

    fun scrollToSelectedItem() {
        binding.cuisineList.scrollToPosition(cuisinePopupListAdapter.getSelectedItemPosition())
    }

    val appbar: AppBarLayout
        get() = binding.cuisineAppBarLayout

    /**
     * The cast throws a ClassCastException if the host activity is not a TakeawayActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // Only the top padding is replaced, with the status bar inset; the toolbar's other
            // padding is kept, and the root view gets the bottom inset.
            binding.cuisineToolbar.setPadding(
                binding.cuisineToolbar.paddingLeft,
                it.systemWindowInsetTop,
                binding.cuisineToolbar.paddingRight,
                binding.cuisineToolbar.paddingBottom
            )
            view?.setPadding(0, 0, 0, it.systemWindowInsetBottom)
        }
    }

    /**
     * Returns true and hides the search toolbar, tracking its query, when the toolbar is visible.
     * Otherwise it returns false so the caller handles the back press itself.
     */
    fun onBackPressed(): Boolean =
        if (binding.cuisineSearchToolbar.visibility == View.VISIBLE) {
            viewModel.trackCuisineSearch(binding.cuisineSearchToolbar.searchQuery)
            viewModel.setCuisineSearchVisible(false)
            true
        } else {
            false
        }
}
