/*
 * Shows a filter screen for the restaurant list and drives it from a view model shared with the
 * host activity. Dependencies are injected in onCreate and the layout is inflated in onCreateView.
 * setupFilters then runs on every resume to rebuild the toolbar, the adapter and the observers.
 * The confirm button follows the filtered result count, the list follows the filter entries, and
 * sorting changes are sent to tracking. Closing the screen only asks the view model to hide the
 * fragment.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.core.restaurantlist.addFiltersTitle
import com.telvinor.android.databinding.FragmentRestaurantFilterBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.ui.util.ElevationScrollListener
import java.util.Locale
import javax.inject.Inject

class RestaurantFilterFragment : Fragment() {

    /**
     * Set in onCreateView; appbar, recyclerView and setupFilters all read it, so they may only run
     * once the view exists.
     */
    lateinit var binding: FragmentRestaurantFilterBinding

    // Shared with the hosting activity so the filter state is the restaurant list's.
    private val viewModel: RestaurantListViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            factory as ViewModelProvider.Factory
        ).get(RestaurantListViewModel::class.java)
    }

    val appbar get() = binding.filterAppBarLayout

    val recyclerView get() = binding.filterList

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var dataset: Dataset

    @Inject
    lateinit var languageRepository: LanguageRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the lazy viewModel is first read, since that needs factory. If
        // orderFlowComponent is null, nothing is injected and the first read of any lateinit field
        // throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRestaurantFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupFilters()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener {
            binding.filterToolbar.setPadding(
                binding.filterToolbar.paddingLeft,
                it.systemWindowInsetTop,
                binding.filterToolbar.paddingRight,
                binding.filterToolbar.paddingBottom
            )
        }
    }

    private fun setupFilters() {
        binding.filterToolbar.title = TextProviderImpl.get(T.restaurants.header.nav_filter)
        binding.filterToolbar.setNavigationOnClickListener {
            viewModel.setFilterFragmentVisible(false)
        }

        // When a country is known, amounts are formatted as currency in the current language;
        // otherwise the adapter gets the plain toString of the amount.
        val adapter = RestaurantFilterAdapter(viewModel) { amount ->
            countryRepository.country?.let { country ->
                amount.asCurrencyString(
                    country,
                    languageRepository.getCurrentLanguage()
                )
            } ?: amount.toString()
        }

        binding.filterList.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            itemAnimator = null
            addOnScrollListener(
                ElevationScrollListener(
                    this,
                    appbar
                )
            )
        }

        // For example, a result count of 0 disables the button and shows the no-match text, and 1
        // picks the singular text. A count of 3 picks the plural text, with each "$" replaced by
        // "3".
        viewModel.filterButtonText.observe(viewLifecycleOwner, {

            binding.filterConfirmButton.isEnabled = it.resultCount > 0

            binding.filterConfirmButton.text =
                TextProviderImpl.get(
                    when (it.resultCount) {
                        0 -> T.restaurants.filter.no_matching_restaurants
                        1 -> T.restaurants.filter.show_one_result
                        else -> T.restaurants.filter.show_x_results
                    }
                ).replace("$", "${it.resultCount}")
        })

        viewModel.filterPageFilters.observe(viewLifecycleOwner, {
            // Null values are ignored, so the list keeps its previous content.
            if (it != null) adapter.submitList(it.addFiltersTitle())
        })

        binding.filterConfirmButton.setOnClickListener {
            // Filters are confirmed before the fragment is hidden.
            viewModel.confirmFilters()
            viewModel.setFilterFragmentVisible(false)
        }

        // This observer is owned by the fragment rather than the view, so old observers are
        // removed first. That way repeated resumes keep only one tracking observer for this
        // fragment.
        viewModel.filterSortingValueChanged.removeObservers(this)
        viewModel.filterSortingValueChanged.observe(this, {
            // Counts come from the latest button state and fall back to 0 before any value exists.
            // The delivery type is the order mode's name in lower case.
            trackingManager.trackSortingRestaurantList(
                analyticsEventTitle = analyticsTitleManager.sortRestaurantList,
                sortType = it,
                restaurantCount = viewModel.filterButtonText.value?.resultCount ?: 0,
                openRestaurantCount = viewModel.filterButtonText.value?.openRestaurantCount ?: 0,
                deliveryType = viewModel.orderMode.name.lowercase(Locale.getDefault())
            )
        })

    }

}
