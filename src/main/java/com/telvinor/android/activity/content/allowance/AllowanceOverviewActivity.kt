/*
 * Shows the allowance overview screen. onCreate injects dependencies, inflates the layout, wires
 * the toolbar and list, subscribes to the view model's UI state, and only then asks it to load.
 * Each Loading, Success or Error state switches which of the loading layout, content layout and
 * empty-state view is shown. Success also hands the allowances to the adapter and may show a
 * time-or-location notification. The empty-state button starts another load, and the screen name
 * is tracked on every resume.
 */
package com.telvinor.android.activity.content.allowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.allowance.adapters.AllowancesAdapter
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.databinding.ActivityAllowanceBinding
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceNotification
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

class AllowanceOverviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityAllowanceBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    private lateinit var adapter: AllowancesAdapter

    /**
     * Built on first access, so the injection in onCreate must already have set viewModelFactory;
     * if the order-flow component is null, that field stays unset and this access throws
     * UninitializedPropertyAccessException.
     */
    private val overviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AllowanceOverviewViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityAllowanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar becomes the support action bar here, so the supportActionBar block below
        // configures this toolbar.
        setSupportActionBar(binding.allowanceOverviewToolbar)

        setupEmptyState()

        // Enables the up arrow, which onOptionsItemSelected turns into a back press.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        adapter = AllowancesAdapter()

        binding.allowanceOverviewLayout.allowanceOverviewBudgetRCV.adapter = adapter
        // Draws a divider between the vertically stacked allowance rows.
        binding.allowanceOverviewLayout.allowanceOverviewBudgetRCV.addItemDecoration(
            DividerItemDecoration(
                this,
                RecyclerView.VERTICAL
            )
        )

        title = TextProviderImpl.get(T.checkout.payment.takeaway_pay)
        binding.allowanceOverviewLayout.allowanceInfoText.text =
            TextProviderImpl.get(T.takeaway.takeaway_pay_overview.extra_info)
        binding.allowanceOverviewLayout.allowanceQuestionsText.text =
            TextProviderImpl.get(T.takeaway.takeaway_pay_overview.extra_questions)

        // The observer is registered before the load so the states that load emits reach it; it is
        // tied to this activity's lifecycle.
        observeViewModelChanges()
        overviewViewModel.loadAllowanceOverview()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from another screen tracks the screen name again.
        trackingManager.trackFirebaseScreenName(getString(analyticsScreenNameManager.allowanceOverview))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModelChanges() {
        overviewViewModel.allowanceUiModel.observe(this) {
            when (it) {
                is UiState.Success -> {
                    with(binding) {
                        allowanceOverviewLayout.root.visible = true
                        allowanceLoadingLayout.root.visible = false
                        allowanceOverviewEmptyState.visible = false
                        allowanceOverviewLayout.allowanceInfoText.visible = true
                        allowanceOverviewLayout.allowanceQuestionsText.visible = true
                        // The notification field is compared with the enum's type value. This
                        // branch only ever makes the notification visible, so after one matching
                        // success it stays visible on later successes.
                        if (it.data.notification == AllowanceNotification.TIME_OR_LOCATION_LIMIT.type) {
                            binding.allowanceOverviewLayout.allowanceOverviewNotification.visible = true
                            binding.allowanceOverviewLayout.allowanceOverviewNotification.text =
                                TextProviderImpl.get(T.takeaway.takeaway_pay_overview.unavailable_due_time_or_location)
                        }
                    }
                    // The adapter gets the list only after the content views have been made
                    // visible.
                    adapter.updateAllowances(it.data.allowances)
                }
                is UiState.Error -> {
                    enableEmptyState()
                }
                is UiState.Loading -> {
                    // Shows only the loading layout; the content and empty-state views are hidden.
                    with(binding) {
                        allowanceLoadingLayout.root.visible = true
                        allowanceOverviewEmptyState.visible = false
                        allowanceOverviewLayout.root.visible = false
                    }
                }
            }
        }
    }

    private fun setupEmptyState() {
        // Retry action for the empty state: a click starts a new load, whose states then drive
        // visibility through the observer.
        binding.allowanceOverviewEmptyState.setOnButtonClickListener {
            binding.allowanceOverviewEmptyState.visible = true
            binding.allowanceLoadingLayout.root.visible = false
            overviewViewModel.loadAllowanceOverview()
        }
    }

    /**
     * Sets the title, message, button text and icon each time it runs, then hides the loading and
     * content layouts so only the error view remains.
     */
    private fun enableEmptyState() {
        binding.allowanceOverviewEmptyState.visible = true
        binding.allowanceOverviewEmptyState.setTitle(TextProviderImpl.get(T.takeaway.takeaway_pay_overview.connection_error_title))
        binding.allowanceOverviewEmptyState.setMessage(TextProviderImpl.get(T.takeaway.takeaway_pay_overview.connection_error_description))
        binding.allowanceOverviewEmptyState.setButtonText(TextProviderImpl.get(T.takeaway.takeaway_pay_overview.connection_error_button))
        binding.allowanceOverviewEmptyState.setIcon(R.drawable.ic_emptystate_error)
        binding.allowanceLoadingLayout.root.visible = false
        binding.allowanceOverviewLayout.root.visible = false
    }

    // Hidden views are set to GONE
    var View.visible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            // Because the getter is true only for VISIBLE, a view set to INVISIBLE elsewhere also
            // reads as false.
            visibility = if (value) View.VISIBLE else View.GONE
        }

    companion object {
        @JvmStatic
        fun starterIntent(context: Context): Intent {
            // Explicit intent with no extras, since the screen loads its own data.
            return Intent(context, AllowanceOverviewActivity::class.java)
        }
    }
}
