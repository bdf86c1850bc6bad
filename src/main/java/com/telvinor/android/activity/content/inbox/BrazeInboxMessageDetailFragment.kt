/*
 * Shows one Braze inbox message in a Compose screen. The message is read from the fragment
 * arguments in onCreateView and given to the detail view model before the content is composed.
 * onViewCreated then calls updateView, which schedules marking the message read and tracking the
 * view after UNREAD_DURATION on a main-thread handler. onPause removes every pending callback, so
 * a message left within that delay is not marked read. onResume sets the title on phones and
 * tracks the screen name, and onDestroy tracks the dismissal.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.viewmodel.BrazeInboxMessageDetailViewModel
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import javax.inject.Inject

class BrazeInboxMessageDetailFragment : Fragment(), InboxMessageInterface {

    private var message: BrazeInboxMessage? = null

    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Both view models are created lazily from the injected factory, so the first access must come
     * after the injection in onAttach.
     */
    private val viewModel: InboxViewModel by viewModels { viewModelFactory }
    private val brazeInboxMessageDetailViewModel: BrazeInboxMessageDetailViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.orderFlowComponent?.inject(this)
        // Without this call, onCreateOptionsMenu would not run and the tablet menu would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The message has to reach the view model before setContent runs, so the first composition
        // already has it.
        getMessage(arguments)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SetUpBrazeInboxMessageScreen(brazeInboxMessageDetailViewModel) {
                    brazeInboxMessageDetailViewModel.trackOnClick()
                }
            }
        }
    }

    private fun getMessage(args: Bundle?) {
        // With no arguments or no BRAZE_MESSAGE entry, message stays null and updateView returns
        // without scheduling anything.
        args?.let {
            it.get(BRAZE_MESSAGE)?.let { brazeInboxMessage ->
                message = brazeInboxMessage as BrazeInboxMessage
                brazeInboxMessageDetailViewModel.setInboxMessage(brazeInboxMessage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView(message)
    }

    override fun onResume() {
        super.onResume()
        // On a tablet the title stays unchanged, and onCreateOptionsMenu inflates the inbox menu
        // instead.
        if (activity is InboxActivity && !(activity as InboxActivity).isTablet()) {
            (activity as? InboxActivity)?.title = TextProviderImpl.get(T.inbox.message.details)
        }
        viewModel.trackMessageScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (activity is InboxActivity && (activity as InboxActivity).isTablet()) {
            inflater.inflate(R.menu.menu_inbox, menu)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes all pending callbacks and messages. The read mark is not scheduled
        // again on resume, because only onViewCreated calls updateView.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        brazeInboxMessageDetailViewModel.trackDismiss()
        super.onDestroy()
    }

    override fun updateView(inboxMessage: InboxMessage?) {
        if (inboxMessage == null) {
            return
        }
        // Inbox messages of other types are ignored.
        if (inboxMessage is BrazeInboxMessage) {
            brazeInboxMessageDetailViewModel.setInboxMessage(inboxMessage)

            // The message counts as read only after it has been shown for UNREAD_DURATION ms
            handler.postDelayed({
                viewModel.markMessageRead(inboxMessage)
                brazeInboxMessageDetailViewModel.trackView()
            }, UNREAD_DURATION.toLong())
        }
    }

    companion object {
        const val BRAZE_MESSAGE = "brazeMessage"
        /**
         * Delay in milliseconds, so a message is marked read after 3 seconds on screen.
         */
        private const val UNREAD_DURATION = 3000
    }
}
