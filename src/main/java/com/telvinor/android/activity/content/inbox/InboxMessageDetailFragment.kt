/*
 * Shows one inbox message from the fragment arguments, either as title, date and body text or as a
 * web page in a child WebViewFragment. The message is read from the arguments in onCreate and
 * drawn in onViewCreated, so the binding exists before updateView fills it. After drawing, a
 * delayed handler call marks the message read through the InboxViewModel shared with the host
 * InboxActivity. On phones the fragment also sets the screen title and offers a delete item that
 * hands off to the activity.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.databinding.FragmentInboxMessageDetailBinding
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.ui.activity.WebViewFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class InboxMessageDetailFragment : Fragment(), InboxMessageInterface {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentInboxMessageDetailBinding

    /**
     * Uses English month abbreviations whatever the device locale, a day without a leading zero
     * and a 24-hour clock.
     */
    private val dateFormatter = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.ENGLISH)
    private var message: InboxMessage? = null
    private lateinit var activity: InboxActivity
    /**
     * Holds the pending mark-read callback that updateView posts, so that onPause can cancel it.
     */
    private val handler = Handler()

    /**
     * Lazy because activity is only set in onAttach, and the model is scoped to the host activity,
     * so the activity's instance is reused.
     */
    private val viewModel: InboxViewModel by lazy {
        ViewModelProvider(activity, viewModelFactory).get(InboxViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        // This cast throws ClassCastException if any other activity hosts the fragment.
        activity = context as InboxActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!activity.isTablet()) {
            setHasOptionsMenu(true)
        }
        getMessage(arguments)
    }

    /**
     * If both keys are set, the TAKEAWAY_MESSAGE entry wins; with no arguments or neither key,
     * message stays null and updateView draws nothing.
     */
    private fun getMessage(args: Bundle?) {
        if (args != null) {
            if (args.get(TAKEAWAY_MESSAGE) != null) {
                message = args.get(TAKEAWAY_MESSAGE) as TakeawayMessage
            } else if (args.get(LEANPLUM_MESSAGE) != null) {
                message = args.get(LEANPLUM_MESSAGE) as LeanplumMessage
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxMessageDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView(message)
    }

    override fun onResume() {
        super.onResume()
        if (!activity.isTablet()) {
            activity.title = TextProviderImpl.get(T.inbox.message.details)
        }
        viewModel.trackMessageScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!activity.isTablet()) {
            inflater.inflate(R.menu.menu_inbox, menu)
        }
        // The safe call leaves the menu alone when it has no delete item, as when nothing was
        // inflated here.
        menu.findItem(R.id.menu_item_delete)?.title = TextProviderImpl.get(T.inbox.message.delete)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_delete -> {
                // The activity deletes the message, then back navigation leaves this screen; other
                // item ids return false so other handlers can take them.
                activity.deleteMessage(message)
                activity.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback, so a message left before UNREAD_DURATION
        // has passed is not marked read, and onResume does not post it again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun updateView(inboxMessage: InboxMessage?) {
        if (inboxMessage == null) {
            return
        }
        if (inboxMessage is TakeawayMessage) {
            showTextContent(inboxMessage.titleText, inboxMessage.receivedTime.time, inboxMessage.messageText)
        } else if (inboxMessage is LeanplumMessage) {
            val contentUrl = inboxMessage.contentURL
            // A contentURL that passes isValidUrl shows the web page; a null or invalid one falls
            // back to title, sentDate and contentText.
            when {
                contentUrl != null && contentUrl.isValidUrl() -> showWebContent(contentUrl)
                else -> showTextContent(inboxMessage.title, inboxMessage.sentDate, inboxMessage.contentText)
            }
        }

        // The message counts as read once it has been shown for a short while
        handler.postDelayed({ viewModel.markMessageRead(inboxMessage) }, UNREAD_DURATION.toLong())
    }

    private fun showTextContent(titleText: String?, time: Date, messageText: String?) {
        binding.webviewContainer.visibility = View.GONE
        binding.textViewContainer.visibility = View.VISIBLE
        binding.title.text = titleText
        binding.date.text = dateFormatter.format(time)

        // Only null hides the body; an empty string keeps the view visible but blank.
        if (messageText == null) {
            binding.messageTextView.visibility = View.GONE
        } else {
            binding.messageTextView.visibility = View.VISIBLE
            binding.messageTextView.text = messageText
        }
    }

    private fun showWebContent(contentUrl: String) {
        binding.webviewContainer.visibility = View.VISIBLE
        binding.textViewContainer.visibility = View.GONE
        // Each call replaces any WebViewFragment already in the container with a new one.
        childFragmentManager.beginTransaction()
                .replace(R.id.webview_container, WebViewFragment.newInstance(contentUrl))
                .commit()
    }

    /**
     * Hides both containers so nothing shows; binding must already be set by onCreateView.
     */
    fun showEmptyViewForTablet() {
        binding.webviewContainer.visibility = View.GONE
        binding.textViewContainer.visibility = View.GONE
    }

    companion object {
        /**
         * Milliseconds, as postDelayed expects, so a message must stay shown three seconds to
         * count as read.
         */
        private const val UNREAD_DURATION = 3000

        const val TAG = "inboxMessageDetail"
        /**
         * Keys read by getMessage; each value must be the matching message type or the cast fails.
         */
        const val TAKEAWAY_MESSAGE = "takeawayMessage"
        const val LEANPLUM_MESSAGE = "leanplumMessage"
    }
}
