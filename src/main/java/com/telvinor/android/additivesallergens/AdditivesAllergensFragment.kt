/*
 * Shows, in a bottom sheet, the additives and allergens for the item described by the serialized
 * INFO argument, plus a toolbar title, empty and error states, a customer support footer with one
 * clickable link, and an optional content-report link. onViewCreated configures the sheet, toolbar
 * and list, registers LiveData observers, and only then hands the info to the view model through
 * init. From then on the view model's title, list, customer support and report URL streams drive
 * the views. The adapter's expanded-warning flag is written to the saved instance state and read
 * back when the list is built.
 */
package com.telvinor.android.additivesallergens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinor.android.additivesallergens.databinding.FragmentAdditivesallergensBinding
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportEmailUiModel
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportUiModel
import com.telvinor.android.additivesallergens.uimodel.CustomerSupportUrlUiModel
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.fragment.MaxWidthBottomSheetDialogFragment
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.widget.DsaContentReportStyle
import com.telvinor.android.uimodel.UiState
import javax.inject.Inject

abstract class AdditivesAllergensFragment : MaxWidthBottomSheetDialogFragment() {
    /**
     * Read lazily by the viewModels delegate, so a subclass must set it before the view model is
     * first touched, which happens in observeEvents during onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must be injected before onViewCreated, because the report URL observer calls
     * showContentReportLink, which executes this use case.
     */
    @Inject
    lateinit var isDsaContentReportEnabled: IsDsaContentReportEnabled

    private val viewModel: AdditivesAllergensViewModel by viewModels { viewModelFactory }
    lateinit var binding: FragmentAdditivesallergensBinding
    lateinit var additivesAllergensAdapter: AdditivesAllergensAdapter

    /**
     * The cast is to a non-null type, so reading this throws if the arguments lack INFO; callers
     * must always put it there.
     */
    private val additivesAllergensInfo: AdditivesAllergensInfo by lazy {
        arguments?.getSerializable(INFO) as AdditivesAllergensInfo
    }

    /**
     * Null while there is no dialog or when the dialog is not a BottomSheetDialog;
     * setupBottomSheetBehavior then changes nothing.
     */
    private val behavior: BottomSheetBehavior<out View>?
        get() {
            return (dialog as? BottomSheetDialog)?.behavior
        }

    companion object {
        const val INFO = "bundle info"
        const val WARNING_DIALOG_STATE = "warning_message_state_collapsed"

        /**
         * Length of the random suffix appended to the support email subject.
         */
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAdditivesallergensBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Order matters: the adapter is created in setupAdditivesAllergensList, and the observers
     * registered later call into it, so the list must be set up first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBottomSheetBehavior()
        setupToolbar()
        setupAdditivesAllergensList(savedInstanceState)
        setupStatesText()
        observeEvents()
        additivesAllergensAdapter.setWarningMessageExpanded(false)

        viewModel.init(additivesAllergensInfo)
    }

    private fun setupToolbar() {
        with(binding) {
            aaToolbar.setNavigationOnClickListener {
                dismiss()
            }
            aaToolbar.navigationContentDescription =
                TextProviderImpl.get(T.accessibility.general.close_button)
            // Pads the toolbar by the system top inset so its content sits below the status bar;
            // the insets are returned unconsumed for other views.
            aaToolbar.setOnApplyWindowInsetsListener { _, windowInsets ->
                aaToolbar.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
                windowInsets
            }
        }
    }

