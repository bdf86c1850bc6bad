/*
 * Renders the restaurant information screen. onCreate injects dependencies and starts loading
 * through the activity-scoped RestaurantInfoViewModel. onViewCreated then observes its LiveData
 * streams, and each emission rebuilds one section: address and map, delivery and pickup hours,
 * payment logos, colophon, fees, hygiene rating or the content-report link. Hours, fee and payment
 * rows are built in code and registered with AccessibilityHelper so the header and its rows are
 * grouped for screen readers. Order mode emissions from the shared OrderModeViewModel are passed
 * on to updateInformation on the info view model.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.accessibility.AccessibilityHelper
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.content.DsaFeeFragment
import com.telvinor.android.activity.content.DsaFeeFragmentStyle
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.isGooglePlayServicesAvailable
import com.telvinor.android.common.ext.isTalkbackEnabled
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentRestaurantInfoBinding
import com.telvinor.android.databinding.MenuCardInfoRowBinding
import com.telvinor.android.menu.uimodel.DeliveryInfoUiModel
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import com.telvinor.android.menu.uimodel.HygieneRatingUiModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.PaymentMethodUiModel
import com.telvinor.android.menu.uimodel.RestaurantInfoUiModel
import com.telvinor.android.menu.uimodel.isNullOrEmpty
import com.telvinor.android.menu.viewmodel.OrderModeViewModel
import com.telvinor.android.menu.viewmodel.RestaurantInfoViewModel
import com.telvinor.android.optimizely.usecase.IsDsaContentReportEnabled
import com.telvinor.android.optimizely.usecase.IsMenuDsaFeeTransparencyEnabled
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.activity.sendEmail
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.widget.DsaContentReportStyle
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.ui.widget.setTextOrHide
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.views.WorkaroundMapFragment
import javax.inject.Inject

class RestaurantInfoFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every update method writes through it, so it must be set before
     * any observer fires; observing with viewLifecycleOwner in onViewCreated guarantees that
     * order.
     */
    lateinit var binding: FragmentRestaurantInfoBinding

    /**
     * Both lazy view models read this, so injection in onCreate has to run before either of them
     * is first touched.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: TextProvider

    /**
     * Read through execute().value each time it is needed, never cached.
     */
    @Inject
    lateinit var isDsaContentReportEnabled: IsDsaContentReportEnabled

    /**
     * Checked on every feesInfo emission, so each fee value picks either the DSA fee fragment or
     * the classic fee rows.
     */
    @Inject
    lateinit var isMenuDsaFeeTransparencyEnabled: IsMenuDsaFeeTransparencyEnabled

    /**
     * Built on first access, which happens in onCreate right after injection. The instance is
     * shared with the host activity, and every fragment instance writes its own restaurant_id
     * argument into it on first access. A missing argument throws IllegalStateException, so
     * callers must always pass restaurant_id.
     */
    private val restaurantInfoViewModel: RestaurantInfoViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)
            .get(RestaurantInfoViewModel::class.java).also {
                arguments?.getString("restaurant_id")
                    ?.let { restaurantId ->
                        it.restaurantId = restaurantId
                    }
                    ?: throw IllegalStateException("no restaurant id passed")
            }
    }

    /**
     * Also scoped to the activity, so order mode changes made elsewhere in the same activity reach
     * this fragment.
     */
    private val orderModeViewModel: OrderModeViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)
            .get(OrderModeViewModel::class.java)
    }

    /**
     * Child map fragment. It is created or looked up once, then reused while it stays added, so
     * later restaurant info emissions do not rebuild the map.
     */
    private var mapFragment: WorkaroundMapFragment? = null
    /**
     * Assigned only inside the getMapAsync callback, so it stays null until the map is ready.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before loadRestaurantInfo: the lazy view model reads the lateinit factory, and
        // an uninjected factory would throw UninitializedPropertyAccessException.
        TakeawayApplication.orderFlowComponent?.inject(this)
        // Loading starts before super.onCreate and before any view exists. Results are only
        // rendered once onViewCreated attaches the observers.
        restaurantInfoViewModel.loadRestaurantInfo()
        super.onCreate(savedInstanceState)
    }

    /**
     * The return type is narrowed to NestedScrollView, the root type of the generated binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        binding = FragmentRestaurantInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observeEvents, so the report view is configured before dsaReportContactUrl
        // installs its click handler.
        updateDsaContentReport()
        observeEvents()
    }

    /**
     * When the flag is off, nothing here touches the view, so it keeps the visibility the layout
     * gives it.
     */
    private fun updateDsaContentReport() {
        when {
            isDsaContentReportEnabled.execute().value -> {
                binding.dsaContentReport.apply {
                    setupLinkText(
                        textProvider.get(T.menu.menu_2.report_legal_concern)
                    )
                    setupDsaContentReportStyle(DsaContentReportStyle.PRODUCT_AND_SELLERS_INFORMATION)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeEvents() {
        // Each stream maps to exactly one section updater. Repeated emissions rebuild that section
        // in place.
        restaurantInfoViewModel.impressum.observe(viewLifecycleOwner) { updateImpressumUi(it) }
        restaurantInfoViewModel.hygieneRating.observe(viewLifecycleOwner) {
            updateHygieneRatingUi(it)
        }
        restaurantInfoViewModel.paymentMethods.observe(viewLifecycleOwner) {
            updatePaymentMethodsUi(it)
        }
        restaurantInfoViewModel.restaurantInfo.observe(viewLifecycleOwner) {
            // A null restaurant info is ignored, so the previously rendered address, map and hours
            // stay on screen.
            if (it != null) updateRestaurantInfoUi(it)
        }

        restaurantInfoViewModel.feesInfo.observe(viewLifecycleOwner) {
            if (isMenuDsaFeeTransparencyEnabled.execute().value) {
                updateFeesInformation(it)
            } else {
                updateFeesAndDeliveryInformation(it)
            }
        }

        restaurantInfoViewModel.dsaReportContactUrl.observe(viewLifecycleOwner) {
            updateDsaReportContentUi(state = it)
        }

        orderModeViewModel.orderMode.observe(viewLifecycleOwner) {
            // Every order mode value is forwarded. The info view model decides what to publish
            // next.
            restaurantInfoViewModel.updateInformation(it)
        }
    }

    /**
     * Each emission replaces the click handler, and the handler captures the state from that
     * emission. Any state other than Success, such as loading or error, makes a click show the
     * error dialog instead of opening a page.
     */
    private fun updateDsaReportContentUi(
        state: UiState<String>
    ) {
        binding.dsaContentReport.setupLinkUrl {
            when (state) {
                is UiState.Success -> showContentReportWebPage(url = state.data)
                else -> showContentReportError()
            }
        }
    }

    private fun showContentReportWebPage(url: String) {
        ChromeCustomTabsTools.openCustomTab(requireContext(), url)
    }

    /**
     * Uses requireActivity(), so it must only be triggered while the fragment is attached, which a
     * click on its own view implies.
     */
    private fun showContentReportError() {
        TakeawayAlertDialog(requireActivity())
            .setTitle(textProvider.get(T.orders.empty_state.error_title))
            .setMessage(textProvider.get(T.search.internal_error.description))
            .setPositiveButton(textProvider.get(T.takeaway.dialog.confirm_dialog))
            .show()
    }

    private fun updateRestaurantInfoUi(restaurantInfoUiModel: RestaurantInfoUiModel) {
        // Runs first because it may hide the whole address box when a coordinate is missing. The
        // child views set afterwards stay inside the hidden box.
        initMap(restaurantInfoUiModel)
        setAddressInformation(restaurantInfoUiModel)
        setDeliveryOpeningHoursInformation(restaurantInfoUiModel)
        setPickupOpeningHoursInformation(restaurantInfoUiModel)
    }

    private fun setAddressInformation(restaurantInfoUiModel: RestaurantInfoUiModel) {
        binding.restaurantAddressBox.apply {
            address.text = textProvider.get(T.menu.info.address)

            // Forced visible first so a view hidden by an earlier emission is reset before
            // setTextOrHide decides again.
            addressText.isVisible = true
            addressText.setTextOrHide(restaurantInfoUiModel.streetAndHouseNumber)
            postcodeText.setTextOrHide(restaurantInfoUiModel.postcodeAndCity)
            opensAt.setTextOrHide(restaurantInfoUiModel.openingTime)
        }
    }

    /**
     * When the list is empty, the header and container keep their previous state, either the
     * layout default or an earlier emission's rows.
     */
    private fun setDeliveryOpeningHoursInformation(restaurantInfoUiModel: RestaurantInfoUiModel) {
        if (restaurantInfoUiModel.deliveryOpeningHours.isNotEmpty()) {
            binding.deliveryOpeningHoursHeader.isVisible = true
            binding.deliveryOpeningHoursContainer.isVisible = true
            val deliveryOpeningHoursAccessibility =
                AccessibilityHelper().on(
                    binding.deliveryOpeningHoursHeader,
                    binding.deliveryOpeningHoursContainer
                )
            // The header is appended first so it is read before the day and time pairs.
            deliveryOpeningHoursAccessibility.append(binding.deliveryOpeningHoursHeader)
            binding.deliveryOpeningHoursHeader.text =
                textProvider.get(T.menu.info.delivery_times)

            // Cleared before adding rows so repeated emissions do not duplicate them.
            binding.deliveryOpeningHoursContainer.removeAllViews()
            // Each Pair becomes one row, first as label and second as value. For example, two
            // entries like ("Mon", "11:00–22:00") and ("Tue", "closed") yield two rows in list
            // order.
            restaurantInfoUiModel.deliveryOpeningHours.forEach {
                val menuCardInfoRowBinding = MenuCardInfoRowBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.deliveryOpeningHoursContainer,
                    false
                )
                // Same value as DELIVERY_CONTAINER_TIMES_TAG at the bottom of this file.
                menuCardInfoRowBinding.root.tag = "DeliveryTimesContainerTag"

                menuCardInfoRowBinding.rowLabel.text = it.first
                menuCardInfoRowBinding.rowValue.text = it.second

                deliveryOpeningHoursAccessibility.append(
                    menuCardInfoRowBinding.rowLabel,
                    menuCardInfoRowBinding.rowValue
                )

                binding.deliveryOpeningHoursContainer.addView(menuCardInfoRowBinding.root)
            }
        }
    }

    private fun setPickupOpeningHoursInformation(restaurantInfoUiModel: RestaurantInfoUiModel) {
        // Mirrors the delivery hours logic. An empty list leaves the pickup header and container
        // untouched.
        if (restaurantInfoUiModel.pickupOpeningHours.isNotEmpty()) {
            binding.pickupOpeningHoursHeader.isVisible = true
            binding.pickupOpeningHoursContainer.isVisible = true
            val pickupOpeningHoursAccessibility =
                AccessibilityHelper().on(
                    binding.pickupOpeningHoursHeader,
                    binding.pickupOpeningHoursContainer
                )
            pickupOpeningHoursAccessibility.append(binding.pickupOpeningHoursHeader)
            binding.pickupOpeningHoursHeader.text =
                textProvider.get(T.menu.info.pickup_times)
            binding.pickupOpeningHoursContainer.removeAllViews()

            restaurantInfoUiModel.pickupOpeningHours.forEach {
                val menuCardInfoRowBinding = MenuCardInfoRowBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.pickupOpeningHoursContainer,
                    false
                )
                // Same value as PICK_UP_CONTAINER_TIMES_TAG at the bottom of this file.
                menuCardInfoRowBinding.root.tag = "PickUpTimesContainerTag"

                menuCardInfoRowBinding.rowLabel.text = it.first
                menuCardInfoRowBinding.rowValue.text = it.second

                pickupOpeningHoursAccessibility.append(
                    menuCardInfoRowBinding.rowLabel,
                    menuCardInfoRowBinding.rowValue
                )

                binding.pickupOpeningHoursContainer.addView(menuCardInfoRowBinding.root)
            }
        }
    }

    private fun updatePaymentMethodsUi(paymentMethods: List<PaymentMethodUiModel>) {
        // Cleared first so every emission rebuilds the grid from scratch rather than appending.
        binding.paymentLogos.removeAllViews()

        binding.paymentHeader.text = textProvider.get(T.menu.info.payment)

        val methodImageWidth = resources
            .getDimensionPixelSize(R.dimen.menu_payment_method_image_width)
        val methodImageHeight = resources
            .getDimensionPixelSize(R.dimen.menu_payment_method_image_height)
        val methodBorderDimension = resources
            .getDimensionPixelSize(R.dimen.menu_payment_method_margin)
        val methodTextTopMargin = resources
            .getDimensionPixelSize(R.dimen.menu_payment_method_text_margin)

        // Groups the header and payment names for screen readers. Logos are never appended, so
        // only the header and the text labels are read.
        val paymentMethodsAccessibilityHelper = AccessibilityHelper()
            .on(
                binding.paymentHeader,
                binding.paymentLogos
            )
        paymentMethodsAccessibilityHelper.append(binding.paymentHeader)
        // Each method becomes a vertical card with its logo above its name. The card width of 0
        // plus a column weight of 1 lets GridLayout share the row width evenly between columns.
        paymentMethods.forEach { paymentMethod ->
            val container = with(LinearLayout(requireContext())) {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.background_white_rounded_corners_with_border)
                gravity = Gravity.CENTER
                this
            }

            val textTakeaway = with(TakeawayTextView(requireContext())) {
                val verticalPadding = resources
                    .getDimensionPixelSize(R.dimen.menu_payment_method_text_bottom_padding)
                val horizontalPadding = resources
                    .getDimensionPixelSize(R.dimen.menu_payment_method_text_horizontal_padding)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.brownish_grey))
                // Starting size in sp. The auto-size call below then lets the single line shrink
                // to 6 sp or grow to 10 sp in 1 sp steps so long names fit.
                textSize = 8f
                typeface = ResourcesCompat
                    .getFont(requireContext(), R.font.jet_sans_regular)
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
                setAutoSizeTextTypeUniformWithConfiguration(
                    6,
                    10,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
                this
            }

            val logo = with(AppCompatImageView(requireContext())) {
                val icon = paymentMethod.icon

                // Only Resource and Url icons are loaded. For any other kind, the image view stays
                // empty.
                when (icon) {
                    is ImageUiModel.Resource -> Glide.with(requireContext())
                        .load(icon.resource)
                        .into(this)
                    is ImageUiModel.Url -> Glide.with(requireContext())
                        .load(icon.url)
                        .into(this)
                }
                this
            }

            textTakeaway.text = paymentMethod.name
            paymentMethodsAccessibilityHelper.append(textTakeaway)

            val containerHeight = resources
                .getDimensionPixelSize(R.dimen.menu_payment_method_container_height)

            // A width of 0 is sized by the grid column weight set after addView. The margins space
            // the cards apart on all four sides.
            container.layoutParams = LinearLayout.LayoutParams(0, containerHeight)
                .also {
                    it.gravity = Gravity.CENTER
                    it.setMargins(
                        methodBorderDimension,
                        methodBorderDimension,
                        methodBorderDimension,
                        methodBorderDimension
                    )
                }

            logo.layoutParams = LinearLayout.LayoutParams(methodImageWidth, methodImageHeight)
                .also {
                    it.gravity = Gravity.CENTER
                }

            textTakeaway.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
                it.setMargins(0, methodTextTopMargin, 0, 0)
            }

            container.addView(logo)
            container.addView(textTakeaway)

            // The cast below only works after addView, because GridLayout swaps non-grid layout
            // params for its own GridLayout.LayoutParams when a child is added.
            binding.paymentLogos.addView(container)
            (container.layoutParams as GridLayout.LayoutParams).columnSpec =
                GridLayout.spec(GridLayout.UNDEFINED, 1f)
        }

        // Requested once after all cards are added, so the grid remeasures with the new children.
        binding.paymentLogos.requestLayout()
        // Called last so every appended view, the header plus each payment name, is included.
        paymentMethodsAccessibilityHelper.apply()
    }

    private fun updateImpressumUi(impressumUiModel: ImpressumUiModel) {
        // Positional destructuring, so the variable order must match the component order of
        // ImpressumUiModel.
        val (colophonText, omnibusMarkdown, brandName, email, emailSubject, emailBody) =
            impressumUiModel
        binding.colophonHeader.text = textProvider.get(T.menu.colophon.colophon)

        // The section hides only when colophon text, omnibus markdown and email are all null. A
        // brand name alone does not keep it visible.
        if (colophonText == null && omnibusMarkdown == null && email == null) {
            binding.colophonHeader.isGone = true
            binding.colophonContent.isGone = true
        } else {
            if (colophonText != null) {
                binding.colophonText.isVisible = true
                binding.colophonText.text = colophonText
            } else {
                binding.colophonText.isGone = true
            }
            // The divider appears only when omnibus text follows other content. For example,
            // colophon null, email set and omnibus set shows it.
            if (colophonText != null || email != null) {
                if (omnibusMarkdown != null) {
                    binding.omnibusTextDivider.isVisible = true
                }
            }
            if (omnibusMarkdown != null) {
                binding.omnibusText.apply {
                    isVisible = true
                    // A link tap in the markdown opens LegalInfoActivity for the trader
                    // declaration with this restaurant's brand name.
                    setMarkdownText(omnibusMarkdown) {
                        startActivity(
                            LegalInfoActivity.starterIntent(
                                requireContext(),
                                LegalInfoType.RESTAURANT_TRADER_DECLARATION.type,
                                AnalyticsScreenName.UNDEFINED,
                                null,
                                brandName
                            )
                        )
                        true
                    }
                }
            } else {
                binding.omnibusTextDivider.isGone = true
                binding.omnibusText.isGone = true
            }
        }

        // Handled outside the all-null check above, so the email button follows only the email
        // field.
        if (email != null) {
            binding.colophonRestaurantEmail.isVisible = true
            binding.colophonRestaurantEmail.text =
                textProvider.get(T.menu.colophon.send_us_an_email)
            binding.colophonRestaurantEmail.setOnClickListener {
                // A click does nothing unless both subject and body are non-null, even though the
                // button is visible whenever email is set.
                if (emailBody != null && emailSubject != null) {
                    requireActivity().sendEmail(email, emailSubject, emailBody)
                }
            }
        } else {
            binding.colophonRestaurantEmail.isGone = true
        }
    }

    /**
     * DSA path: shows the fragment container and hides the classic fee rows, the reverse of
     * updateFeesAndDeliveryInformation.
     */
    private fun updateFeesInformation(feesInfoUiModel: FeesInfoUiModel) {
        setupFeesSectionTitle(
            title = "Fees",
            icon = R.drawable.ic_receipt
        )
        binding.dsaFeeContainer.isVisible = true
        binding.feesContainer.isGone = true

        setupDsaFragment(feesInfoUiModel)
    }

    /**
     * Replacing with the same container and tag swaps in a fresh DsaFeeFragment on every emission.
     * commit() is asynchronous, so the swap happens after this call returns.
     */
    private fun setupDsaFragment(feesInfoUiModel: FeesInfoUiModel) {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.dsaFeeContainerFragment,
                DsaFeeFragment.newInstance(
                    feesInfoUiModel,
                    DsaFeeFragmentStyle.PARTNER_INFORMATION
                ),
                "TAG_DSA_FEE_FRAGMENT"
            )
            .commit()
    }

    /**
     * Classic path. A null model still sets the title and shows the container but binds no rows.
     */
    private fun updateFeesAndDeliveryInformation(feesInfoUiModel: FeesInfoUiModel?) {
        setupFeesSectionTitle(
            title = textProvider.get(T.menu.info.fees),
            icon = R.drawable.ic_fees_info
        )
        binding.dsaFeeContainer.isGone = true
        binding.feesContainer.isVisible = true

        feesInfoUiModel?.let {
            when {
                // When there is no delivery info and the service fee text is blank, the header and
                // container are hidden again, overriding the visibility set just above.
                feesInfoUiModel.deliveryInfoUiModel.isNullOrEmpty() &&
                    feesInfoUiModel.serviceFeeInformation.isNullOrBlank() -> {
                    binding.feesHeader.isGone = true
                    binding.feesContainer.isGone = true
                }
                else -> {
                    binding.serviceFeeInformation.setTextOrHide(
                        feesInfoUiModel.serviceFeeInformation
                    )

                    feesInfoUiModel.deliveryInfoUiModel?.let {
                        bindDeliveryInformation(deliveryInfo = it)
                    }
                }
            }
        }
    }

    /**
     * If minimumOrderValue is null, the order-from label and value are not touched, so they keep
     * their earlier text and visibility.
     */
    private fun bindDeliveryInformation(deliveryInfo: DeliveryInfoUiModel) {
        deliveryInfo.minimumOrderValue?.let {
            binding.orderFromLabel.setTextOrHide(
                textProvider.get(T.menu.info.delivery_from)
            )
            binding.orderFromValue.setTextOrHide(it)
        }

        // Groups the header and container for screen readers and turns off the three individual
        // views. Reading order is header, order-from label, order-from value, service fee text,
        // then any cost rows appended below.
        val feesAccessibilityHelper = AccessibilityHelper()
            .on(binding.feesHeader, binding.feesContainer)
            .off(binding.orderFromLabel, binding.orderFromValue, binding.deliveryCostsTopLabel)
            .append(
                binding.feesHeader,
                binding.orderFromLabel,
                binding.orderFromValue,
                binding.serviceFeeInformation
            )

        // Runs only for a non-null, non-empty range list. Otherwise the cost label and rows keep
        // their previous contents.
        deliveryInfo.deliveryCostRanges?.takeIf { it.isNotEmpty() }?.let { ranges ->

            binding.deliveryCostsTopLabel.setTextOrHide(
                textProvider.get(T.menu.info.delivery_costs)
            )
            binding.deliveryCostsRows.removeAllViews()
            binding.deliveryCostsSimpleLabel.setTextOrHide(deliveryInfo.deliveryCostSimpleText)

            // For example, a simple text such as "Free" suppresses all range rows, while a null or
            // blank simple text shows one row per range Pair.
            val displayRanges = if (!deliveryInfo.deliveryCostSimpleText.isNullOrBlank()) {
                null  // Don't show ranges if we have a simple cost text
            } else {
                ranges
            }

            displayRanges?.forEach {
                val menuCardInfoRowBinding = MenuCardInfoRowBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.deliveryCostsRows,
                    false
                )

                menuCardInfoRowBinding.rowLabel.text = it.first
                menuCardInfoRowBinding.rowValue.text = it.second

                feesAccessibilityHelper.append(
                    menuCardInfoRowBinding.rowLabel,
                    menuCardInfoRowBinding.rowValue
                )
                binding.deliveryCostsRows.addView(menuCardInfoRowBinding.root)
            }
        }

        // Applied after the optional rows are appended so they join the group.
        feesAccessibilityHelper.apply()
    }

    private fun setupFeesSectionTitle(title: String, icon: Int) {
        binding.feesHeader.setTextOrHide(title)
        // Sets the icon as the start drawable. Zeros leave top, end and bottom without a drawable.
        binding.feesHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
            icon,
            0,
            0,
            0
        )
    }

    private fun updateHygieneRatingUi(hygieneRating: HygieneRatingUiModel?) {
        // A null rating leaves the whole hygiene section as it was.
        hygieneRating?.let {
            binding.hygieneRatingHeader.apply {
                text = hygieneRating.heading
                isVisible = true
            }

            binding.hygieneRatingDate.text = hygieneRating.inspectionDate

            // The four smiley views are filled in order from inspections. Each entry is converted
            // with toInt() and used as a background resource id.
            listOf(
                binding.hygieneRatingSmileyFirst, binding.hygieneRatingSmileySecond,
                binding.hygieneRatingSmileyThird, binding.hygieneRatingSmileyFourth
            )
                .forEachIndexed { i, view ->
                    try {
                        view.setBackgroundResource(hygieneRating.inspections[i].toInt())
                    } catch (e: IndexOutOfBoundsException) {
                        TakeawayLog.log(e)
                    }
                }

            binding.hygieneRatingContainer.run {
                isVisible = true
                // The click opens the rating URL in a custom tab.
                setOnClickListener {
                    ChromeCustomTabsTools.openCustomTab(requireContext(), hygieneRating.url, null)
                }
            }
        }
    }

    private fun initMap(restaurant: RestaurantInfoUiModel) {
        // The map is shown only when Play Services is available and TalkBack is off.
        val canShowMap = requireContext().isGooglePlayServicesAvailable() &&
            !requireContext().isTalkbackEnabled()
        val restaurantLat = restaurant.latitude
        val restaurantLon = restaurant.longitude
        if (!canShowMap || restaurantLat == null || restaurantLon == null) {
            // Hides the whole address box only when a coordinate is missing. If only canShowMap
            // fails, the address box stays visible and only the map is hidden.
            binding.restaurantAddressBox.root.isGone = restaurantLat == null || restaurantLon == null
            binding.smallMapsContainer.isGone = true
            return
        }
        val location = LatLng(restaurantLat, restaurantLon)
        // Keeps screen readers out of the map container.
        binding.smallMapsContainer.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The fragment is set up only when none is added yet, so later emissions with an added map
        // return without adding a new marker or route.
        if (mapFragment == null || !mapFragment!!.isAdded) {
            // childFragmentManager transactions need this fragment to be attached.
            if (isAdded) {
                val mapFragmentTransaction: FragmentTransaction =
                    childFragmentManager.beginTransaction()
                // Reuses a map fragment the manager already holds for the container, such as one
                // restored after recreation, before creating a new one.
                mapFragment =
                    childFragmentManager.findFragmentById(binding.smallMapsContainer.id) as
                        WorkaroundMapFragment?
                if (mapFragment == null) {
                    mapFragment = WorkaroundMapFragment.newInstance()
                }
                mapFragmentTransaction.replace(binding.smallMapsContainer.id, mapFragment!!)
                // Runs synchronously without throwing if state was already saved. The following
                // executePendingTransactions also flushes any other queued child transactions
                // before getMapAsync.
                mapFragmentTransaction.commitNowAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
                // A local copy so the callback uses the same instance that getMapAsync was called
                // on.
                val localMapFragment = mapFragment
                localMapFragment?.getMapAsync { googleMap ->
                    map = googleMap
                    map ?: return@getMapAsync
                    // My-location is enabled only with location permission, because the Maps API
                    // throws SecurityException otherwise.
                    if (requireContext().isLocationPermissionGranted()) {
                        map?.isMyLocationEnabled = true
                    }
                    map?.addMarker(
                        MarkerOptions()
                            .title(restaurant.name)
                            .position(location)
                            .icon(bitmapDescriptorFromVector(requireContext()))
                    )
                    map?.moveCamera(
                        CameraUpdateFactory.newCameraPosition(CameraPosition(location, 15f, 0f, 0f))
                    )
                    map?.moveCamera(CameraUpdateFactory.scrollBy(0f, 100f))
                    // Gestures and map controls are turned off, so the map is a static preview.
                    map?.uiSettings?.apply {
                        setAllGesturesEnabled(false)
                        isCompassEnabled = false
                        isZoomControlsEnabled = false
                        isMyLocationButtonEnabled = false
                    }
                    // Returning true consumes marker taps, so the default info window and camera
                    // move do not happen.
                    map?.setOnMarkerClickListener {
                        true
                    }
                    // Registers a callback that makes the root container call
                    // requestDisallowInterceptTouchEvent(false).
                    localMapFragment.setListener { binding.fragmentRestaurantInfoContainer.requestDisallowInterceptTouchEvent(false) }
                    val routeLine =
                        PolylineOptions().color(ContextCompat.getColor(requireContext(), R.color.secondary_color))
                    routeLine.width(10f)
                    // Each route Pair is read as (latitude, longitude). A null route adds an empty
                    // polyline.
                    routeLine.addAll(
                        restaurant.route?.map { LatLng(it.first, it.second) }
                            ?: emptyList<LatLng>()
                    )
                    map?.addPolyline(
                        routeLine
                    )
                    // This last camera move sets the final position: centred on the restaurant at
                    // zoom 13 when Build.FINGERPRINT starts with "generic", otherwise zoom 15,
                    // with tilt and bearing at 0.
                    map?.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                LatLng(restaurantLat, restaurantLon),
                                when (Build.FINGERPRINT.startsWith("generic")) {
                                    true -> 13f
                                    false -> 15f
                                },
                                0f,
                                0f
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Rasterises the pin drawable at its intrinsic size into an ARGB_8888 bitmap, because marker
     * icons are created here from a bitmap. A missing drawable throws at the !! below.
     */
    private fun bitmapDescriptorFromVector(context: Context): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_restaurant_pin_selected
        )
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

/**
 * Same string as the tag set on every pickup-hours row, so rows can be found by tag with this
 * constant.
 */
const val PICK_UP_CONTAINER_TIMES_TAG = "PickUpTimesContainerTag"

/**
 * Same string as the tag set on every delivery-hours row.
 */
const val DELIVERY_CONTAINER_TIMES_TAG = "DeliveryTimesContainerTag"
