/*
 * Fragment that lists the restaurant's currently valid discounts from the activity-scoped
 * MenuViewModel. onCreate injects the view-model factory, which the lazy viewModel delegate needs
 * on first access. onCreateView inflates the binding. onViewCreated then observes menuPageData,
 * and each Success state rebuilds the list from its menu. Discounts are filtered with the view
 * model's server time and rendered by DiscountListAdapter, which uses the application's order mode
 * to label single-mode discounts.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvinor.android.Dataset
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.MenuDiscountInformationBinding
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.menu.viewmodel.MenuViewModel
import com.telvinor.android.uimodel.UiState

import javax.inject.Inject

class RestaurantDiscountsFragment : Fragment() {
    private val viewModel: MenuViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Assigned in onCreateView. initUI reads it only from the observer registered in
     * onViewCreated, which runs after the assignment.
     */
    lateinit var binding: MenuDiscountInformationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. If orderFlowComponent is null, viewModelFactory
        // stays uninitialized, and the first viewModel access would throw.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            MenuDiscountInformationBinding.inflate(
                inflater,
                container,
                false,
            )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        // States other than Success leave the current list unchanged.
        viewModel.menuPageData.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success -> {
                    initUI(it.data.menu)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Each call builds a new adapter. The order mode falls back to DELIVERY when the fragment has
     * no activity or the application is not a Dataset.
     */
    private fun initUI(menu: Menu) {
        // Retrieve orderMode from the Application. We need this to determine whether to show that the discount is only
        // valid for one OrderMode.
        val orderMode = (activity?.application as? Dataset)?.orderMode ?: OrderMode.DELIVERY

        // When the server time is null, no adapter is set and the list keeps its previous content.
        viewModel.getServerTime()?.also {
            val discountListAdapter = DiscountListAdapter(menu.getDiscounts(it), orderMode)

            binding.discountsList.apply {
                layoutManager = LinearLayoutManager(binding.discountsList.context)
                // This tells RecyclerView that adapter content changes do not resize the list
                // itself, so it can skip those layout passes.
                setHasFixedSize(true)
                adapter = discountListAdapter
            }
        }
    }
}
