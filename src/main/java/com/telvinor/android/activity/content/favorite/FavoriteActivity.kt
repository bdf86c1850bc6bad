/*
 * Shows the user's saved favorites in a list, opens a restaurant list when one is tapped, and
 * removes one on a left swipe with a snackbar that can undo it. Dependencies are injected before
 * super.onCreate. The binding, adapter, empty state and observer are then set up before
 * viewModel.init() is called. The view model's favoritesResult LiveData drives both the adapter's
 * rows and whether the empty state or the list is shown. A removal sets RESULT_OK for the caller,
 * and the first visible row index is saved and restored when the activity is recreated.
 */
package com.telvinor.android.activity.content.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.favorite.FavoriteViewModel
import com.telvinor.android.databinding.ActivityFavoriteBinding
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

class FavoriteActivity : AppCompatActivity() {
    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager
    /**
     * Created lazily on first use, which comes after injection in onCreate, so viewModelFactory is
     * already set when the provider needs it.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[FavoriteViewModel::class.java] }

    private var dataset: Dataset? = null
    lateinit var binding: ActivityFavoriteBinding
    private lateinit var favoriteAdapter: FavoriteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected fields are ready for anything
        // the lifecycle triggers; if orderFlowComponent is null the safe call skips injection
        // entirely.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        dataset = application as Dataset

        // Instantiate the view binding and add the toolbar
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.favoriteHistoryToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProviderImpl.get(T.takeaway.sidebar.favorites)

        initializeAdapter()
        setupEmptyState()
        observeViewModelChanges()

        // Track the favorite events
        viewModel.trackFavourites()

        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast holds because initializeAdapter always installs a LinearLayoutManager on this
        // recycler view.
        val linearLayoutManager =
            binding.favoriteRecyclerView.layoutManager as LinearLayoutManager

        // Save current position for recycler view
        outState.putInt(ORDER_HISTORY_ITEM_POSITION, linearLayoutManager.findFirstVisibleItemPosition())
    }

    /**
     * The saved index is only scrolled to when it is zero or more, so a stored -1 from an empty
     * list causes no scroll; a missing key reads as 0 and scrolls to the top.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Restore recycler view to the position prior to activity recreation
        if (savedInstanceState.getInt(ORDER_HISTORY_ITEM_POSITION) >= 0) binding.favoriteRecyclerView.smoothScrollToPosition(
            savedInstanceState.getInt(
                ORDER_HISTORY_ITEM_POSITION
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's up arrow is handled, by closing the screen; any other item returns
        // false so normal menu handling continues.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return false
    }

    private fun observeViewModelChanges() {
        // A null list and an empty list both show the empty state; passing null to submitList
        // clears the adapter.
        viewModel.favoritesResult.observe(this) { newFavorites: List<FavoriteViewModel.FavoriteListItem>? ->
            favoriteAdapter.submitList(newFavorites)
            setEmptyStateVisibility(
                newFavorites.isNullOrEmpty()
            )
        }
    }

    private fun initializeAdapter() {
        /*
          The favoriteAdapter created here is handed to the recycler view and it also handles the swipe callbacks by
          passing a RecyclerItemTouchHelperListener that handles the callback.
         */
        favoriteAdapter = FavoriteAdapter(
            { favorite -> onFavoriteClicked(favorite) },
            { favorite ->
                viewModel.removeFavorite(favorite)

                //show success snackbar with undo
                Snackbar.make(
                    binding.favoriteSnackbarContainer,
                    TextProviderImpl.get(T.takeaway.favorite_dialog.favorite_removed),
                    Snackbar.LENGTH_LONG
                )
                    .applyTakeawayStyle()
                    .setAction(TextProviderImpl.get(T.inbox.list.undo)) {
                        // Undo re-adds the same NewFavorite instance that the swipe removed,
                        // because the lambda captured it.
                        viewModel.addFavorite(favorite)
                    }.show()

                // Set result for activities that are in the back stack
                setResult(RESULT_OK)
            }
        )

        // This must stay a LinearLayoutManager, because onSaveInstanceState casts to that type.
        binding.favoriteRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.favoriteRecyclerView.adapter = favoriteAdapter

        // The 0 argument turns off drag directions and ItemTouchHelper.LEFT is the only swipe
        // direction, so only left swipes reach favoriteAdapter and its removal lambda.
        ItemTouchHelper(
            SwipeableItemTouchHelper(
                0, ItemTouchHelper.LEFT, favoriteAdapter
            )
        ).attachToRecyclerView(binding.favoriteRecyclerView)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means an existing RestaurantListActivity in the task is brought
     * forward with the activities above it cleared, and the favorite's id is sent under the
     * "favoriteId" extra.
     */
    private fun onFavoriteClicked(favorite: NewFavorite) {
        val intent = Intent(this, RestaurantListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("favoriteId", favorite.id)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    private fun setupEmptyState() {
        // The empty state's button simply closes this screen.
        binding.favoriteEmptyState.setOnButtonClickListener { finish() }
    }

    /**
     * INVISIBLE hides the views but keeps their layout space, unlike GONE; the title, message,
     * button text and icon are set again each time the list becomes empty.
     */
    private fun setEmptyStateVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            with(binding.favoriteEmptyState) {
                visibility = View.VISIBLE
                setTitle(
                    TextProviderImpl.get(T.favourites.empty_state.no_favourites_title))
                setMessage(
                    TextProviderImpl.get(T.favourites.empty_state.no_favourites_message))
                setButtonText(
                    TextProviderImpl.get(T.favourites.empty_state.no_favourites_button))
                setIcon(R.drawable.ic_emptystate_fav)
            }

            binding.favoriteRecyclerView.visibility = View.INVISIBLE
        } else {
            binding.favoriteRecyclerView.visibility = View.VISIBLE
            binding.favoriteEmptyState.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * This is the Bundle key under which the first visible row index is saved and read back.
         */
        private const val ORDER_HISTORY_ITEM_POSITION = "favorite_item_position"

        @JvmStatic
        fun starterIntent(context: Context): Intent {
            return Intent(context, FavoriteActivity::class.java)
        }
    }
}
