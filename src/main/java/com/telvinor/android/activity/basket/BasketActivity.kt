/*
 * Shows one restaurant's basket and lets the user edit it, switch order mode, and move on to
 * checkout or back to the menu. The screen is driven by BasketViewModel and OrderModeViewModel.
 * onCreate injects dependencies, reads the restaurant extras written by starterIntent, and wires
 * the adapter's callbacks to the view models. It then attaches observers that turn each
 * basketUiState into the list, the call-to-action buttons and the order mode tabs. A mode change
 * that carries a warning goes through SwitchOrderModeActivity, and its result either applies the
 * switch or refreshes the tabs. Checkout and menu navigation pass the same restaurant extras on.
 */
package com.telvinor.android.activity.basket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.activity.content.DsaFeeBottomSheet
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.ActivityBasketBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.menu.uimodel.OrderModeChangeWarningUiModel
import com.telvinor.android.menu.uimodel.OrderModeSwitchUiModel
import com.telvinor.android.menu.viewmodel.OrderModeViewModel
import com.telvinor.android.optimizely.feature.DeliveryPickupToggle
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

/**
 * Expects to be started from starterIntent: the restaurantId and cuisineIds getters throw when
 * their extras are absent, and partnerType is a non-null cast of a serializable extra.
 */
@Suppress("TooManyFunctions")
class BasketActivity : BaseActivity() {

    /**
     * Shared by both lazy view model properties, so it must be injected before either is first
     * read; onCreate does this through orderFlowComponent, and when that component is null nothing
     * is injected.
     */
    @Inject
    protected lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var analyticsOrderModeMapper: AnalyticsOrderModeMapper

    @Inject
    lateinit var basketRepository: BasketRepository

    /**
     * Lazy so the factory is read only after injection. The provider is scoped to this activity,
     * so the same instance is returned after a configuration change.
     */
    private val basketViewModel: BasketViewModel by lazy {
        ViewModelProvider(this, factory).get(BasketViewModel::class.java)
    }

    private val orderModeViewModel: OrderModeViewModel by lazy {
        ViewModelProvider(this, factory).get(OrderModeViewModel::class.java)
    }

