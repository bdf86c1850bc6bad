/*
 * Hosts the order details screen on three activity-scoped view models that share one factory.
 * onCreate inflates the layout, builds the list adapter from the tipping state and a container
 * callback, registers observers, and hands the intent extras to the order and tipping view models.
 * Loading and screen tracking run only on first creation. Events from the view models become
 * sheets, dialogs, intents or calls to the subclass hooks. Tipping starts once a tipping row
 * appears in the list. Its payment status is polled in onResume and cancelled in onPause, and the
 * browser's return is picked up in onNewIntent.
 */
package com.telvinor.android.orderdetails.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvinor.android.ageverification.AgeVerificationFragment
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.loyalty.LoyaltyFragment
import com.telvinor.android.orderdetails.databinding.ActivityOrderDetailsBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.OrderDetailsUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.orderdetails.uimodel.ShareFoodTrackerUiModel
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderFragment
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.tipping.TipDriverInfoFragment
import com.telvinor.android.tipping.TipDriverViewModel
import com.telvinor.android.tipping.TipPaymentSelectionFragment
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.support.ContactSupportFragment
import javax.inject.Inject

/**
 * The order details screen: food tracker, tipping, delivery or pickup info, short receipt, loyalty
 * and Braze banners and customer support, as rows of one list built by OrderDetailsViewModel. It
 * opens the receipt, loyalty, tipping and age verification sheets and passes reorder, navigation
 * and dialogs on to the subclass, which also creates the hosted fragments.
 *
 * Extras: ORDER_NUMBER_KEY, REFERRAL_SCREEN_KEY, IS_REORDER_KEY, used_saved_payment_method.
 */
abstract class OrderDetailsActivity : AppCompatActivity() {

