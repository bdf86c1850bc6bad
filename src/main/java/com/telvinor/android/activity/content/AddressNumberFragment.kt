/*
 * Asks for a house name or number that completes a vague address held in the activity-scoped
 * AddressSearchViewModel, and sends the text to verifyVagueAddressWithHouseNumber on confirm.
 * Injection in onCreate supplies the factory that the shared view model needs when onViewCreated
 * first reads it. A view event is tracked on each view creation, and a start event is tracked on
 * the first non-empty text after attaching. While attached, the fragment sets fitsSystemWindows on
 * the container's parent CoordinatorLayout. In landscape it also switches the window to
 * adjust-pan, and it restores the saved mode on detach or on a turn to portrait.
 */
package com.telvinor.android.activity.content

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.OneAppAddressCaptureComponentType
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.location.AddressSearchViewModel
import com.telvinor.android.databinding.FragmentAddressNumberBinding
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.showKeyboard
import com.telvinor.android.ui.widget.isKeyboardVisible
import javax.inject.Inject

class AddressNumberFragment : Fragment() {

    lateinit var binding: FragmentAddressNumberBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Shared with the host activity, so the selection and verification state outlive this
     * fragment; the factory is read only on first use of viewModel, after the injection in
     * onCreate.
     */
    private val viewModel: AddressSearchViewModel by activityViewModels { viewModelFactory }

    /**
     * False after onAttach, and true after the first tracked start or after onDetach, so the start
     * event fires at most once per attachment.
     */
    private var hasStartedQuery: Boolean = false
    /**
     * Holds the soft input mode saved before switching to adjust-pan; null means there is nothing
     * to restore.
     */
    private var defaultSoftInputMode: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initButton()
        viewModel.trackOneAppAddressCaptureView(OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER)
    }

    private fun initView() {
        binding.addressNumberHeader.text = TextProviderImpl
            .get(T.addressvalidation.vague_address.vague_address_header)
        binding.addressNumberInfo.text = TextProviderImpl
            .get(T.addressvalidation.vague_address.vague_address_body)
        binding.confirmButton.text = TextProviderImpl
            .get(T.addressvalidation.vague_address.vague_address_button)
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        binding.toolbar.setNavigationOnClickListener {
            viewModel.closeVagueAddressFragment()
            activity?.let { it.dismissKeyboard() }
        }
        // The title comes from the selection present when the view is built; a later change only
        // matters when the selection turns null, which clears the typed number.
        viewModel.vagueAddressSelected.value?.let {
            binding.toolbar.title = it.formattedAddress
        }
        viewModel.vagueAddressSelected.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.addressNumberEditText.text?.clear()
            }
        }
    }

    private fun initButton() {
        // Done with non-empty text goes through the confirm button's click path; returning false
        // otherwise leaves the action to default handling.
        binding.addressNumberEditText.setOnEditorActionListener { _, actionId, _ ->
            if (binding.addressNumberEditText.text.let { editable -> editable != null && editable.isNotEmpty() }
                && actionId == EditorInfo.IME_ACTION_DONE
            ) {
                binding.confirmButton.performClick()
                true
            } else {
                false
            }
        }

        binding.addressNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!hasStartedQuery && !charSequence.isNullOrEmpty()) {
                    viewModel.trackOneAppAddressCaptureStart(OneAppAddressCaptureComponentType.HOUSE_NAME_OR_NUMBER)
                    hasStartedQuery = true
                }
                // The text is trimmed, so whitespace alone keeps confirm disabled, e.g. "  " is
                // off and " 12 " is on.
                binding.confirmButton.isEnabled = binding.addressNumberEditText.text.toString().trim().isNotEmpty()
            }
        })

        // If the keyboard is already up, focusing is enough; otherwise showing it is posted to run
        // after the current UI work.
        if (binding.addressNumberEditText.isKeyboardVisible) {
            binding.addressNumberEditText.requestFocus()
        } else {
            binding.addressNumberEditText.post {
                activity?.let { it.showKeyboard(binding.addressNumberEditText) }
            }
        }

        // Starts disabled, and the text watcher enables it once real text is typed.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setOnClickListener {
            initButtonLoading()
            viewModel.verifyVagueAddressWithHouseNumber(binding.addressNumberEditText.text.toString())
        }
    }

    private fun initButtonLoading() {
        binding.confirmButton.setLoading(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setFitsSystemWindows(true)
        setAdjustPanSoftInputModeForLandscape()
        hasStartedQuery = false
    }

    override fun onDetach() {
        super.onDetach()
        setFitsSystemWindows(false)
        revertToDefaultSoftInputMode()
        hasStartedQuery = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs when the host handles rotation itself: turning to landscape saves the mode and
        // applies adjust-pan, and turning to portrait restores it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setAdjustPanSoftInputModeForLandscape()
        } else {
            revertToDefaultSoftInputMode()
        }
    }

    private fun setFitsSystemWindows(fitSystemWindows: Boolean) {
        // The flag changes only when the container exists and its parent is a CoordinatorLayout;
        // otherwise the call does nothing.
        val rootView = activity?.findViewById<FrameLayout>(R.id.addressNumberFragmentContainer)
        (rootView?.parent as? CoordinatorLayout)?.fitsSystemWindows = fitSystemWindows
    }

    private fun setAdjustPanSoftInputModeForLandscape() {
        val orientation = resources.configuration.orientation
        // Portrait leaves the window untouched and defaultSoftInputMode null, so a later revert
        // does nothing.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Remember the current mode so it can be restored later
            defaultSoftInputMode = activity?.window?.attributes?.softInputMode
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    private fun revertToDefaultSoftInputMode() {
        // Cleared after restoring, so a second revert, e.g. a rotation to portrait followed by
        // detach, does not apply it again.
        defaultSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
            defaultSoftInputMode = null
        }
    }
}