    /**
     * Registered while the activity is constructed, as the Activity Result API requires. RESULT_OK
     * applies the pending switch; any other result, with the DeliveryPickupToggle flag on, asks
     * the view model to rebuild the tab information instead.
     */
    private val orderModeSwitchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    orderModeViewModel.switchOrderMode()
                } else if (basketViewModel.isFeatureFlagOn(DeliveryPickupToggle())) {
                    orderModeViewModel.updateOrderModeSwitch()
                }
            }

    private lateinit var basketAdapter: BasketAdapter

    lateinit var binding: ActivityBasketBinding

    /**
     * Acts only when the note screen returned a product id; the remark may be null and is passed
     * to setRemark as is.
     */
    private val noteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result?.data?.getStringExtra("result_product_id")?.let { productId ->
            val remark = result?.data?.getStringExtra("result_remark")
            basketViewModel.setRemark(productId, remark)
        }
    }

    /**
     * False unless starterIntent was called with isFromCheckout set; onBackPressed uses it to
     * decide whether to track the close.
     */
    private val isOpenedFromCheckout: Boolean
        get() = intent.getBooleanExtra(IS_FROM_CHECKOUT, false)

    /**
     * Read from the intent on every access rather than cached; a missing extra ends in
     * IllegalStateException.
     */
    private val restaurantId: String
        get() = intent.getStringExtra("restaurant_id") ?: throw IllegalStateException(
                "can't load basket without restaurant id")

    private val cuisineIds: String
        get() = intent.getStringExtra("cuisineIds")
                ?: throw IllegalStateException("we need cuisines here")

    /**
     * A missing or wrongly typed extra makes this cast throw.
     */
    private val partnerType: PartnerType
        get() = intent.getSerializableExtra("partnerType") as PartnerType

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any access to the lazy view models or injected fields further
        // down.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When restartApp reports true, setup stops here before any extras or view models are
        // read.
        if (restartApp()) {
            return
        }

        basketViewModel.setRestaurantId(restaurantId)
        // savedInstanceState is null only on a fresh start, so the page view is tracked once and
        // not again after recreation.
        if (savedInstanceState == null) {
            basketViewModel.trackBasketPage()
        }
        setSupportActionBar(binding.basketToolbar)
        binding.basketToolbar.setNavigationContentDescription(
                textProvider.get(T.accessibility.basket.close_hint))
        title = textProvider.get(T.accessibility.basket.basket_button)

        setUpBasketEmptyStateView()

        // Each row action goes straight to a view model method. restoreState hands the saved
        // bundle back, matching saveInstanceState in onSaveInstanceState.
        basketAdapter =
                BasketAdapter(
                    onProductQuantityIncremented = basketViewModel::incrementProductQuantity,
                    onProductQuantityDecremented = basketViewModel::decrementProductQuantity,
                    onDeleted = basketViewModel::deleteProduct,
                    onNoteButtonClicked = { product ->
                        noteLauncher.launch(
                            NoteActivity.starterIntent(
                                context = this,
                                productId = product.id,
                                productName = product.title,
                                currentNote = product.note
                            )
                        )
                    },
                    onSwitchToDelivery = orderModeViewModel::validateBasketProducts,
                    onInfoButtonClicked = ::showInfoDialog,
                    restoreState = savedInstanceState,
                    onDsaFeeButtonClicked = { showDsaFeeBottomSheet() }
                )

        binding.basketList.adapter = basketAdapter
        // Drag directions are 0 and only left swipes are enabled. The cast requires BasketAdapter
        // to implement the listener interface; otherwise it throws ClassCastException.
        ItemTouchHelper(
            SwipeableItemTouchHelper(
                0,
                ItemTouchHelper.LEFT,
                basketAdapter as SwipeableItemTouchHelper.RecyclerItemTouchHelperListener
            )
        ).attachToRecyclerView(binding.basketList)

        setupObservers()
        binding.basketCta.setOnClickListener { navigateToCheckout() }
        binding.basketReturnButton.text = textProvider.get(T.basket.cta.disabled)
        binding.basketReturnButton.setOnClickListener { launchMenuCard() }

        binding.basketList.addOnScrollListener(
            ElevationScrollListener(binding.basketList, binding.basketAppBar)
        )

        // Shown whenever the intent carries show_reorder_error as true; the button only dismisses
        // the dialog.
        if (intent.getBooleanExtra("show_reorder_error", false)) {
            AlertDialog.Builder(this)
                    .setTitle(textProvider.get(T.order_details.details.button_reorder))
                    .setMessage(textProvider.get(T.menu.menu_2.reorder_missing_products))
                    .setPositiveButton(textProvider.get(T.takeaway.dialog.confirm_dialog), null)
                    .show()
        }

        // Called after the observers are attached, so the first states produced by init reach the
        // UI.
        basketViewModel.init()
    }

    private fun setupObservers() {
        // Each state refreshes visibility, list, button text and button mode, in that order.
        // Partner type tracking waits until the view model has a restaurant.
        basketViewModel.basketUiState.observe(this) { basketState ->
            updateBasketVisibility(basketState.listItems.isEmpty())
            basketAdapter.submitList(basketState.listItems)
            binding.basketCta.text = basketState.orderButtonText
            updateCta(basketState.orderButtonState)

            if (basketViewModel.restaurant != null) {
                orderModeViewModel.updateRestaurantPartnerTypeTrackingValue(partnerType.type)
            }

            // Tabs are requested only while the tab layout is not yet visible. Since
            // updateOrderModeSwitch makes it visible, this stops after the first tab information
            // arrives.
            if (binding.orderModeTabLayout.visibility != View.VISIBLE && basketViewModel.isFeatureFlagOn(DeliveryPickupToggle())) {
                orderModeViewModel.updateOrderModeSwitch()
            }
        }

        basketViewModel.error.observe(this) { basketError -> showErrorDialog(basketError) }
        basketViewModel.snackbar.observe(this) { undoData -> showSnackbar(undoData) }
        orderModeViewModel.orderModeSwitchInformation.observe(this) { updateOrderModeSwitch(it) }
        orderModeViewModel.orderModeChangeWarning.observe(this) { handleOrderModeChange(it) }

        // Each new mode is tracked against the BASKET screen and the products are reloaded for
        // that mode.
        orderModeViewModel.orderMode.observe(this) { newOrderMode ->
            orderModeViewModel.trackOrderModeSwitchEvent(newOrderMode, AnalyticsScreenName.BASKET)
            basketViewModel.updateBasketProducts(newOrderMode)
        }
    }

    /**
     * A null warning means there is nothing to confirm, so the mode switches at once. Otherwise
     * the price and availability changes go to the confirmation screen, whose result comes back
     * through orderModeSwitchLauncher.
     */
    private fun handleOrderModeChange(orderModeChangeData: OrderModeChangeWarningUiModel?) {
        orderModeChangeData?.let {
            orderModeSwitchLauncher.launch(
                SwitchOrderModeActivity.starterIntent(
                    this,
                    orderModeChangeData.productPriceChanges,
                    orderModeChangeData.productAvailabilityChanges,
                    orderModeChangeData.isoCode,
                    orderModeChangeData.defaultLanguage,
                    orderModeChangeData.language,
                    orderModeChangeData.newOrderMode
                )
            )
        } ?: orderModeViewModel.switchOrderMode()
    }

    /**
     * Making the layout visible also ends the repeated tab requests in the basket state observer.
     * Tab selections are forwarded to handleOrderModeSwitch.
     */
    private fun updateOrderModeSwitch(orderModeInformation: OrderModeSwitchUiModel) {
        with(binding.orderModeTabLayout) {
            visibility = View.VISIBLE
            setUpJetTabLayout(
                    orderModeInformation.size,
                    orderModeInformation.tabs
            ) { orderModeViewModel.handleOrderModeSwitch(it) }
        }
    }

    /**
     * When the basket is now empty, the snackbar is anchored to emptyBasket, since the list is
     * faded out. Undo is offered only when a restorable basket is present.
     */
    private fun showSnackbar(snackbarData: BasketSnackbarUiModel) {
        val text = when (snackbarData.type) {
            BasketSnackbarUiModel.Type.DELETE_PRODUCT -> textProvider.get(T.basket.snackbar.snackbar_message)
            BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY -> textProvider.get(T.takeaway.header.switched_to_delivery)
        }
        Snackbar.make(
                if (snackbarData.isCurrentBasketEmpty == true) binding.emptyBasket else binding.basketCoordinatorLayout,
                text,
                Snackbar.LENGTH_LONG).applyTakeawayStyle().apply {
            snackbarData.restorableBasket?.let { restorableBasket ->
                setAction(textProvider.get(T.basket.snackbar.snackbar_action)) {
                    basketViewModel.undo(restorableBasket)
                    // Undoing a switch to delivery restores the basket and also calls
                    // switchOrderMode.
                    if (snackbarData.type == BasketSnackbarUiModel.Type.SWITCH_TO_DELIVERY) {
                        orderModeViewModel.switchOrderMode()
                    }
                    // The scroll is posted after SCROLL_UP_DELAY (200 ms) rather than run at once.
                    if (snackbarData.scrollUpOnUndoClick == true) {
                        binding.basketList.postDelayed(
                            { binding.basketList.smoothScrollToPosition(0) },
                            SCROLL_UP_DELAY
                        )
                    }
                }
            }
        }.show()
    }

    /**
     * Every request error gets the same connection message. On dismissal the dialog reports
     * DIALOG_CALLBACK_FINISH, which onDialogResult turns into finish.
     */
    private fun showErrorDialog(error: RequestError) {
        TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .setDismissCallback(DIALOG_CALLBACK_FINISH)
                .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the note or switch screens tracks the basket
        // screen again.
        basketViewModel.trackScreenName(analyticsScreenNameManager.basket)
    }

    /**
     * Begin-checkout tracking needs a loaded restaurant; without one the navigation still happens.
     */
    private fun navigateToCheckout() {
        val restaurant = basketViewModel.restaurant
        restaurant?.let {
            trackingManager.trackBeginCheckout(
                analyticsTitleManager.beginCheckout,
                restaurant.partnerType.type
            )
        }
        finish()
        val intent = Intent(this, ContactFormActivity::class.java).apply {
            putExtra("restaurant_id", restaurantId)
            putExtra("cuisineIds", cuisineIds)
            // getIntent() is written out because inside this apply the name intent would resolve
            // to the local being declared, not to this activity's intent.
            putExtra("extra_is_reorder", getIntent().getBooleanExtra("extra_is_reorder", false))
            // With CLEAR_TOP, an existing ContactFormActivity in the task is brought forward and
            // the activities above it are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        startActivity(intent)
        transitionExitSlideDownEnterFromScrim()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Adapter state is written before super so it is part of the same saved bundle.
        basketAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar navigation button closes the screen with the same slide-down transition as
        // back; other items fall through as unhandled.
        return if (item.itemId == android.R.id.home) {
            finish()
            transitionExitSlideDownEnterFromScrim()
            true
        } else {
            false
        }
    }

    override fun onBackPressed() {
        // super finishes the activity; the close is tracked only when the basket was opened from
        // checkout.
        super.onBackPressed()
        if (isOpenedFromCheckout) {
            basketViewModel.trackHasClosedBasket()
        }
        transitionExitSlideDownEnterFromScrim()
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        super.onDialogResult(callbackCode, data)
        if (callbackCode == DIALOG_CALLBACK_FINISH) {
            finish()
        }
    }

    /**
     * ORDER_ENABLED shows the order button usable and ORDER_DISABLED shows it disabled.
     * ADD_MORE_ITEMS hides it and shows the return button, which opens the menu. HIDE hides both.
     */
    private fun updateCta(orderButtonState: BasketUiModel.OrderButtonState) {
        when (orderButtonState) {
            BasketUiModel.OrderButtonState.ORDER_ENABLED -> {
                updateEnabledCtaVisibility(true, true)
                updateDisabledCtaVisibility(false)
            }
            BasketUiModel.OrderButtonState.ORDER_DISABLED -> {
                updateEnabledCtaVisibility(true, false)
                updateDisabledCtaVisibility(false)
            }
            BasketUiModel.OrderButtonState.ADD_MORE_ITEMS -> {
                updateEnabledCtaVisibility(false, false)
                updateDisabledCtaVisibility(true)
            }
            BasketUiModel.OrderButtonState.HIDE -> {
                updateEnabledCtaVisibility(false, false)
                updateDisabledCtaVisibility(false)
            }
        }
    }

    /**
     * Hidden means slid down by the view's own current height. Before layout that height is 0, so
     * the hide has no visible effect. Clickable and enabled change at once, not when the animation
     * ends.
     */
    private fun updateEnabledCtaVisibility(isVisible: Boolean, isEnabled: Boolean) {
        with(binding.basketCta) {
            isClickable = isEnabled
            this.isEnabled = isEnabled
            animate()
                    .translationY(if (isVisible) 0f else height.toFloat())
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(CTA_ANIMATION_DURATION)
                    .start()
        }
    }

    /**
     * The return button is never disabled, only made non-clickable while it is slid away.
     */
    private fun updateDisabledCtaVisibility(isVisible: Boolean) {
        with(binding.basketReturnButton) {
            isClickable = isVisible
            animate()
                    .translationY(if (isVisible) 0f else height.toFloat())
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(CTA_ANIMATION_DURATION)
                    .start()
        }
    }

    /**
     * Cross-fades between the list and the empty state. The view being shown becomes visible or
     * gone only in onAnimationEnd, so the two never fade in together.
     */
    private fun updateBasketVisibility(isBasketEmpty: Boolean) {
        with(binding) {
            basketCta.isClickable = !isBasketEmpty
            if (isBasketEmpty) {
                updateEnabledCtaVisibility(false, false)
                updateDisabledCtaVisibility(false)

                // The list fades out over CTA_ANIMATION_DURATION, then the empty state fades in
                // over EMPTY_STATE_ANIMATION_DURATION, which makes 500 ms in total.
                basketList
                        .animate()
                        .alpha(0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                emptyBasket.visibility = View.VISIBLE
                                emptyBasket
                                        .animate()
                                        .alpha(1f)
                                        .setListener(null)
                                        .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                                        .start()
                            }
                        })
                        .setDuration(CTA_ANIMATION_DURATION)
                        .start()
            } else {
                emptyBasket
                        .animate()
                        .alpha(0f)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // GONE rather than just transparent, so the hidden empty state no
                                // longer takes layout space or clicks.
                                emptyBasket.visibility = View.GONE
                                basketList
                                        .animate()
                                        .alpha(1f)
                                        .setListener(null)
                                        .setDuration(CTA_ANIMATION_DURATION)
                                        .start()
                            }
                        })
                        .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                        .start()
            }
        }
    }

    /**
     * The empty state's button leads to the same menu screen as the return button.
     */
    private fun setUpBasketEmptyStateView() {
        binding.emptyBasket.apply {
            setIcon(R.drawable.ic_basket)
            setTitle(textProvider.get(T.basket.empty_state.title))
            setMessage(textProvider.get(T.basket.empty_state.description))
            setButtonText(textProvider.get(T.basket.empty_state.button))
            setOnButtonClickListener {
                launchMenuCard()
            }
        }
    }

    /**
     * Passes partnerType as well, which checkout navigation does not. CLEAR_TOP reuses a
     * MenuCardActivity already in the task and removes the activities above it.
     */
    private fun launchMenuCard() {
        val intent = Intent(this, MenuCardActivity::class.java).apply {
            putExtra("restaurant_id", restaurantId)
            putExtra("cuisineIds", cuisineIds)
            putExtra("partnerType", partnerType)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        transitionExitSlideDownEnterFromScrim()
    }

    private fun showInfoDialog(info: BasketListItemUiModel.Info) {
        // Nothing is shown when the info has no description.
        info.description?.let {
            TakeawayAlertDialog(this)
                .setTitle(info.title)
                .setMessage(it)
                .setOkButtonAsPositive()
                .show()
        }
    }

    private fun showDsaFeeBottomSheet() {
        DsaFeeBottomSheet().show(supportFragmentManager, "TAG_DSA_FEE_BOTTOM_SHEET")
    }

    companion object {

        /**
         * Dialog callback code that onDialogResult maps to closing the screen.
         */
        private const val DIALOG_CALLBACK_FINISH = 44

        private const val IS_FROM_CHECKOUT = "IS_FROM_CHECKOUT_KEY"
        /**
         * Public, unlike the other constants; used to delay the scroll-to-top after an undo.
         */
        const val SCROLL_UP_DELAY = 200L
        private const val CTA_ANIMATION_DURATION = 250L
        private const val EMPTY_STATE_ANIMATION_DURATION = 250L

        /**
         * The keys written here must match those read by the property getters and onCreate;
         * isFromCheckout is stored under IS_FROM_CHECKOUT.
         */
        @JvmStatic
        fun starterIntent(context: Context, restaurantId: String, cuisineIds: String, reorderError: Boolean, isFromCheckout: Boolean, partnerType: PartnerType, isReorder: Boolean): Intent {
            return Intent(context, BasketActivity::class.java)
                .putExtra("restaurant_id", restaurantId)
                .putExtra("show_reorder_error", reorderError)
                .putExtra("cuisineIds", cuisineIds)
                .putExtra(IS_FROM_CHECKOUT, isFromCheckout)
                .putExtra("extra_is_reorder", isReorder)
                .putExtra("partnerType", partnerType)
        }
    }
}
