/*
 * Runs a support request from a fragment in three steps. onCreate injects dependencies and passes
 * the order data from the arguments to the view model. onViewCreated then observes the view
 * model's UI state, and a tap on the subclass's button starts the request. A successful state
 * picks the assistant activity, a Zendesk chat session or an e-mail intent, based on the model's
 * type. The chat's offline and success callbacks report back to the view model.
 */
package com.telvinor.support

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.uimodel.UiState
import com.telvinor.support.assistant.AssistantActivity
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.model.CustomerSupportUiModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import zendesk.chat.Chat

/**
 * Base of the "need help" entry points. A tap on the subclass's button asks ContactSupportViewModel
 * which support channel applies to the order and opens it: the assistant screen, a Zendesk chat
 * (falling back to e-mail when no agent is available) or an e-mail to customer support. The
 * order and user data come in the "args" bundle entry as [Params].
 */
abstract class ContactSupportFragment : Fragment() {

    /**
     * Must be set by inject() before the view model is first read; the lazy view model below uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * Created on first access, so viewModelFactory has to be set by then; onCreate runs inject()
     * first to keep that order.
     */
    protected val viewModel: ContactSupportViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ContactSupportViewModel::class.java]
    }

    /**
     * Null when the fragment has no arguments or no Params under ARGS_KEY; read once and then
     * cached.
     */
    private val params: Params? by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<Params>(ARGS_KEY)
    }

    /**
     * Sets viewModelFactory and textProvider; runs before the view model is first used.
     */
    abstract fun inject()

    open fun onLoadingStarted() = Unit

    open fun onLoadingFinished() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any viewModel access; otherwise the
        // lateinit factory would throw when the lazy view model is created.
        inject()
        super.onCreate(savedInstanceState)
        // Without Params the view model receives no order or user data.
        params?.let {
            viewModel.setArguments(
                it.orderReference,
                it.orderIdentifier,
                it.userFullName,
                it.userEmail,
                it.restaurantId,
                it.orderMode,
                it.referralScreen
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and the
        // fragment itself stays alive.
        viewModel.customerSupportUiModel.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> onLoadingStarted()
                is UiState.Success -> {
                    onLoadingFinished()
                    openSupport(state.data)
                }
                is UiState.Error -> onLoadingFinished()
                // A null state is ignored.
                null -> Unit
            }
        }
    }

    /**
     * Subclasses call this from their own button; the result arrives through the observer set in
     * onViewCreated.
     */
    fun onSupportButtonClick() {
        viewModel.startCustomerSupport()
    }

    private fun openSupport(uiModel: CustomerSupportUiModel) {
        when (uiModel) {
            is CustomerSupportUiModel.AssistantUiModel -> openAssistant(uiModel)
            is CustomerSupportUiModel.ZendeskChatUiModel -> openZendeskChat(uiModel)
            is CustomerSupportUiModel.EmailSupportUiModel -> openEmail(uiModel)
        }
    }

    private fun openAssistant(uiModel: CustomerSupportUiModel.AssistantUiModel) {
        // A local copy of the cached Params; any missing field is passed to the assistant as an
        // empty string.
        val params = params
        startActivity(
            AssistantActivity.newIntent(
                requireContext(),
                orderNumber = uiModel.orderNumber,
                orderIdentifier = params?.orderIdentifier.orEmpty(),
                userFullName = params?.userFullName.orEmpty(),
                userEmail = params?.userEmail.orEmpty(),
                referralScreen = params?.referralScreen?.value.orEmpty(),
                restaurantId = uiModel.restaurantId,
                isScooberRestaurant = uiModel.isScooberRestaurant
            )
        )
    }

    private fun openZendeskChat(uiModel: CustomerSupportUiModel.ZendeskChatUiModel) {
        // The last session and the new session are passed separately, each built from an order
        // number and tags. If no agent or department is online, the view model switches to e-mail;
        // a started session reports its tags back.
        ZendeskChatDelegate.startChat(
            ZendeskChatProviderImpl(Chat.INSTANCE),
            context = requireContext(),
            accountKey = uiModel.accountKey,
            appIdentifier = uiModel.appIdentifier,
            lastSession = ZendeskChatDelegate.Session(uiModel.lastOrderNumber, uiModel.lastTags),
            newSession = ZendeskChatDelegate.Session(uiModel.orderNumber, uiModel.tags),
            visitorInfo = ZendeskChatDelegate.VisitorInfo(
                uiModel.fullName,
                uiModel.emailAddress,
                uiModel.phoneNumber
            ),
            department = uiModel.department,
            // No agent or department online: support continues by e-mail.
            onOfflineDepartmentOrAgentCallback = { reason -> viewModel.fallbackToEmail(reason) },
            onSuccess = { viewModel.onNewChatSession(uiModel.tags) }
        )
    }

    private fun openEmail(uiModel: CustomerSupportUiModel.EmailSupportUiModel) {
        // ACTION_SENDTO uses the model's uri as data, with the address, subject and body as
        // extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = uiModel.uri
            putExtra(Intent.EXTRA_EMAIL, arrayOf(uiModel.emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, uiModel.subject)
            putExtra(Intent.EXTRA_TEXT, uiModel.body)
        }
        val context = requireContext()
        // Without an e-mail app the texts of the fallback are shown instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(Intent.createChooser(intent, uiModel.subject))
        } else {
            TakeawayAlertDialog(requireActivity()).apply {
                setTitle(uiModel.titleFallback)
                setMessage(uiModel.messageFallback)
                setOkButtonAsPositive()
            }.show()
        }
    }

    /**
     * Order and user data of the support request; every field but the referral screen may be
     * missing.
     */
    @Parcelize
    data class Params(
        val orderReference: String?,
        val orderIdentifier: String?,
        val userFullName: String?,
        val userEmail: String?,
        val restaurantId: String?,
        val orderMode: String?,
        val referralScreen: AnalyticsClickedSupportLink.ReferralScreen
    ) : Parcelable

    companion object {
        /**
         * Callers must store Params under this key for params to resolve.
         */
        const val ARGS_KEY = "args"
    }
}
