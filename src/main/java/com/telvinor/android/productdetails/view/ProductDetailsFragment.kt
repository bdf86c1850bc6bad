/*
 * Shows one product size in a bottom sheet and lets the user pick a quantity and add it to the
 * basket. onViewCreated sets up the sheet, restores the saved scroll offset, builds the list
 * adapters, wires the clicks and subscribes to the view model, and only then asks
 * ProductDetailsViewModel to load the product size. Emissions from the view model fill one
 * RecyclerView through a ConcatAdapter and drive the toolbar fade, the sheet's peek height and the
 * button state. The add-to-basket result may close the sheet, open age verification or show an
 * error. Closing hides the sheet first, and the dismissal and any result code sent to the activity
 * happen only once the hidden state is reached.
 */
package com.telvinor.android.productdetails.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.ageverification.AgeVerificationFragment
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.isTalkbackEnabled
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.productdetails.R
import com.telvinor.android.productdetails.databinding.FragmentProductDetailsBinding
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel
import com.telvinor.android.productdetails.uimodel.ProductDetailsUiModel
import com.telvinor.android.productdetails.viewmodel.ProductDetailsViewModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.fragment.MaxWidthBottomSheetDialogFragment
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.widget.ImageDialogFragment
import com.telvinor.android.ui.widget.applyTakeawayStyle
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

/**
 * Subclasses supply the view-model factory, what happens when food info is tapped, and the age
 * verification fragment to show when consent is required.
 */
