/*
 * Shows a newsletter opt-in switch and passes its state to a NewsletterOptInViewModel shared at
 * activity scope. The host assigns viewModelFactory first; optInEmail and screenName then forward
 * to the view model. Once the view exists, the fragment wires clicks, observes opt-in and loading
 * LiveData, and requests the current opt-in state and subscription.
 */
package com.telvinor.android.checkout.newsletteroptin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.databinding.FragmentNewsletterOptinBinding
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

open class NewsletterOptInFragment : Fragment() {

    open lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentNewsletterOptinBinding
    protected var consentMessage: String? = null

    /**
     * Because it is scoped to the activity, other fragments of that activity get this same
     * instance. viewModelFactory must be set before first access, or the lateinit read throws.
     */
    protected val viewModel: NewsletterOptInViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NewsletterOptInViewModel::class.java]
    }

    /**
     * Reads true when the switch is checked or isSubscribed holds true, so an unchecked switch
     * still counts as opted in for a subscribed email.
     */
    private var hasOptedIn: Boolean
        get() = binding.newsletterOptInSwitch.run {
            checked || viewModel.isSubscribed.value == true
        }
        set(value) {
            binding.newsletterOptInSwitch.checked = value
        }

    var optInEmail: String = ""
        set(value) {
            field = value
            // Setting this touches viewModel, so it needs the factory and an attached activity.
            viewModel.getSubscription(value)
        }

    var screenName: AnalyticsScreenName = AnalyticsScreenName.CHECKOUT
        set(value) {
            field = value
            viewModel.screenName = value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsletterOptinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToggleSwitch()
        observeEvents()

        viewModel.getOptInState()
        // Repeats the lookup with the email set by now, which is the empty default if the host
        // never set one.
        viewModel.getSubscription(optInEmail)
        binding.newsletterOptInSwitch.setText(TextProviderImpl.get(T.takeaway.personal_info.checkout_message))
    }

    private fun observeEvents() {
        with(viewModel) {
            isOptedIn.observe(viewLifecycleOwner) {
                hasOptedIn = it
            }

            isLoading.observe(viewLifecycleOwner) {
                binding.newsletterOptInSwitch.loading = it
            }
        }
    }

    fun setSwitchEnabled(enabled: Boolean) {
        binding.newsletterOptInSwitch.isEnabled = enabled
        // Disabling the root view as well stops touch clicks from reaching the listener set in
        // setupToggleSwitch.
        view?.isEnabled = enabled
    }

    private fun setupToggleSwitch() {
        view?.setOnClickListener {
            // The switch is toggled first so that hasOptedIn reads the new state. A null
            // consentMessage is sent as an empty string.
            binding.newsletterOptInSwitch.toggle()
            viewModel.setOptedIn(
                hasOptedIn,
                consentMessage.orEmpty()
            )
        }
    }
}
