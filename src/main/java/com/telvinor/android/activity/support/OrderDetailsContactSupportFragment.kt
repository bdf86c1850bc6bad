/*
 * Shows a customer support card on the order details screen: a title, a body and a help button
 * that calls onSupportButtonClick from ContactSupportFragment. newInstance packs the order and
 * user details into a ContactSupportFragment.Params stored under "args" in the fragment's
 * arguments. onCreateView assigns binding before onViewCreated fills in the texts.
 * onLoadingStarted and onLoadingFinished switch the button's loading state, and they need binding
 * to be assigned already, because reading a lateinit property before that throws.
 */
package com.telvinor.android.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.support.ContactSupportFragment
import com.telvinor.support.databinding.OrderDetailsContactSupportFragmentBinding

class OrderDetailsContactSupportFragment : ContactSupportFragment() {

    private lateinit var binding: OrderDetailsContactSupportFragmentBinding

    companion object {
        fun newInstance(
            orderReference: String?,
            orderIdentifier: String?,
            userFullName: String?,
            userEmail: String?,
            restaurantId: String?,
            orderMode: String?,
            referralScreen: AnalyticsClickedSupportLink.ReferralScreen
        ): OrderDetailsContactSupportFragment {
            val fragment = OrderDetailsContactSupportFragment()
            val bundle = Bundle()

            bundle.putParcelable(
                "args",
                ContactSupportFragment.Params(
                    orderReference,
                    orderIdentifier,
                    userFullName,
                    userEmail,
                    restaurantId,
                    orderMode,
                    referralScreen
                )
            )

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun inject() {
        // featureComponent is nullable, so when it is null the safe call skips injection without
        // an error; the cast makes the call use the inject overload that takes
        // ContactSupportFragment.
        TakeawayApplication.featureComponent?.inject(this as ContactSupportFragment)
    }

    override fun onLoadingStarted() {
        binding.supportButton.setLoading(true)
    }

    override fun onLoadingFinished() {
        binding.supportButton.setLoading(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = OrderDetailsContactSupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.supportTitle.text = TextProviderImpl.get(T.order_details.customer_support.title)
        binding.supportBody.text = TextProviderImpl.get(T.order_details.customer_support.body)
        binding.supportButton.text = TextProviderImpl.get(T.foodtracker.popup.button_need_help)
        // The label is reused as the content description so screen readers announce the same text.
        binding.supportButton.contentDescription = TextProviderImpl.get(T.foodtracker.popup.button_need_help)
        binding.supportButton.setOnClickListener { onSupportButtonClick() }
    }
}
