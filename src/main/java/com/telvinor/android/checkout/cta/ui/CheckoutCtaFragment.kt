/*
 * Shows the checkout call-to-action area, which is one of a regular button, a Google Pay button or
 * a blocked exit button, driven by an activity-scoped view model. onViewCreated subscribes to two
 * LiveData streams: content goes to setContent and button state goes to setState, which combines
 * setBlockedState with the enabled setter. Clicks reach one listener as PROCEED or EXIT. The
 * binding is only assigned in onCreateView, so the enabled setter, setLoading, setContent and
 * setState must not run before the view exists.
 */
package com.telvinor.android.checkout.cta.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.ui.databinding.CheckoutButtonBinding
import javax.inject.Inject

open class CheckoutCtaFragment : Fragment() {

    companion object {
        const val RESTAURANT_ID_ARG_KEY = "restaurantid"
    }

    /**
     * Must be injected before viewModel is first read, because the lazy initializer passes it to
     * ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the instance that other users of the same
     * activity and class receive.
     */
    private val viewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java)
    }

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CheckoutButtonBinding

    /**
     * Holds a single listener; a new registration replaces the old one.
     */
    private var callback: OnCtaButtonClickedListener? = null

    enum class ButtonAction {
        PROCEED,
        EXIT
    }

    interface OnCtaButtonClickedListener {
        fun onCtaButtonClicked(action: ButtonAction)
    }

    /**
     * The setter also disables blockedCta, which setState re-enables for a Blocked state.
     */
    var enabled = true
        set(value) {
            field = value
            binding.enabledCta.isEnabled = value
            binding.blockedCta.isEnabled = value
            binding.googlePayCta.orderWithGooglePayButton.root.isEnabled = value
        }

    fun setOnCtaButtonClickedListener(caller: OnCtaButtonClickedListener) {
        callback = caller
    }

    fun setLoading(loading: Boolean) {
        binding.enabledCta.setLoading(loading)
    }

    /**
     * A null model shows the unblocked container and hides the blocked button. A non-null model
     * does the reverse and rebinds text, description and the EXIT click. When the model is null,
     * the blocked button keeps its earlier text and listener.
     */
    private fun setBlockedState(blockedModel: ButtonStateUiModel.Blocked?) {
        changeCtaVisibility(binding.unblockedCtas, if (blockedModel == null) View.VISIBLE else View.GONE)
        changeCtaVisibility(binding.blockedCta, if (blockedModel == null) View.GONE else View.VISIBLE)

        if (blockedModel != null) {
            binding.blockedCta.text = blockedModel.text
            binding.blockedCta.contentDescription = blockedModel.contentDescription
            binding.blockedCta.setOnClickListener { callback?.onCtaButtonClicked(ButtonAction.EXIT) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = CheckoutButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers follow the view lifecycle, so they stop with the view and the latest values
        // are delivered again to a recreated view.
        viewModel.cta.observe(viewLifecycleOwner, this::setContent)
        viewModel.ctaState.observe(viewLifecycleOwner, this::setState)
    }

    /**
     * Each branch shows exactly one of enabledCta or the Google Pay root and binds its click to
     * PROCEED.
     */
    fun setContent(content: CheckoutCtaUiModel) {
        when (content) {
            is CheckoutCtaUiModel.GooglePayButton -> {
                changeCtaVisibility(binding.unblockedCtas, View.VISIBLE)
                changeCtaVisibility(binding.enabledCta, View.GONE)
                changeCtaVisibility(binding.googlePayCta.root, View.VISIBLE)
                binding.googlePayCta.orderWithGooglePayButton.imvGoogleCtaContent.setImageResource(content.drawableRes)
                binding.googlePayCta.googlePayTotalAmountValue.text = content.totalAmount
                binding.googlePayCta.googlePayTotalAmountLabel.text = content.totalAmountTitle
                binding.googlePayCta.orderWithGooglePayButton.root.contentDescription = content.contentDescription
                binding.googlePayCta.orderWithGooglePayButton.root.setOnClickListener {
                    callback?.onCtaButtonClicked(
                        ButtonAction.PROCEED
                    )
                }
            }
            is CheckoutCtaUiModel.RegularButton -> {
                changeCtaVisibility(binding.unblockedCtas, View.VISIBLE)
                changeCtaVisibility(binding.enabledCta, View.VISIBLE)
                changeCtaVisibility(binding.googlePayCta.root, View.GONE)
                binding.enabledCta.text = content.text
                binding.enabledCta.contentDescription = content.contentDescription
                binding.enabledCta.setOnClickListener { callback?.onCtaButtonClicked(ButtonAction.PROCEED) }
            }
        }
    }

    fun setState(state: ButtonStateUiModel) {
        setBlockedState(state as? ButtonStateUiModel.Blocked)
        // Any state other than Enabled disables the unblocked buttons, while a Blocked state keeps
        // its exit button enabled. setBlockedState runs first, so visibility is settled before enablement.
        enabled = state == ButtonStateUiModel.Enabled
        if (state is ButtonStateUiModel.Blocked) binding.blockedCta.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is recreated, clicks are ignored until a listener is registered again.
        callback = null
    }

    /**
     * A null view makes this a no-op.
     */
    private fun changeCtaVisibility(button: View?, visibility: Int) {
        button?.visibility = visibility
    }
}
