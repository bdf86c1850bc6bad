/*
 * Runs the order-history screen. onCreate builds the view tree in code and wires the view model's
 * LiveData to the adapter, the empty-state view and navigation, then loads orders unless
 * restartApp() reports a restart. The list and the empty-state view share one frame, so
 * showEmptyState decides what covers the list. Clicks flow from the adapter to
 * viewModel.selectOrder and come back through openOrderDetails; back and up presses both go to
 * onUpButtonClicked.
 */
package com.telvinor.orderhistory

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import javax.inject.Inject

/**
 * Error codes that, together with restartApp() returning true, end error handling without showing
 * the error view.
 */
private const val CREDENTIALS_ERROR_CODE = 5101
private const val TOKEN_INVALID_ERROR_CODE = 5102

/**
 * The order history: a paged list of the user's orders, newest first, with an empty state for
 * loading, no orders and errors. Subclasses inject the view model factory and decide where an
 * order, "browse restaurants" and the up button lead.
 */
abstract class OrderHistoryActivity : AppCompatActivity() {

    /**
     * Read on first access to viewModel, which onCreate triggers while building the adapter, so it
     * must be set by then.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * Lazy, so the view model is obtained once, through whatever factory is set when it is first
     * read.
     */
    protected val viewModel: OrderHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderHistoryViewModel::class.java]
    }

    protected lateinit var orderAdapter: OrderHistoryAdapter

    private lateinit var emptyStateView: TakeawayEmptyStateView

    abstract fun openOrderDetails(orderNumber: String)

    abstract fun browseRestaurants()

    abstract fun onUpButtonClicked()

    /**
     * Returns true when the app had to be restarted because its state is gone; the screen then
     * loads nothing.
     */
    open fun restartApp(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = Toolbar(this).apply {
            title = textProvider.get(T.orders.header.title)
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { onUpButtonClicked() }
        }
        // Reads country and language from the view model once; the adapter keeps them for all
        // later rows.
        orderAdapter = OrderHistoryAdapter(viewModel.country, viewModel.language, textProvider) { order ->
            viewModel.selectOrder(order)
        }
        val orderList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@OrderHistoryActivity)
            adapter = orderAdapter
        }
        emptyStateView = TakeawayEmptyStateView(this)
        // The empty-state view is added second, so it is drawn above the list while visible.
        val content = FrameLayout(this).apply {
            addView(orderList, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(emptyStateView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Zero height with weight 1 gives the frame all the height left under the wrapped
            // toolbar.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        // Back runs the up handling and then finishes this activity, whatever onUpButtonClicked
        // did.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onUpButtonClicked()
                finish()
            }
        })

        viewModel.orders.observe(this) { orderAdapter.submitList(it) }
        viewModel.emptyState.observe(this, ::showEmptyState)
        // A null order number opens nothing.
        viewModel.openOrderDetails.observe(this) { orderNumber ->
            orderNumber?.let { openOrderDetails(it) }
        }

        if (!restartApp()) {
            viewModel.loadOrders()
        }
    }

    /**
     * A null state hides the view and shows the list. The other states set every text before
     * showing, so text from an earlier state does not remain.
     */
    private fun showEmptyState(state: OrderHistoryEmptyState?) {
        when (state) {
            null -> emptyStateView.setVisible(false)
            OrderHistoryEmptyState.Loading -> {
                emptyStateView.setTitle(null)
                emptyStateView.setMessage(null)
                emptyStateView.setButtonText(null)
                emptyStateView.setLoaderVisible(true)
                emptyStateView.setVisible(true)
            }
            OrderHistoryEmptyState.NoOrders -> {
                emptyStateView.setLoaderVisible(false)
                emptyStateView.setTitle(textProvider.get(T.orders.empty_state.no_orders_title))
                emptyStateView.setMessage(textProvider.get(T.orders.empty_state.no_orders_message))
                emptyStateView.setButtonText(textProvider.get(T.orders.empty_state.no_orders_button))
                emptyStateView.setOnButtonClickListener { browseRestaurants() }
                emptyStateView.setVisible(true)
            }
            is OrderHistoryEmptyState.Error -> {
                // A lost session cannot be retried here: the app starts again if its state is gone.
                if ((state.errorCode == CREDENTIALS_ERROR_CODE || state.errorCode == TOKEN_INVALID_ERROR_CODE) && restartApp()) {
                    return
                }
                emptyStateView.setLoaderVisible(false)
                emptyStateView.setTitle(textProvider.get(T.orders.empty_state.error_title))
                emptyStateView.setMessage(
                    state.message?.takeIf { it.isNotBlank() } ?: textProvider.get(T.orders.empty_state.error_message)
                )
                emptyStateView.setButtonText(textProvider.get(T.orders.empty_state.error_button))
                // Retry turns the loader on over the current error texts and calls the retry
                // lambda the state carries.
                emptyStateView.setOnButtonClickListener {
                    emptyStateView.setLoaderVisible(true)
                    state.retry()
                }
                emptyStateView.setVisible(true)
            }
        }
    }
}