abstract class ProductDetailsFragment : MaxWidthBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    internal lateinit var binding: FragmentProductDetailsBinding

    /**
     * Scoped to this fragment and created lazily, so viewModelFactory is only read on first use
     * and must be set by then.
     */
    private val viewModel: ProductDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ProductDetailsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the age verification fragment and this sheet share one instance
     * and see the same consent events.
     */
    private val ageVerificationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AgeVerificationViewModel::class.java)
    }

    /**
     * The order in which adapters are added is the order in which their sections appear in the
     * list.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private lateinit var headerAdapter: ProductDetailsHeaderAdapter

    private lateinit var listItemsAdapter: ProductAdditionsAdapter

    private lateinit var productWarningsAdapter: ProductWarningsAdapter

    private lateinit var productInfoAdapter: ProductInfoAdapter

    /**
     * Null when the dialog is missing or is not a BottomSheetDialog, which is why every use goes
     * through a safe call.
     */
    private val behavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * Accumulated vertical scroll in pixels, built by summing dy in the scroll listener rather
     * than read from the RecyclerView, and saved across recreation.
     */
    internal var scrollY = 0

    /**
     * Read lazily, so a missing argument throws IllegalStateException the first time it is used,
     * in onViewCreated.
     */
    private val productSizeId: String by lazy {
        checkNotNull(arguments?.getString(PRODUCT_SIZE_ID)) { "product size id is required" }
    }

    /**
     * getInt returns 0 for a missing key, so this check fails only when the fragment has no
     * arguments bundle at all.
     */
    private val addedToBasketCallbackCode: Int by lazy {
        checkNotNull(arguments?.getInt(ADD_TO_BASKET_DIALOG_CALLBACK_CODE)) { "addToBasket callback code is required" }
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var isDsaContentReportEnabled: IsDsaContentReportEnabled

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * The view is inflated without attaching it to the container, which is passed only for layout
     * params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProductDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet behavior is configured first because showFragment later relies on the peek
        // height of 0 set here.
        setupBottomSheetBehavior()

        // Restores the offset the toolbar fade is computed from; a new fragment starts at 0.
        scrollY = savedInstanceState?.getInt(SCROLL_POSITION) ?: 0

        setupAdapters()

        binding.apply {
            productDetailsToolbar.setNavigationOnClickListener {
                close()
            }
            // Quantity changes go through the view model, and the selector shows only what the
            // quantity observer sends back.
            productDetailsQuantitySelector.setOnIncrementClicked { viewModel.incrementQuantity() }
            productDetailsQuantitySelector.setOnDecrementClicked { viewModel.decrementQuantity() }
            productDetailsAddToBasketButton.setOnClickListener { viewModel.addToBasket() }
        }

        // The bundle is passed on so showFragment can skip the slide-in animation when the
        // fragment is being recreated.
        observeEvents(savedInstanceState)

        // The load is requested last, once the adapters and observers exist to receive its
        // results.
        viewModel.loadProductSize(productSizeId)
    }

    private fun setupAdapters() {
        headerAdapter = ProductDetailsHeaderAdapter(::showImageDialog)
        listItemsAdapter = ProductAdditionsAdapter(viewModel::toggleAdditionSelection, ::onFoodInfoClicked)
        productWarningsAdapter = ProductWarningsAdapter()
        // This adapter is not added to the ConcatAdapter here; the grocery details observer
        // appends it later, and only for a non-empty list.
        productInfoAdapter = ProductInfoAdapter(isDsaContentReportEnabled, ::onDisclaimerContactClicked) {
            viewModel.generateDsaReportContactUrl()
        }
        // The starting order is header, warnings, then additions; product info, if shown, ends up
        // after the additions.
        concatAdapter = ConcatAdapter().apply {
            addAdapter(headerAdapter)
            addAdapter(productWarningsAdapter)
            addAdapter(listItemsAdapter)
        }
        binding.productDetailsListItems.adapter = concatAdapter
    }

    private fun observeEvents(savedInstanceState: Bundle?) {
        viewModel.productDetails.observe(
            viewLifecycleOwner,
            {
                headerAdapter.setProductDetails(it)
                setupToolbar(it)

                setProductAvailability(it.inStock, it.outOfStockTitle)
            }
        )
        viewModel.listItems.observe(
            viewLifecycleOwner,
            {
                // The emission is skipped while the fragment is detached, because the colors need
                // a context.
                val context = activity ?: return@observe

                // An empty list is not submitted; only the background changes, from light to
                // white.
                if (it.isNotEmpty()) {
                    listItemsAdapter.submitList(it)
                    binding.productDetailsListItems.setBackgroundColor(context.getColor(com.telvinor.android.ui.R.color.light))
                } else {
                    binding.productDetailsListItems.setBackgroundColor(context.getColor(com.telvinor.android.ui.R.color.white))
                }
            }
        )
        viewModel.groceryItemDetails.observe(
            viewLifecycleOwner,
            {
                if (it.isNotEmpty()) {
                    // Appended at the end of the ConcatAdapter, after the additions section.
                    concatAdapter.addAdapter(productInfoAdapter)
                    productInfoAdapter.submitList(it)
                }
            }
        )
        viewModel.productWarnings.observe(
            viewLifecycleOwner,
            {
                productWarningsAdapter.submitList(it)
            }
        )
        viewModel.showFragment.observe(
            viewLifecycleOwner,
            {
                // The sheet animates in only on first creation, when there is no saved state.
                showFragment(it.fullscreen, savedInstanceState == null)
            }
        )
        viewModel.quantity.observe(
            viewLifecycleOwner,
            {
                binding.productDetailsQuantitySelector.setNumber(it)
            }
        )
        viewModel.addToBasketResult.observe(
            viewLifecycleOwner,
            {
                handleAddToBasketResult(it)
            }
        )
        // Confirmed consent from the shared age verification view model closes this sheet.
        ageVerificationViewModel.consentConfirmed.observe(
            viewLifecycleOwner,
            {
                close()
            }
        )
        viewModel.dsaReportContactUrl.observe(
            viewLifecycleOwner,
            {
                // Every UiState other than Success shows the generic error dialog.
                if (it is UiState.Success) {
                    showContentReportWebPage(it.data)
                } else {
                    showContentReportError()
                }
            }
        )
    }

    private fun showContentReportWebPage(contactUrl: String) {
        // Opens the contact URL in a Chrome Custom Tab.
        ChromeCustomTabsTools.openCustomTab(requireContext(), contactUrl)
    }

    private fun showContentReportError() {
        // All three texts come from textProvider keys, so the dialog shows no text specific to the
        // failure.
        TakeawayAlertDialog(requireActivity()).setTitle(
            textProvider.get(T.orders.empty_state.error_title)
        ).setMessage(
            textProvider.get(T.search.internal_error.description)
        ).setPositiveButton(
            textProvider.get(T.takeaway.dialog.confirm_dialog)
        ).show()
    }

    private fun setupBottomSheetBehavior() {
        behavior?.apply {
            // Hideable so that close() can move the sheet to STATE_HIDDEN.
            isHideable = true
            // Lets the sheet go straight from expanded to hidden without stopping at collapsed.
            skipCollapsed = true
            // A peek height of 0 also marks the sheet as not yet sized, which showFragment checks
            // before computing a real value.
            peekHeight = 0
            isFitToContents = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the accumulated offset so onViewCreated can restore it after recreation.
        outState.putInt(SCROLL_POSITION, scrollY)
    }

    abstract fun onFoodInfoClicked(foodInfo: AdditivesAllergensInfo)

    abstract fun createAgeVerificationFragment(): AgeVerificationFragment

    private fun setupToolbar(productDetails: ProductDetailsUiModel) {
        // Clears earlier listeners so that each productDetails emission does not stack more scroll
        // listeners.
        binding.productDetailsListItems.clearOnScrollListeners()
        binding.productDetailsListItems.addOnScrollListener(
            ElevationScrollListener(
                binding.productDetailsListItems,
                binding.productDetailsToolbar
            )
        )

        // With an image, the toolbar starts fading in only after the image and its bottom margin
        // have scrolled away; without one it starts at once.
        val beginToolbarAnimationScrollY =
            if (productDetails.productImageUrl != null) {
                resources.getDimensionPixelSize(R.dimen.product_details_image_height) +
                    resources.getDimensionPixelSize(R.dimen.product_details_image_bottom_margin)
            } else {
                0
            }
        // The fade spans one toolbar height, read at the time of the emission.
        val finalToolbarAnimationScrollY = binding.productDetailsToolbar.height

        binding.productDetailsListItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy

                // Example: image 200 plus margin 16 gives a start of 216 and a toolbar of 56;
                // scrollY 244 gives 28/56 = 0.5, below 216 gives 0 and above 272 gives 1.
                binding.productDetailsToolbarContent.alpha =
                    ((scrollY - beginToolbarAnimationScrollY).toFloat() / finalToolbarAnimationScrollY)
                        .coerceIn(0f, 1f)

                // RecyclerView also calls onScrolled with dy 0 after a layout change, and in that
                // case the toolbar content is hidden.
                if (dy != 0) {
                    binding.productDetailsToolbarContent.visibility = View.VISIBLE
                    binding.productDetailsToolbarTitle.text = productDetails.productName
                    binding.productDetailsToolbarPrice.text = productDetails.productPrice
                } else {
                    binding.productDetailsToolbarContent.visibility = View.GONE
                }
            }
        })
    }

    internal fun showImageDialog(url: String) {
        // The image selection is tracked before the dialog is shown in the child fragment manager.
        viewModel.trackImageSelect()
        ImageDialogFragment.newInstance(url)
            .show(childFragmentManager, TAG_IMAGE_DIALOG)
    }

    private fun setProductAvailability(isInStock: Boolean, message: String?) {
        // Out of stock disables the button and puts the message on it. INVISIBLE keeps the
        // selector's space in the layout.
        binding.productDetailsAddToBasketButton.isEnabled = isInStock

        if (isInStock.not()) {
            binding.productDetailsAddToBasketButton.text = message
            binding.productDetailsQuantitySelector.visibility = View.INVISIBLE
        } else {
            // For an in-stock product the button label comes from the view model's buttonText.
            viewModel.buttonText.observe(viewLifecycleOwner, {
                binding.productDetailsAddToBasketButton.text = it
            })
        }
    }

    internal fun onDisclaimerContactClicked(email: String) {
        // SENDTO with a mailto: URI leaves only email apps to handle the intent.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            // The subject has the form "<subject> - [<case label> #<8 random characters>]", with
            // the length set by CUSTOMER_SUPPORT_NUMBER_LENGTH.
            putExtra(
                Intent.EXTRA_SUBJECT,
                textProvider.get(T.menu.info.aa_email_subject) +
                    " - [" + textProvider.get(T.takeaway.sidebar.mail_subject_case) +
                    " #" + RandomStringGenerator.generateRandomString(CUSTOMER_SUPPORT_NUMBER_LENGTH) +
                    "]"
            )
            putExtra(
                Intent.EXTRA_TEXT,
                textProvider.get(T.foodtracker.popup.mail_body)
            )
        }

        // Nothing starts while the fragment is detached; otherwise the user picks an email client
        // from a chooser.
        activity?.startActivity(
            Intent.createChooser(
                intent,
                textProvider.get(
                    T.takeaway.sidebar.email_client_selector
                )
            )
        )
    }

    private fun showFragment(fullscreen: Boolean, animate: Boolean) {
        // Runs only while the peek height is still 0. A non-fullscreen run sets a non-zero peek
        // height, so later calls do nothing, while the fullscreen path keeps it at 0.
        if (behavior?.peekHeight == 0) {
            // The delay gives the layout time to be measured before measuredHeight and the parent
            // are read.
            this@ProductDetailsFragment.view?.postDelayed(
                {
                    // The parent is the sheet container, which is the view that gets translated
                    // for the slide-in.
                    val parent = binding.root.parent as View
                    if (fullscreen) {
                        behavior?.peekHeight = 0
                        // Fullscreen expands the sheet at once, with no slide-in and no footer
                        // offset.
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        // Usable window height without the system bars
                        val windowHeight =
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                                (
                                    requireActivity()
                                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    )
                                    .currentWindowMetrics.bounds.height()
                            } else {
                                // Up to API R the deprecated display height is used; newer
                                // versions read the current window bounds. In both cases the top
                                // and bottom system insets are then subtracted.
                                @Suppress("DEPRECATION")
                                (
                                    requireActivity()
                                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    )
                                    .defaultDisplay.height
                            } -
                                requireActivity()
                                    .window
                                    .decorView
                                    .rootWindowInsets
                                    .systemWindowInsetTop -
                                requireActivity()
                                    .window
                                    .decorView
                                    .rootWindowInsets
                                    .systemWindowInsetBottom
                        val layoutHeight = binding.root.measuredHeight
                        // The peek height is 75% of whichever is larger, the window or the layout.
                        // Example: window 2000 and layout 1500 give 1500; layout 2400 gives 1800.
                        val peekHeight =
                            ((
                                if (layoutHeight < windowHeight) {
                                    windowHeight
                                } else {
                                    layoutHeight
                                }
                                ) * START_RATIO
                                ).toInt()
                        // How much of the layout lies below the peek line. Layout 2400 with peek
                        // 1800 gives 600, and a layout shorter than the peek gives 0.
                        val bottomMargin = if (layoutHeight >= peekHeight) (layoutHeight - peekHeight) else 0

                        // The sheet starts pushed down by the full peek height, so the animation
                        // below slides it up into place.
                        parent.translationY = peekHeight.toFloat()
                        behavior?.peekHeight = peekHeight
                        // Keep the footer visible while the sheet is only partially expanded
                        binding.productDetailsFooter.translationY = -bottomMargin.toFloat()

                        // The slide offset is 0 when collapsed and 1 when expanded, so the footer
                        // lifts by the full margin at peek and returns to 0 when expanded.
                        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                binding.productDetailsFooter.translationY =
                                    -(bottomMargin * (1f - slideOffset))
                            }
                        })

                        // Without animation the sheet is placed at once, as happens after
                        // recreation.
                        if (animate) {
                            parent.animate()
                                .translationY(0f)
                                .setInterpolator(DecelerateInterpolator())
                                .setDuration(ANIMATION_DURATION)
                                .start()
                        } else {
                            parent.translationY = 0f
                        }
                    }
                },
                ANIMATION_START_DELAY
            )
        }
    }

    internal fun handleAddToBasketResult(result: AddProductToBasketResultUiModel) {
        when (result) {
            is AddProductToBasketResultUiModel.Success -> {
                // close() only starts hiding the sheet; the callback code reaches the activity
                // once it is hidden, because the stored result is now Success.
                close()

                // The sheet closes at once, so TalkBack users get a toast to confirm the item was
                // added.
                if (requireContext().isTalkbackEnabled()) {
                    Toast.makeText(requireContext(), result.talkbackMessage, Toast.LENGTH_SHORT).show()
                }
            }
            is AddProductToBasketResultUiModel.ConsentRequired -> createAgeVerificationFragment()
                .apply {
                    // The consent model is passed under the key "consent", and the fragment is
                    // shown in the child fragment manager.
                    arguments = bundleOf(
                        "consent" to result.uiModel
                    )
                }
                .show(childFragmentManager, TAG_AGE_VERIFICATION)
            is AddProductToBasketResultUiModel.ErrorToast -> {
                // The snackbar is attached to this sheet's root view, so it is shown inside the
                // sheet.
                val snackbar = Snackbar.make(
                    binding.root,
                    result.toastMessage,
                    Snackbar.LENGTH_LONG
                )

                snackbar.applyTakeawayStyle(com.telvinor.android.ui.R.drawable.ic_info_white).show()
            }
            is AddProductToBasketResultUiModel.ErrorDialog -> {
                TakeawayAlertDialog(requireActivity())
                    .setTitle(result.dialogTitle)
                    .setMessage(result.dialogMessage)
                    .setPositiveButton(result.dialogButton)
                    .show()
            }
        }
    }

    private fun close() {
        behavior?.apply {
            // The callback is registered before the state change below, so the move to hidden is
            // caught and the dialog is dismissed.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()

                        // Reads the latest add-to-basket result, so closing by toolbar or consent
                        // reports to the activity only if an add had already succeeded.
                        if (viewModel.addToBasketResult.value is AddProductToBasketResultUiModel.Success) {
                            val callback = addedToBasketCallbackCode
                            val dialogCallback = requireActivity()
                            // The code is delivered only if the hosting activity implements
                            // DialogCallback.
                            if (dialogCallback is DialogCallback) {
                                dialogCallback.onDialogResult(callback)
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Starts hiding the sheet; dismiss() happens later, in the callback above.
            state = BottomSheetBehavior.STATE_HIDDEN

            // The dismissal is tracked right away, not when the hide finishes.
            viewModel.trackItemDetailsDismiss()
        }
    }

    companion object {
        const val PRODUCT_SIZE_ID = "product_size_id"
        const val SCROLL_POSITION = "scroll_position"
        const val TAG_AGE_VERIFICATION = "ageverification"
        const val TAG_IMAGE_DIALOG = "imagedialog"
        /**
         * Fraction of the larger of window and layout height used as the peek height.
         */
        const val START_RATIO = 0.75f
        /**
         * Slide-in duration in milliseconds.
         */
        const val ANIMATION_DURATION = 200L
        /**
         * Delay in milliseconds before the sheet is sized, giving the layout time to be measured.
         */
        const val ANIMATION_START_DELAY = 100L
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8

        /**
         * Argument key for the int code sent back through DialogCallback after a successful add.
         */
        const val ADD_TO_BASKET_DIALOG_CALLBACK_CODE = "callback_code"
    }
}
