/*
 * Shows the company allowance screen and relays its taps to AllowanceViewModel. onViewCreated
 * wires the toolbar and card buttons to view model calls. It then observes the view model's
 * LiveData to fill the summary card, the reference card, the reference buttons and the input
 * field, and pops the screen when told to close. Last, it passes the restaurant id and asks for
 * the first load.
 */
package com.telvinor.android.checkout.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.databinding.FragmentAllowanceBinding
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ExtraContentType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.HeaderType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.InputFieldType

/**
 * The company allowance chosen for the order: its amount and company, a button to remove it, and
 * the reference number the company asks for. Subclasses supply the view model factory.
 */
abstract class AllowanceFragment : Fragment() {

    /**
     * Must be set before viewModel is first read, since the lazy view model reads it once and
     * keeps the result.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentAllowanceBinding

    /**
     * Built on first use and scoped to this fragment through ViewModelProvider, so it outlives the
     * view and, as with any AndroidX view model, configuration changes.
     */
    protected val viewModel: AllowanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AllowanceViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllowanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allowanceToolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // The click listeners only call the view model; any change to the cards arrives back
        // through the observers below.
        binding.allowanceSummary.setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeAllowance() }
        binding.allowanceReference.apply {
            setInputFieldChangeListener { viewModel.onReferenceInputTextChanged(it) }
            setButtonClickListener(ButtonType.PRIMARY) {
                // A null input text becomes an empty string, so the view model always gets a
                // non-null reference.
                viewModel.setAllowanceReference(getInputFieldText()?.toString().orEmpty())
            }
            setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeAllowanceReference() }
        }

        viewModel.allowanceFragmentTitle.observe(viewLifecycleOwner) { binding.allowanceToolbar.title = it }
        viewModel.allowanceCard.observe(viewLifecycleOwner) { summary ->
            binding.allowanceSummary.apply {
                // The summary card is set up in full on each emission: a complex header, only the
                // destructive button visible, and no input field type.
                setHeaderType(HeaderType.COMPLEX)
                setHeaderTitle(summary.allowanceAmount)
                setHeaderSubtitle(summary.allowanceLabel)
                setHeaderIcon(summary.icon)
                setContentText(summary.contentText)
                setExtraContentText(summary.companyName, ExtraContentType.PLAIN_TEXT)
                setButtonText(ButtonType.DESTRUCTIVE, summary.buttonText)
                setButtonVisible(ButtonType.DESTRUCTIVE, true)
                setButtonVisible(ButtonType.PRIMARY, false)
                setButtonVisible(ButtonType.SECONDARY, false)
                setInputFieldType(null)
            }
        }
        viewModel.allowanceReferenceCard.observe(viewLifecycleOwner) { reference ->
            binding.allowanceReference.apply {
                setHeaderType(HeaderType.BASIC)
                setHeaderTitle(reference.title)
                setContentText(reference.contentText)
                setButtonText(ButtonType.DESTRUCTIVE, reference.destructiveButtonText)
                setButtonText(ButtonType.PRIMARY, reference.primaryButtonText)
                setButtonVisible(ButtonType.SECONDARY, false)
            }
        }
        viewModel.allowanceReferenceButtonState.observe(viewLifecycleOwner) { state ->
            // A stored reference can only be removed; without one it can be added once typed.
            val shown = if (state.destructive) ButtonType.DESTRUCTIVE else ButtonType.PRIMARY
            val hidden = if (state.destructive) ButtonType.PRIMARY else ButtonType.DESTRUCTIVE
            binding.allowanceReference.setButtonVisible(shown, true)
            binding.allowanceReference.setButtonVisible(hidden, false)
            // Only the shown button's enabled flag is set; for example, destructive=false with
            // enabled=false shows a disabled primary button and hides the destructive one.
            binding.allowanceReference.setButtonEnabled(shown, state.enabled)
        }
        viewModel.allowanceReferenceInputFieldState.observe(viewLifecycleOwner) { input ->
            binding.allowanceReference.apply {
                setInputFieldType(if (input.editable) InputFieldType.EDITABLE else InputFieldType.LOCKED)
                setInputFieldLabel(input.label)
                setInputFieldPlaceholder(input.placeholder)
                // Editable fields take the text through setInputFieldText and locked ones through
                // setLockedInputFieldText; a null value shows as empty in both.
                if (input.editable) {
                    setInputFieldText(input.value.orEmpty())
                } else {
                    setLockedInputFieldText(input.value.orEmpty())
                }
            }
        }
        viewModel.closeFragment.observe(viewLifecycleOwner) { findNavController().popBackStack() }

        // requireArguments() throws if the fragment has no arguments, while a bundle without
        // restaurant_id gives an empty id. The id is set before loadInitialData runs.
        viewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID).orEmpty())
        viewModel.loadInitialData()
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
    }
}