    /**
     * Shared by all three view models below. A subclass must assign it before onCreate reaches the
     * adapter setup, because that is where tipDriverViewModel is first created through it.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: TextProvider

    protected lateinit var binding: ActivityOrderDetailsBinding

    /**
     * ViewModelProvider scoped to this activity returns the same instance after a configuration
     * change, so its state outlives the activity object. This is why init is skipped when there is
     * saved state.
     */
    val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderDetailsViewModel::class.java]
    }

    private val tipDriverViewModel: TipDriverViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TipDriverViewModel::class.java]
    }

    private val ageVerificationViewModel: AgeVerificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AgeVerificationViewModel::class.java]
    }

    /**
     * A missing extra becomes an empty string rather than null, and it is passed on to both view
     * models as is.
     */
    val orderNumber: String by lazy { intent.getStringExtra(ORDER_NUMBER_KEY).orEmpty() }

    /**
     * Resolved once, on first read. API 33 and later use the typed lookup. Older versions cast the
     * untyped value with as?, so an extra of another type reads as null there. Either way, a
     * missing value falls back to ORDER_HISTORY.
     */
    val referralScreen: OrderDetailsReferralScreen by lazy {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(REFERRAL_SCREEN_KEY, OrderDetailsReferralScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(REFERRAL_SCREEN_KEY) as? OrderDetailsReferralScreen
        }
        extra ?: OrderDetailsReferralScreen.ORDER_HISTORY
    }

    private lateinit var adapter: OrderDetailsListAdapter

    /**
     * This is a plain field that is not kept in the saved state bundle. A recreated activity
     * therefore starts at false and calls tipDriverViewModel.init() again on its first list that
     * contains the tipping row.
     */
    private var isTippingInitialized = false

    abstract fun createTipDriverInfoFragment(): TipDriverInfoFragment

    abstract fun createTipPaymentSelectionFragment(): TipPaymentSelectionFragment

    /**
     * Called from onContainerAttached with the customerSupport values of the current ui state.
     * Every argument may be null.
     */
    abstract fun createCustomerSupportButtonFragment(
        orderNumber: String?,
        orderIdentifier: String?,
        userFullName: String?,
        userEmail: String?,
        restaurantId: String?,
        orderMode: String?
    ): ContactSupportFragment

    abstract fun createAgeVerificationFragment(): AgeVerificationFragment

    abstract fun createReceiptFragment(): ReceiptFragment

    abstract fun createLoyaltyFragment(): LoyaltyFragment

    abstract fun createBrazeAfterOrderTopFragment(): BrazeAfterOrderFragment

    abstract fun createBrazeAfterOrderBottomFragment(): BrazeAfterOrderFragment

    /**
     * The URI the tipping payment returns to; its return arrives in onNewIntent.
     */
    abstract fun getTippingPaymentReturnUrl(): String

    /**
     * Reached from onReorder on a Success result. openRestaurant below is driven by its own view
     * model event instead.
     */
    abstract fun reorder(data: ReorderData)

    abstract fun openRestaurant(data: ReorderData)

    abstract fun navigateUp()

    /**
     * Called by the back callback right after viewModel.close(), so the view model hears about the
     * back press before the subclass acts on it.
     */
    abstract fun backPressed()

    abstract fun showReviewDialog(onCompletion: OnAppReviewCompletion)

    abstract fun openLoyaltyShop()

    abstract fun showCreateAccountDialog(personalDetails: PersonalDetails)

    abstract fun openTippingHelpCenterPage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the adapter or any observer touches its views. Everything
        // after setContentView relies on it.
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.orderDetailsToolbar.setNavigationOnClickListener { viewModel.navigateUp() }
        // The adapter gets the tipping LiveData to bind its tipping row. It also gets a reference
        // to onContainerAttached, so rows that host fragments can ask for them once they are on
        // screen.
        adapter = OrderDetailsListAdapter(tipDriverViewModel.uiState, ::onContainerAttached)
        binding.orderDetailsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderDetailsRecyclerView.adapter = adapter

        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default back handling while the activity lives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.close()
                backPressed()
            }
        })

        // Observers use this activity as lifecycle owner. Values are delivered only while it is at
        // least started, and the observers are removed on destroy.
        observeOrderDetails()
        observeTipping()
        ageVerificationViewModel.consentConfirmed.observe(this) { viewModel.onAgeConsentConfirmed() }

        // Arguments are handed over on every creation, including after a configuration change.
        // Both booleans default to false when their extra is absent.
        viewModel.setArguments(
            orderNumber,
            referralScreen,
            intent.getBooleanExtra(IS_REORDER_KEY, false),
            intent.getBooleanExtra(USED_RECURRING_PAYMENT_KEY, false)
        )
        // Passes the subclass's return URL, together with the same order number and referral
        // screen that the order view model received.
        tipDriverViewModel.setArguments(orderNumber, referralScreen, getTippingPaymentReturnUrl())
        // savedInstanceState is null only on a first creation. After a configuration change the
        // view models are the same instances, so loading and screen tracking are not repeated.
        if (savedInstanceState == null) {
            viewModel.init()
            viewModel.trackScreenName()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tipping payment page returns here through the tipping scheme.
        intent.data?.let { tipDriverViewModel.onBrowserResult(it) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the tipping payment page: its outcome is polled (a return without a result is a cancelled tip).
        tipDriverViewModel.getTippingPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
        // Stops the status polling started in onResume, so the check runs only while the screen is
        // in front.
        tipDriverViewModel.cancelPaymentStatusJob()
    }

    private fun observeOrderDetails() {
        // Null values from these LiveData are skipped before they reach the handlers.
        viewModel.uiState.observe(this) { uiModel -> uiModel?.let(::showOrderDetails) }
        viewModel.shareFoodTracker.observe(this) { it?.let(::shareFoodTracker) }
        viewModel.openMap.observe(this) { destination ->
            destination?.let {
                // Builds a geo URI that searches for the destination text. Uri.encode escapes the
                // text first, so "Main St 1" becomes geo:0,0?q=Main%20St%201.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(it))))
            }
        }
        viewModel.reorder.observe(this) { it?.let(::onReorder) }
        viewModel.openRestaurant.observe(this) { it?.let(::openRestaurant) }
        // The event value is ignored. Each emission shows a new receipt sheet under the receipt
        // tag.
        viewModel.openReceipt.observe(this) { createReceiptFragment().show(supportFragmentManager, TAG_RECEIPT) }
        viewModel.openLoyaltyShop.observe(this) { openLoyaltyShop() }
        viewModel.openLoyaltyBottomSheet.observe(this) { createLoyaltyFragment().show(supportFragmentManager, TAG_LOYALTY) }
        // Finishes the activity. The back callback calls viewModel.close() on its way out as well.
        viewModel.close.observe(this) { finish() }
        viewModel.navigateUp.observe(this) { navigateUp() }
        viewModel.askForReview.observe(this) { it?.let(::showReviewDialog) }
        viewModel.showCreateAccountDialog.observe(this) { it?.let(::showCreateAccountDialog) }
    }

    private fun observeTipping() {
        // Each emission creates and shows a fresh sheet; the emitted value is not read.
        tipDriverViewModel.showTippingInfoFragment.observe(this) {
            createTipDriverInfoFragment().show(supportFragmentManager, TAG_TIP_INFO)
        }
        tipDriverViewModel.showTipPaymentSelectionFragment.observe(this) {
            createTipPaymentSelectionFragment().show(supportFragmentManager, TAG_TIP_PAYMENT_SELECTION)
        }
        // Opens the payment page in a Custom Tab. A null URL is ignored.
        tipDriverViewModel.startBrowser.observe(this) { url ->
            url?.let { ChromeCustomTabsTools.openCustomTab(this, it) }
        }
    }

    private fun showOrderDetails(uiModel: OrderDetailsUiModel) {
        binding.orderDetailsToolbar.title = uiModel.header.title
        // The header supplies a drawable resource for the up action, and it is applied again on
        // every state update.
        binding.orderDetailsToolbar.setNavigationIcon(uiModel.header.upActionIcon)
        // Loads only when both the logo and its URL are present. Otherwise the image view keeps
        // whatever it showed before.
        uiModel.header.logo?.logoUrl?.let { logoUrl ->
            Glide.with(this).load(logoUrl).into(binding.orderDetailsIconImageView)
        }
        // Tipping loads only once its row is part of the order.
        if (!isTippingInitialized && uiModel.items.any { it == ListItemUiModel.TippingContainer }) {
            isTippingInitialized = true
            tipDriverViewModel.init()
        }
        // submitList compares the new list with the previous one through the adapter's diff
        // callback, so only changed rows are rebound.
        adapter.submitList(uiModel.items)
    }

    private fun onReorder(uiModel: RevampedReorderUiModel) {
        // Success reorders through the subclass, and ConsentRequired opens age verification. The
        // other three variants show dialogs. Their positive button retries the reorder, continues
        // without the unavailable products, or runs the variant's own action. Their negative
        // button only dismisses.
        when (uiModel) {
            is RevampedReorderUiModel.Success -> reorder(uiModel.reorderData)
            is RevampedReorderUiModel.ConsentRequired -> createAgeVerificationFragment().apply {
                // The consent model travels as the fragment's arguments. Once the user confirms,
                // consentConfirmed triggers viewModel.onAgeConsentConfirmed through the observer
                // set up in onCreate.
                arguments = bundleOf(AgeVerificationFragment.CONSENT to uiModel.consentRequiredUiModel)
            }.show(supportFragmentManager, TAG_AGE_VERIFICATION)
            is RevampedReorderUiModel.ProductsUnavailable -> AlertDialog.Builder(this)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.positiveActionTitle) { _, _ -> viewModel.processReorderWithoutAvailableProducts() }
                .setNegativeButton(uiModel.negativeActionTitle, null)
                .show()
            // The reorder can be tried again from the dialog.
            is RevampedReorderUiModel.GeneralError -> AlertDialog.Builder(this)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.actionTitle) { _, _ -> viewModel.reorder() }
                .setNegativeButton(uiModel.cancelTitle, null)
                .show()
            is RevampedReorderUiModel.RestaurantClosed -> AlertDialog.Builder(this)
                .setTitle(uiModel.title)
                .setMessage(uiModel.message)
                .setPositiveButton(uiModel.actionTitle) { _, _ -> uiModel.action() }
                .setNegativeButton(uiModel.cancelTitle, null)
                .show()
        }
    }

    private fun shareFoodTracker(uiModel: ShareFoodTrackerUiModel) {
        // A plain text share of the tracker text, sent through a chooser titled by the ui model so
        // the user picks the target app.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, uiModel.text)
        }
        startActivity(Intent.createChooser(intent, uiModel.title))
    }

    // Each hosted fragment is added once; a recycled row gets the same container id again.
    private fun onContainerAttached(item: ListItemUiModel, containerId: Int) {
        // Pairs the fragment tag with a factory function, so a fragment is built only after the
        // tag check below passes.
        val hosted: Pair<String, () -> Fragment> = when (item) {
            ListItemUiModel.BrazeTopBannerContainer -> TAG_BRAZE_TOP to ::createBrazeAfterOrderTopFragment
            ListItemUiModel.BrazeBottomBannerContainer -> TAG_BRAZE_BOTTOM to ::createBrazeAfterOrderBottomFragment
            ListItemUiModel.CustomerSupportContainer -> {
                // Without customer support data in the current state, the row is left empty. A
                // later attach of the same row tries again.
                val support = viewModel.uiState.value?.customerSupport ?: return
                TAG_CUSTOMER_SUPPORT to {
                    createCustomerSupportButtonFragment(
                        support.orderNumber,
                        support.orderIdentifier,
                        support.userFullName,
                        support.userEmail,
                        support.restaurantId,
                        support.orderMode
                    )
                }
            }
            else -> return
        }
        val (tag, create) = hosted
        // The tag lookup stops a second copy from being added, including after recreation, when
        // the fragment manager restores fragments with their tags. Committing after the state is
        // saved would throw, so in that case the row stays empty.
        if (supportFragmentManager.findFragmentByTag(tag) == null && !supportFragmentManager.isStateSaved) {
            val fragment: Fragment = create()
            // commitNow runs the transaction at once, so the fragment can be found by its tag
            // before the next attach call. replace drops anything already in that container.
            supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
        }
    }

    companion object {
        const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
        const val REFERRAL_SCREEN_KEY = "REFERRAL_SCREEN_KEY"
        const val IS_REORDER_KEY = "IS_REORDER_KEY"
        /**
         * Its string differs from the constant's name, and the sender must use this exact value.
         */
        const val USED_RECURRING_PAYMENT_KEY = "used_saved_payment_method"

        /**
         * Fragment manager tags for the sheets and hosted fragments this activity shows.
         */
        private const val TAG_RECEIPT = "receipt"
        private const val TAG_LOYALTY = "loyalty"
        private const val TAG_TIP_INFO = "tip_info"
        private const val TAG_TIP_PAYMENT_SELECTION = "tip_payment_selection"
        private const val TAG_AGE_VERIFICATION = "age_verification"
        private const val TAG_BRAZE_TOP = "braze_top"
        private const val TAG_BRAZE_BOTTOM = "braze_bottom"
        private const val TAG_CUSTOMER_SUPPORT = "customer_support"
    }
}
