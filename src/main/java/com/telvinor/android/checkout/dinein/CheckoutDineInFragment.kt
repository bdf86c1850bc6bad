/*
 * Shows the dine-in or pickup choice and the table details during checkout, using two view models:
 * its own for the table text and an order mode it emits, and a checkout overview model scoped to
 * the activity. Button taps track the switch and then set the order mode on the activity model.
 * That model's order mode drives which button is selected and whether the table details show. The
 * restaurant id from the activity model is copied into the local model. Both view models are
 * created lazily, so viewModelFactory must be injected before onViewCreated reads them.
 */
package com.telvinor.android.checkout.dinein

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.databinding.FragmentDineInBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

public abstract class CheckoutDineInFragment : Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit property it throws if read before that.
     */
    lateinit var binding: FragmentDineInBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its state lasts through configuration changes but not past the
     * fragment.
     */
    private val viewModel: CheckoutDineInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CheckoutDineInViewModel::class.java]
    }

    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        // Scoped to the activity, so other fragments in that activity that use the same factory
        // get this instance.
        ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflated without the container, so the parent's layout params are not applied to the
        // root.
        binding = FragmentDineInBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Null modes are skipped; each non-null mode is passed on to the activity model through
        // handleOrderModeChanges.
        viewModel.orderMode.observe(viewLifecycleOwner) { orderMode ->
            orderMode?.let { this.handleOrderModeChanges(it) }
        }

        checkoutViewModel.restaurant.observe(viewLifecycleOwner) { restaurant ->
            viewModel.restaurantId = restaurant.id
        }

        setupUI()
    }

    private fun setupUI() {
        binding.dineInButton.text = TextProviderImpl[T.checkout.dine_in.dine_in_button]
        binding.pickupButton.text = TextProviderImpl[T.takeaway.header.pickup]
        binding.tableInfoLabel.text = TextProviderImpl[T.checkout.dine_in.section_title]
        binding.tableInfoEditText.setPlaceholder(TextProviderImpl[T.checkout.dine_in.hint])
        binding.labelDineInSection.text = TextProviderImpl[T.checkout.dine_in.label]

        val clickListener = View.OnClickListener {
            // Dispatches on the clicked view so one listener serves both buttons; the switch is
            // tracked before the mode is set.
            when (it) {
                binding.dineInButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.DINE_IN)
                    checkoutViewModel.setOrderMode(OrderMode.DINE_IN)
                }
                binding.pickupButton -> {
                    checkoutViewModel.trackOrderModeSwitchEvent(OrderMode.PICKUP)
                    checkoutViewModel.setOrderMode(OrderMode.PICKUP)
                }
            }
        }

        binding.dineInButton.setOnClickListener(clickListener)
        binding.pickupButton.setOnClickListener(clickListener)

        // Passes DEBOUNCE_DELAY as delayMs; the received text is turned into a String before
        // updateTableInfo gets it.
        binding.tableInfoEditText.addAfterStopTypingListener(
            delayMs = DEBOUNCE_DELAY
        ) { inputText ->
            viewModel.updateTableInfo(inputText.toString())
        }

        viewModel.tableDescription.observe(viewLifecycleOwner) {
            if (binding.tableInfoEditText.text != it) {
                binding.tableInfoEditText.setText(it)
            }
        }

        // Example: PICKUP selects only the pickup button and hides the dine-in details, while
        // DINE_IN selects the dine-in button and shows them.
        checkoutViewModel.orderMode.observe(viewLifecycleOwner) { orderMode ->
            binding.dineInButton.isSelected = orderMode == OrderMode.DINE_IN
            binding.pickupButton.isSelected = orderMode == OrderMode.PICKUP
            binding.dineInDetailsContainer.isGone = orderMode != OrderMode.DINE_IN
        }
    }

    /**
     * The observer in setupUI then updates the button selection and the details container.
     */
    private fun handleOrderModeChanges(orderMode: OrderMode) {
        checkoutViewModel.setOrderMode(orderMode)
    }

    companion object {
        /**
         * Milliseconds passed as delayMs for the table-text listener.
         */
        const val DEBOUNCE_DELAY = 600L
    }
}