    private fun setupAdditivesAllergensList(savedInstanceState: Bundle?) {
        with(binding) {
            additivesAllergensAdapter = AdditivesAllergensAdapter()
            // Falls back to false when there is no saved state or the key is absent.
            additivesAllergensAdapter.setWarningMessageExpanded(savedInstanceState?.getBoolean(WARNING_DIALOG_STATE) ?: false, false)
            aaList.layoutManager = LinearLayoutManager(requireContext())
            aaList.adapter = additivesAllergensAdapter
            aaList.addOnScrollListener(
                ElevationScrollListener(aaList, aaToolbar),
            )
            // Keeps the parent from intercepting touches while the list is being scrolled
            aaList.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Forwards the event to the list's own handling, then returns true so this
                // listener consumes it.
                v.onTouchEvent(event)
                true
            }
            // On every insertion the list jumps back to the top, so a freshly submitted list is
            // shown from its first row.
            additivesAllergensAdapter.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        aaList.scrollToPosition(0)
                    }
                },
            )
        }
    }

    private fun setupStatesText() {
        with(binding) {
            aaEmptyState.title = TextProviderImpl.get(T.menu.info.no_AA)
            aaErrorState.title = TextProviderImpl.get(T.menu.info.aa_unavailable_title)
            aaErrorState.message = TextProviderImpl.get(T.menu.info.aa_unavailable_text)
        }
    }

    private fun showContentReportLink() {
        // The link is shown only for a success result carrying true; a failure or false leaves the
        // view's visibility unchanged.
        if (isDsaContentReportEnabled.execute().getSuccessValueOrNull() == true) {
            binding
                .dsaContentReport
                .apply {
                    setupLinkText(
                        TextProviderImpl.get(T.menu.menu_2.report_legal_concern),
                    )
                    setupDsaContentReportStyle(
                        style = DsaContentReportStyle.PRODUCT_AND_SELLERS_INFORMATION,
                    )
                    visibility = View.VISIBLE
                }
        }
    }

    private fun showContentReportWebPage(url: String) {
        ChromeCustomTabsTools.openCustomTab(requireContext(), url)
    }

    /**
     * Generic error dialog with a single confirm button, shown when the report link is clicked but
     * no URL is available.
     */
    private fun showContentReportError() {
        TakeawayAlertDialog(requireActivity())
            .setTitle(TextProviderImpl.get(T.orders.empty_state.error_title))
            .setMessage(TextProviderImpl.get(T.search.internal_error.description))
            .setPositiveButton(TextProviderImpl.get(T.takeaway.dialog.confirm_dialog))
            .show()
    }

    private fun observeEvents() {
        with(binding) {
            viewModel.title.observe(
                viewLifecycleOwner,
            ) { title ->
                aaToolbar.title = title
            }
            // Each emission first clears the error state; Loading and Error still submit their
            // data, while an empty Success shows the empty state instead of submitting, and
            // flattens the toolbar.
            viewModel.list.observe(viewLifecycleOwner) { state ->
                setErrorStateVisible(false)
                if (state is UiState.Loading) {
                    additivesAllergensAdapter.submitList(state.data)
                } else if (state is UiState.Success) {
                    if (state.data.isEmpty()) {
                        aaEmptyState.setVisible(true)
                        aaToolbar.elevation = 0f
                    } else {
                        aaEmptyState.setVisible(false, false)
                        additivesAllergensAdapter.submitList(state.data)
                    }
                } else if (state is UiState.Error) {
                    additivesAllergensAdapter.submitList(state.data)
                    setErrorStateVisible(true)
                }
            }

            viewModel.customerSupport.observe(viewLifecycleOwner) { customerSupportUiModel ->
                setupCustomerSupport(customerSupportUiModel)
            }

            // Every emission re-runs the visibility check and replaces the click handler; a click
            // opens the URL only if the latest state was Success, otherwise it shows the error
            // dialog.
            viewModel.dsaReportContactUrl.observe(viewLifecycleOwner) { url ->
                showContentReportLink()

                binding
                    .dsaContentReport
                    .setupLinkUrl {
                        if (url is UiState.Success) {
                            showContentReportWebPage(url.data)
                        } else {
                            showContentReportError()
                        }
                    }
            }
        }
    }

    /**
     * The disclaimer and the error state are mutually exclusive; toolbar elevation is cleared only
     * when the error is shown.
     */
    private fun setErrorStateVisible(isErrorVisible: Boolean) {
        binding.aaDisclaimer.isVisible = !isErrorVisible
        binding.aaErrorState.setVisible(isErrorVisible, isErrorVisible)

        if (isErrorVisible) binding.aaToolbar.elevation = 0f
    }

    private fun setupCustomerSupport(customerSupportUiModel: CustomerSupportUiModel) {
        val footerText = customerSupportUiModel.footerText
        val footerLink = customerSupportUiModel.footerLink

        // The email variant wins when both models are present; the URL variant is used only if the
        // email model is null, and with neither the disclaimer keeps its current text.
        customerSupportUiModel.customerSupportEmailUiModel?.let {
            setupCustomerSupportEmail(footerText, footerLink, it)
        } ?: run {
            customerSupportUiModel.customerSupportUrlUiModel?.let {
                setupCustomerSupportUrl(footerText, footerLink, it)
            }
        }
    }

    private fun setupCustomerSupportUrl(
        footerText: String,
        footerLink: String,
        customerSupportUrlUiModel: CustomerSupportUrlUiModel,
    ) {
        // Example: footerText "Use $form for $restaurant", footerLink "our form" and restaurant
        // "Pizza" give "Use our form for Pizza"; " our form " is found at 3, so the span covers 4
        // to 12.
        val customerSupportDescription = footerText
            .replace("\$form", footerLink)
            .replace("\$restaurant", customerSupportUrlUiModel.restaurantName)
            .let { SpannableString(it) }
        val clickableSpan = getCustomerSupportClickableSpan {
            ChromeCustomTabsTools.openCustomTab(
                requireContext(),
                customerSupportUrlUiModel.url,
            )
        }

        // The link is searched with its surrounding spaces; +1 skips the leading one
        val startIndex = (customerSupportDescription.indexOf(" $footerLink ") + 1)
        val endIndex = startIndex + footerLink.length
        customerSupportDescription.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.aaDisclaimer.apply {
            text = customerSupportDescription
            // Without LinkMovementMethod the TextView would not deliver clicks to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupCustomerSupportEmail(
        footerText: String,
        footerLink: String,
        customerSupportEmailUiModel: CustomerSupportEmailUiModel,
    ) {
        val customerSupportDescription = footerText
            .replace("\$mailaddress", footerLink)
            .let { SpannableString(it) }

        val clickableSpan = getCustomerSupportClickableSpan {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
            // recipient goes in as a one-element array, as EXTRA_EMAIL expects.
            with(Intent(Intent.ACTION_SENDTO)) {
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(
                        customerSupportEmailUiModel.email,
                    ),
                )
                // Built inside the click handler, so every click produces a new random case number
                // in the subject.
                putExtra(Intent.EXTRA_SUBJECT, getCustomerSupportEmailBody(customerSupportEmailUiModel))
                putExtra(Intent.EXTRA_TEXT, customerSupportEmailUiModel.emailBody)
                // Nothing starts if the fragment is no longer attached to an activity.
                activity?.startActivity(Intent.createChooser(this, customerSupportEmailUiModel.emailContactSelector))
            }
        }
        // Takes the first occurrence of footerLink in the replaced text, unlike the URL variant,
        // which matches it with surrounding spaces.
        val startIndex = customerSupportDescription.indexOf(footerLink)
        val endIndex = startIndex + footerLink.length
        customerSupportDescription.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.aaDisclaimer.apply {
            text = customerSupportDescription
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Wraps the click action in a span styled as a link, used by both the email and URL footers.
     */
    private fun getCustomerSupportClickableSpan(
        onClick: () -> Unit,
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(textView: View) {
                onClick()
            }

            /**
             * Applied on every draw: keeps the default link styling, then forces the brand color
             * and removes the underline.
             */
            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = ContextCompat.getColor(requireContext(), com.telvinor.android.ui.R.color.jet_digital_blue)
                paint.isUnderlineText = false
            }
        }
    }

    /**
     * Example: subject "Allergens" and case "Case" give "Allergens - [Case #" followed by eight
     * random characters and "]".
     */
    private fun getCustomerSupportEmailBody(
        customerSupportEmailUiModel: CustomerSupportEmailUiModel,
    ): String = "${customerSupportEmailUiModel.emailSubject} - [${customerSupportEmailUiModel.emailCase} #${
        RandomStringGenerator.generateRandomString(
            CUSTOMER_SUPPORT_NUMBER_LENGTH,
        )
    }]"

    /**
     * The adapter is lateinit and is created in onViewCreated, so this relies on the view having
     * been created before state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(WARNING_DIALOG_STATE, additivesAllergensAdapter.warningMessageExpanded)
        super.onSaveInstanceState(outState)
    }

    /**
     * Hideable with skipCollapsed means dragging down dismisses the sheet instead of stopping
     * half-open, and it opens fully expanded; each setting is skipped when behavior is null.
     */
    private fun setupBottomSheetBehavior() {
        with(behavior) {
            this?.isHideable = true
            this?.skipCollapsed = true
            this?.isFitToContents = true
            this?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
