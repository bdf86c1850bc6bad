package com.telvinor.android.activity.content.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityInboxBinding
import com.telvinor.android.repositories.leanplum.model.BrazeInboxMessage
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.LeanplumMessage
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage

/**
 * The inbox: the message list, and a message's details on top of it (phones) or beside it
 * (tablets, whose layout has a list pane and a detail pane).
 */
class InboxActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInboxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before isTablet or listContainerId run, since both read it.
        // Calling either earlier throws for the uninitialised lateinit.
        binding = ActivityInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProviderImpl.get(T.inbox.list.inbox)

        // Leaving a message's details on a phone brings back the list and its title.
        supportFragmentManager.addOnBackStackChangedListener {
            // Only an empty back stack means the list is showing again. Popping back to a
            // non-empty stack keeps the current title.
            if (supportFragmentManager.backStackEntryCount == 0) {
                title = TextProviderImpl.get(T.inbox.list.inbox)
            }
        }

        // After a configuration change the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            // The tag is what deleteMessage looks the list up by, so both must use
            // InboxMessageListFragment.TAG.
            supportFragmentManager.beginTransaction()
                .replace(listContainerId(), InboxMessageListFragment(), InboxMessageListFragment.TAG)
                .commit()
        }
    }

    /** True for the two-pane layout (list and details side by side). */
    fun isTablet(): Boolean = binding.messageDetailFragment != null

    fun showMessageDetail(inboxMessage: InboxMessage) {
        // Message types without a detail fragment are ignored, and the current screen stays as it
        // is.
        val fragment = detailFragmentFor(inboxMessage) ?: return
        if (isTablet()) {
            // There is no back stack entry here, so each selection simply swaps the detail pane
            // and Back leaves the activity.
            supportFragmentManager.beginTransaction()
                .replace(R.id.message_detail_fragment, fragment, InboxMessageDetailFragment.TAG)
                .commit()
        } else {
            // On phones the details replace the list in the same container. The back stack entry
            // lets Back return to the list, which restores the title.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, InboxMessageDetailFragment.TAG)
                .addToBackStack(InboxMessageDetailFragment.TAG)
                .commit()
        }
    }

    /** Empties the detail pane of the two-pane layout (nothing selected). */
    fun showEmptyViewForTablet() {
        if (!isTablet()) return
        // Does nothing when the pane is already empty. commitAllowingStateLoss also lets the
        // removal run after the state is saved, in which case it is not kept in that saved state.
        supportFragmentManager.findFragmentById(R.id.message_detail_fragment)?.let { detail ->
            supportFragmentManager.beginTransaction().remove(detail).commitAllowingStateLoss()
        }
    }

    /** Deletes a message through the list, which owns the inbox's view model. */
    fun deleteMessage(inboxMessage: InboxMessage?) {
        // A null message, or no list fragment under its tag, means nothing is deleted.
        inboxMessage ?: return
        (supportFragmentManager.findFragmentByTag(InboxMessageListFragment.TAG) as? InboxMessageListFragment)
            ?.onItemDeleted(inboxMessage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like Back: on phones it pops the detail entry, otherwise it leaves the
            // activity.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun listContainerId(): Int =
        if (isTablet()) R.id.message_list_fragment else R.id.fragmentContainer

    /**
     * TakeawayMessage and LeanplumMessage share one fragment class but differ in argument key.
     * bundleOf accepts only values a Bundle can hold, so each message type must be parcelable or
     * serializable.
     */
    private fun detailFragmentFor(inboxMessage: InboxMessage): Fragment? = when (inboxMessage) {
        is BrazeInboxMessage -> BrazeInboxMessageDetailFragment().apply {
            arguments = bundleOf(BrazeInboxMessageDetailFragment.BRAZE_MESSAGE to inboxMessage)
        }
        is TakeawayMessage -> InboxMessageDetailFragment().apply {
            arguments = bundleOf(InboxMessageDetailFragment.TAKEAWAY_MESSAGE to inboxMessage)
        }
        is LeanplumMessage -> InboxMessageDetailFragment().apply {
            arguments = bundleOf(InboxMessageDetailFragment.LEANPLUM_MESSAGE to inboxMessage)
        }
        else -> null
    }
}
