/*
 * Shows the inbox as a swipeable list inside InboxActivity, backed by an InboxViewModel shared at
 * activity scope. The list first shows placeholder skeletons. Observed messages then replace them,
 * or, when the list is empty, an empty-state view takes its place and the options menu is rebuilt
 * without its actions. Clicks, swipe deletes and the two menu actions go to the view model or the
 * activity. On tablets the adapter also tracks the selected row, which is saved across recreation.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.inbox.viewmodel.InboxViewModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.databinding.FragmentInboxMessageListBinding
import com.telvinor.android.repositories.leanplum.model.InboxMessage
import com.telvinor.android.repositories.leanplum.model.Skeleton
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import javax.inject.Inject

class InboxMessageListFragment : Fragment() {

    private lateinit var activity: InboxActivity
    private lateinit var skeletonList: List<Skeleton>
    private lateinit var listAdapter: InboxListAdapter
    lateinit var binding: FragmentInboxMessageListBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity rather than this fragment, so it lives as long as the activity
     * does. The factory must already be injected, which onAttach does before any later lifecycle
     * step reads this.
     */
    private val viewModel: InboxViewModel by lazy { ViewModelProvider(activity, viewModelFactory).get(InboxViewModel::class.java) }

    companion object {
        const val TAG = "inboxList"
        private const val SELECTED_POSITION = "selected_position"
        /**
         * Two adjacent ids above Menu.FIRST, matched again in onOptionsItemSelected.
         */
        private const val MENU_DELETE_ALL = Menu.FIRST + 1336
        private const val MENU_MARK_ALL_READ = Menu.FIRST + 1337
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs first so viewModelFactory is set before onViewCreated first touches viewModel.
        TakeawayApplication.orderFlowComponent?.inject(this)
        // The cast throws ClassCastException if the host is any other activity.
        activity = context as InboxActivity
        // Placeholder rows, their count read from a resource, shown until the first message list
        // arrives.
        skeletonList = List(activity.resources.getInteger(R.integer.inbox_skeleton_count)) {
            Skeleton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity.isTablet()) {
            binding.run {
                inboxLayoutContainer.setBackgroundResource(R.drawable.background_inbox_tablet)
            }
        }
        // The adapter must exist before the observer can submit to it, and both are in place
        // before init runs.
        setupInboxList(savedInstanceState)
        observeMessages()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackInboxScreenName()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The empty state hides both actions. setEmptyStateVisibility invalidates the menu, so
        // this branch is checked again on each change.
        if (binding.inboxEmptyState.isVisible) {
            menu.clear()
        } else {
            val itemDeleteAll = menu.add(
                Menu.NONE,
                MENU_DELETE_ALL,
                Menu.NONE,
                TextProviderImpl.get(T.inbox.list.delete_all)
            )

            val itemMarkAllRead = menu.add(
                Menu.NONE,
                MENU_MARK_ALL_READ,
                Menu.NONE,
                TextProviderImpl.get(T.inbox.list.mark_read_all)
            )
            // The spoken label is the action text and its hint joined by a comma, as "label,
            // hint".
            MenuItemCompat.setContentDescription(
                itemDeleteAll,
                TextProviderImpl.get(T.accessibility.sidebar.inbox_delete_all)
                    .plus(", ${TextProviderImpl.get(T.accessibility.sidebar.inbox_delete_all_hint)}")
            )
            MenuItemCompat.setContentDescription(
                itemMarkAllRead,
                TextProviderImpl.get(T.accessibility.sidebar.inbox_mark_all_read)
                    .plus(", ${TextProviderImpl.get(T.accessibility.sidebar.inbox_mark_all_read_hint)}")
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_DELETE_ALL -> viewModel.deleteAll()
            MENU_MARK_ALL_READ -> viewModel.markAllMessagesRead()
            else -> return super.onOptionsItemSelected(item)
        }
        // Consumes only the items this fragment added; others pass on to later handlers.
        return true
    }

    private fun setupInboxList(savedInstanceState: Bundle?) {
        listAdapter = InboxListAdapter(::onItemClick, ::onItemDeleted)
        binding.inboxListView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        // With no saved state, NO_POSITION (-1) means no row is selected.
        listAdapter.selectedPos = savedInstanceState?.getInt(SELECTED_POSITION) ?: RecyclerView.NO_POSITION
        ItemTouchHelper(
            SwipeableItemTouchHelper(
                0,
                ItemTouchHelper.LEFT,
                listAdapter
            )
        ).attachToRecyclerView(binding.inboxListView)
        // Skeletons fill the list until the observer submits real messages.
        listAdapter.submitList(skeletonList)
    }

    private fun observeMessages() {
        viewModel.messages.observe(viewLifecycleOwner) {
            // An empty result does not resubmit the adapter, so its previous rows stay but are
            // hidden.
            if (it.isEmpty()) setEmptyStateVisibility(true)
            else {
                listAdapter.submitList(it)
                setEmptyStateVisibility(false)
            }
        }
    }

    private fun setEmptyStateVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            binding.inboxListView.isVisible = false
            binding.inboxEmptyState.isVisible = true
            binding.inboxEmptyState.run {
                setTitle(TextProviderImpl.get(T.inbox.empty_state.title))
                setMessage(TextProviderImpl.get(T.inbox.empty_state.description))
                setIcon(R.drawable.ic_inbox_icon)
            }
            if (activity.isTablet()) activity.showEmptyViewForTablet()
        } else {
            binding.inboxListView.isVisible = true
            binding.inboxEmptyState.isVisible = false
        }
        // Rebuilds the menu so onCreateOptionsMenu hides or restores the actions to match the new
        // state.
        activity.invalidateOptionsMenu()
    }

    fun onItemClick(inboxMessage: InboxMessage, position: Int) {
        // Selection is tracked only on tablets. On phones, selectedPos keeps its restored or
        // default value.
        if (activity.isTablet()) listAdapter.selectedPos = position
        activity.showMessageDetail(inboxMessage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in setupInboxList; stays -1 when nothing was selected.
        outState.putInt(SELECTED_POSITION, listAdapter.selectedPos)
        super.onSaveInstanceState(outState)
    }

    /**
     * With the default position of -1, the same value as RecyclerView.NO_POSITION, a tablet ends
     * with no row selected.
     */
    fun onItemDeleted(item: InboxMessage, position: Int = -1) {
        viewModel.deleteMessage(item)
        if (activity.isTablet()) {
            // The tablet detail view is reset before the selection moves to position.
            activity.showEmptyViewForTablet()
            listAdapter.selectedPos = position
        }
    }
}
