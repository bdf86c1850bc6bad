/*
 * Drives a product details screen: it holds the chosen product size, the quantity and the selected
 * additions per size, loads menu, product group, restaurant, locale and discount data through use
 * cases, maps them to UI models and posts them to LiveData for the view. loadProductSize must run
 * first, since it sets the lateinit size id that nearly every other method reads, then caches
 * discounts, preselects spinner options and refreshes every output. Menu, product group and
 * restaurant are fetched once and kept in private fields that later reads reuse. Addition toggles
 * and quantity steps rewrite the selection and refresh only the list and the button price, and
 * addToBasket sends the current selection to the basket use case. Analytics events go through the
 * tracking manager and fire only once the restaurant has been cached.
 */
package com.telvinor.android.productdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsItemStatus
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.DsaReportTopic
import com.telvinor.android.common.DsaReportUrlMapper
import com.telvinor.android.common.DsaReportUrlParams
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.usecase.AddProductToBasket
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.customerservice.usecase.GetBaseCustomerServiceUrl
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.model.AdditionGroup
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.menu.model.Menu
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.usecase.CalculateProductPrice
import com.telvinor.android.domain.menu.usecase.GetDiscountsForProductSize
import com.telvinor.android.domain.menu.usecase.GetMenu
import com.telvinor.android.domain.menu.usecase.GetProductGroup
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.usecase.GetSelectedRestaurant
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper
import com.telvinor.android.productdetails.uimapper.AdditionsUiMapper
import com.telvinor.android.productdetails.uimapper.GroceryItemDetailsUiModelMapper
import com.telvinor.android.productdetails.uimapper.ProductDetailsCtaTextUiMapper
import com.telvinor.android.productdetails.uimapper.ProductDetailsUiMapper
import com.telvinor.android.productdetails.uimapper.ProductWarningUiMapper
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel
import com.telvinor.android.productdetails.uimodel.GroceryDetailsListItemUiModel
import com.telvinor.android.productdetails.uimodel.ProductDetailsListItemUiModel
import com.telvinor.android.productdetails.uimodel.ProductDetailsUiModel
import com.telvinor.android.productdetails.uimodel.ShowFragmentUiModel
import com.telvinor.android.productdetails.uimodel.WarningUiModel
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ProductDetailsViewModel @Inject constructor(
    private val getProductGroup: GetProductGroup,
    private val getMenu: GetMenu,
    private val getOrderMode: GetOrderMode,
    private val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    private val getDiscountsForProductSize: GetDiscountsForProductSize,
    private val getSelectedRestaurant: GetSelectedRestaurant,
    private val calculateProductPrice: CalculateProductPrice,
    private val addProductToBasket: AddProductToBasket,
    private val additionsUiMapper: AdditionsUiMapper,
    private val productDetailsUiMapper: ProductDetailsUiMapper,
    private val buttonTextUiMapper: ProductDetailsCtaTextUiMapper,
    private val addProductToBasketResultUiMapper: AddProductToBasketResultUiMapper,
    private val groceryItemDetailsUiModelMapper: GroceryItemDetailsUiModelMapper,
    private val productWarningUiMapper: ProductWarningUiMapper,
    private val getAdditivesAllergens: GetAdditivesAllergens,
    private val getServerTime: GetServerTime,
    private val getMenuRules: GetMenuRules,
    private val trackingManager: TrackingManager,
    private val getBaseCustomerServiceUrl: GetBaseCustomerServiceUrl,
    private val dsaReportUrlMapper: DsaReportUrlMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    //region Published Objects
    var hasTrackedHasLoadedProductDetail: Boolean = false

    /**
     * Rows for the addition groups of the selected size, rebuilt by updateListItems after every
     * load and every addition change.
     */
    val listItems: LiveData<List<ProductDetailsListItemUiModel>> = MutableLiveData<List<ProductDetailsListItemUiModel>>()

    /**
     * Header model for the product; while this or listItems is still null, updateUi treats the
     * call as the first update.
     */
    val productDetails: LiveData<ProductDetailsUiModel> = MutableLiveData<ProductDetailsUiModel>()

    /**
     * Mirrors selectedQuantity, whose setter posts every change here.
     */
    val quantity: LiveData<Int> = MutableLiveData<Int>()

    /**
     * Call-to-action label built from the price for the current size, additions and quantity.
     */
    val buttonText: LiveData<String> = MutableLiveData<String>()

    /**
     * Posted once per addToBasket call with the mapped outcome of the basket use case.
     */
    val addToBasketResult: LiveData<AddProductToBasketResultUiModel> = SingleLiveEvent<AddProductToBasketResultUiModel>()

    /**
     * Posted only for grocery partners; for other partner types it stays unset.
     */
    val productWarnings: LiveData<List<WarningUiModel>> = MutableLiveData<List<WarningUiModel>>()

    /**
     * Posted only for grocery partners, by updateProductInfo.
     */
    val groceryItemDetails: LiveData<List<GroceryDetailsListItemUiModel>> = MutableLiveData<List<GroceryDetailsListItemUiModel>>()

    /**
     * Posted on the first updateUi only, carrying whether the restaurant is a grocery partner.
     */
    val showFragment: LiveData<ShowFragmentUiModel> = MutableLiveData<ShowFragmentUiModel>()

    /**
     * Receives either the built report link or an error when the base customer service URL can't
     * be loaded.
     */
    val dsaReportContactUrl: LiveData<UiState<String>> = SingleLiveEvent<UiState<String>>()
    //endregion

    //region private properties
    private var menu: Menu? = null
    /**
     * Cached after the first successful lookup and not keyed by size, so a later loadProductSize
     * for another size reuses the group fetched for the first one.
     */
    private var productGroup: ProductGroup? = null
    /**
     * Starts at 0, meaning not yet initialized; initializeQuantitySelector lifts it to 1 and
     * decrementQuantity never takes it below 1.
     */
    var selectedQuantity: Int = 0
        set(value) {
            field = value
            // postValue lets the setter run from any thread and pushes each new value to the view.
            quantity.mutable().postValue(value)
        }
    /**
     * Filled only by getSelectedRestaurant(); the tracking methods read this field directly and
     * send nothing while it is null.
     */
    private var selectedRestaurant: Restaurant? = null
    /**
     * Discounts per product size id; a failed lookup stores an empty list, so updateProductDetails
     * still maps without discounts.
     */
    private var discounts = mutableMapOf<String, List<DiscountAbstract>>()
    //endregion

    // Each Map Entry contains a ProductSize Id as the key, and a Set of AdditionIds
    // as the respective value
    val selectedAdditions = mutableMapOf<String, Set<String>>()

    //region Accessor Properties
    lateinit var selectedProductSizeId: String

    /**
     * Built fresh on each read from the current state; a size with no entry in selectedAdditions
     * gives an empty set. Example: size S, additions {a1}, quantity 2 gives parameters (S, {a1},
     * 2).
     */
    private val product: AddProductToBasketParameters
        get() = AddProductToBasketParameters(
            productSizeId = selectedProductSizeId,
            additionIds = selectedAdditions[selectedProductSizeId] ?: emptySet(),
            quantity = selectedQuantity
        )
    //endregion

    fun loadProductSize(productSizeId: String) {
        // Set first because the coroutine steps and every later update read it; reading a lateinit
        // property before it is set throws.
        selectedProductSizeId = productSizeId
        // Runs synchronously so the quantity is at least 1 before the price is computed.
        initializeQuantitySelector()
        // Order matters: discounts must be cached before updateProductDetails reads them, and
        // spinner groups get their default addition before the list and the price are built.
        launch {
            cacheDiscountsForCurrentSelectedSize()
            preselectFirstOptionForMandatoryAdditions()
            updateUi()
        }
    }

    /**
     * Builds a report link for the selected restaurant and product group; nothing is posted when
     * no restaurant can be found.
     */
    fun generateDsaReportContactUrl() {
        launch {
            val restaurant = getSelectedRestaurant() ?: return@launch
            // May be null, in which case identifier and info are passed as null.
            val category = getProductGroup()
            val baseServiceUrl = when (val result = getBaseCustomerServiceUrl.execute()) {
                is TResult.Success -> result.value
                is TResult.Error -> {
                    dsaReportContactUrl.mutable().postValue(UiState.Error())
                    return@launch
                }
            }
            // The topic is fixed to MENU; partner id and name come from the restaurant, identifier
            // is the product group name and info is its category name.
            val reportUrl = dsaReportUrlMapper.map(
                baseUrl = baseServiceUrl.url,
                params = DsaReportUrlParams(
                    topic = DsaReportTopic.MENU,
                    partnerId = restaurant.id,
                    partnerName = restaurant.name,
                    identifier = category?.name,
                    info = category?.category?.name
                )
            )
            dsaReportContactUrl.mutable().postValue(UiState.Success(reportUrl))
        }
    }

    /**
     * Rebuilds every output for the current size and reveals the fragment on the first pass.
     */
    private suspend fun updateUi() {
        // Read before the updates because they post new values; true while either output has never
        // been set.
        val wasFirstUpdate = listItems.value == null || productDetails.value == null
        updateProductDetails()
        updateProductWarnings()
        updateListItems()
        updateButtonText()
        updateProductInfo()
        // The fragment is shown once; later size loads only refresh the content.
        if (wasFirstUpdate) {
            showFragment()
        }
    }

    private suspend fun showFragment() {
        // Queries the use case directly rather than the cached restaurant; a failed lookup counts
        // as not grocery.
        val isGrocery = getSelectedRestaurant.execute().successValueOrNull?.partnerType == PartnerType.GROCERY
        showFragment.mutable().postValue(ShowFragmentUiModel(isGrocery))
    }

    /**
     * Maps the group, the chosen size and its cached discounts into the header model; it returns
     * without posting if group, size, country or restaurant is missing.
     */
    private suspend fun updateProductDetails() {
        val product = getProductGroup() ?: return
        val currentProductSize = product.productSizes[selectedProductSizeId] ?: return
        // No stored order mode falls back to delivery.
        val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
        val country = getCountry.execute().successValueOrNull ?: return
        val language = (getLanguage.execute() as TResult.Success).value
        val restaurant = getSelectedRestaurant() ?: return
        val partnerType = restaurant.partnerType
        val menuRules = getMenuRules.execute(GetMenuRules.Parameters(restaurantId = restaurant.id)).successValue()
        val size = discounts[selectedProductSizeId] ?: emptyList()
        val parameters = ProductDetailsUiMapper.Parameters(
            productGroup = product,
            productSize = currentProductSize,
            discounts = size,
            orderMode = orderMode,
            country = country,
            language = language,
            restaurantPartnerType = partnerType,
            menuRules = menuRules
        )
        val productDetails = productDetailsUiMapper.mapFromDomain(parameters)
        this.productDetails.mutable().postValue(productDetails)
        // Tracked once per view model, so loading another size does not repeat the loaded-detail
        // event.
        if (!hasTrackedHasLoadedProductDetail) {
            trackProductDetailsScreen(
                inStock = currentProductSize.inStock,
                isAvailable = product.isAvailable,
                itemMov = currentProductSize.isExcludedFromMinCost
            )
            hasTrackedHasLoadedProductDetail = true
        }
    }

    /**
     * Builds the addition rows with the current selection for the size; it returns early if group,
     * menu, country or restaurant is missing.
     */
    private suspend fun updateListItems() {
        val productGroup = getProductGroup() ?: return
        val menu = getMenu() ?: return
        val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
        val country = getCountry.execute().successValueOrNull ?: return
        val language = (getLanguage.execute() as TResult.Success).value
        // Uses the use case directly, so this lookup does not fill the restaurant cache.
        val selectedGroup = getSelectedRestaurant.execute().successValueOrNull ?: return

        val menuRules = getMenuRules.execute(GetMenuRules.Parameters(restaurantId = selectedGroup.id)).successValue()
        val parameters = AdditionsUiMapper.Parameters(
            productSizeId = selectedProductSizeId,
            productGroup = productGroup,
            selectedAdditions = selectedAdditions[selectedProductSizeId] ?: emptySet(),
            menu = menu,
            orderMode = orderMode,
            country = country,
            language = language,
            menuRules = menuRules
        )
        val items = additionsUiMapper.mapFromDomain(parameters)
        listItems.mutable().postValue(items)
    }

    /**
     * Prices the current size, additions and quantity; if no price comes back the previous text
     * stays on screen.
     */
    private suspend fun updateButtonText() {
        val parameters = CalculateProductPrice.Parameters(
            productSizeId = selectedProductSizeId,
            selectedAdditionIds = selectedAdditions[selectedProductSizeId] ?: emptySet(),
            quantity = selectedQuantity
        )
        val price = calculateProductPrice.execute(parameters).successValueOrNull ?: return
        val country = (getCountry.execute() as TResult.Success).value
        val language = (getLanguage.execute() as TResult.Success).value
        val text = buttonTextUiMapper.mapFromDomain(ProductDetailsCtaTextUiMapper.Parameters(price, country, language))
        buttonText.mutable().postValue(text)
    }

    /**
     * Grocery partners only: maps the additive and allergen data for the size into detail rows and
     * reports whether any was present.
     */
    private suspend fun updateProductInfo() {
        val selectedRestaurant = getSelectedRestaurant() ?: return
        if (selectedRestaurant.partnerType != PartnerType.GROCERY) return

        val country = getCountry.execute().successValueOrNull ?: return
        val language = (getLanguage.execute() as TResult.Success).value
        val getAddtivesAllergensResult = getAdditivesAllergens.execute(
            GetAdditivesAllergens.Parameters(
                itemId = selectedProductSizeId,
                isProductSize = true
            )
        )
        // Null on failure; the mapper still receives it and the tracking call below then reports
        // no.
        val additivesAllergens = getAddtivesAllergensResult.successValueOrNull
        val productGroup = getProductGroup() ?: return
        val parameters = GroceryItemDetailsUiModelMapper.Parameters(
            country = country,
            language = language,
            productGroup = productGroup,
            restaurantPartnerType = selectedRestaurant.partnerType,
            additivesAllergens = additivesAllergens,
            partnerName = selectedRestaurant.name
        )
        val productInfo = groceryItemDetailsUiModelMapper.mapFromDomain(parameters)
        groceryItemDetails.mutable().postValue(productInfo)
        // True only when a result exists and at least one of its lists is non-empty. Example: null
        // gives no, two empty lists give no, one allergen gives yes.
        trackHasSeenAANInfo(!(additivesAllergens == null || (additivesAllergens.additives.isEmpty() && additivesAllergens.allergens.isEmpty())))
    }

    /**
     * Grocery partners only: uses server time to get the category's order-time text for that
     * weekday and maps it with the order mode into warnings.
     */
    private suspend fun updateProductWarnings() {
        val selectedRestaurant = getSelectedRestaurant()
        if (selectedRestaurant?.partnerType != PartnerType.GROCERY) return
        val productGroup = getProductGroup() ?: return

        val now = (getServerTime.execute() as TResult.Success).value
        val openingTimesText = productGroup.category.getOrderTimesStringForWeekDay(now)
        val orderMode = getOrderMode.execute().value ?: OrderMode.DELIVERY
        val parameters = ProductWarningUiMapper.Parameters(orderMode, openingTimesText, productGroup)
        productWarnings.mutable().postValue(productWarningUiMapper.mapFromDomain(parameters))
    }

    /**
     * Returns the cached menu or fetches it; only a success is stored, so a failed fetch is
     * retried on the next call.
     */
    private suspend fun getMenu(): Menu? {
        return menu ?: getMenu.execute().successValueOrNull?.also { menu = it }
    }

    /**
     * Looks the group up by the selected size id only while nothing is cached; a failed lookup is
     * retried on the next call.
     */
    private suspend fun getProductGroup(): ProductGroup? {
        return productGroup ?: run {
            val parameters = GetProductGroup.Parameters(selectedProductSizeId)
            getProductGroup.execute(parameters).successValueOrNull?.also { productGroup = it }
        }
    }

    /**
     * Requests discounts for a one-element set holding the current size and stores them under that
     * size id.
     */
    private suspend fun cacheDiscountsForCurrentSelectedSize() {
        val parameters = GetDiscountsForProductSize.Parameters(setOf(selectedProductSizeId))
        discounts[selectedProductSizeId] = getDiscountsForProductSize.execute(parameters).successValueOrNull ?: emptyList()
    }

    /**
     * Same caching rule as getMenu: the first successful result is kept, and failures are retried.
     */
    private suspend fun getSelectedRestaurant(): Restaurant? = selectedRestaurant ?: getSelectedRestaurant.execute().successValueOrNull?.also {
        selectedRestaurant = it
    }

    /** Preselect the first option for Addition Groups with a Mandatory and Single Choice selection
     * when no previous options are selected
     */
    private suspend fun preselectFirstOptionForMandatoryAdditions() {
        // Only SPINNER groups are handled; a group with none of its additions selected gets its
        // first addition. Example: selection {a2}, spinner groups [a1, a2] and [b1, b2] give {a2,
        // b1}. Existing choices are kept, so reloading a size does not reset them.
        val menu = getMenu() ?: return
        val previouslySelectedAdditions = mutableSetOf<String>()
        val selectedAdditionsWitnessed = selectedAdditions[selectedProductSizeId] ?: emptySet()
        val currentProductSize = menu.productSizes[selectedProductSizeId]

        currentProductSize?.additionGroupIds
            ?.mapNotNull { menu.additionGroups[it] }
            ?.filter { it.type == AdditionGroup.LayoutType.SPINNER }
            ?.forEach { additionGroup ->
                if (additionGroup.additionIds.none { it in selectedAdditionsWitnessed }) {
                    previouslySelectedAdditions.add(additionGroup.additionIds.first())
                }
            }

        val result = selectedAdditionsWitnessed + previouslySelectedAdditions
        selectedAdditions[selectedProductSizeId] = result
    }

    /**
     * Only moves 0 to 1, so a later loadProductSize keeps a quantity already chosen.
     */
    fun initializeQuantitySelector() {
        if (selectedQuantity == 0) {
            selectedQuantity = 1
        }
    }

    /**
     * Runs applyAdditionSelection in a coroutine so callers from the view need not suspend.
     */
    fun toggleAdditionSelection(item: ProductDetailsListItemUiModel.Addition) {
        launch {
            applyAdditionSelection(item)
        }
    }

    /** 1 -  Filter out the Addition Group for the currently selected addition
     * 2- Replace the single addition group's selections (ids) with a set containing only the newly selected's id
     */
    internal suspend fun handleMandatorySingleChoiceAddition(selectedAdditionId: String) {
        // The group is the first of the size's groups that contains the id; all of its ids are
        // removed before the new id is added, so only the new one remains from that group.
        // Example: selection {a1, c3}, group [a1, a2], picking a2 gives {c3, a2}. If no group
        // contains the id, nothing changes or refreshes.
        val menu = getMenu() ?: return
        val previouslySelectedAdditions = selectedAdditions[selectedProductSizeId] ?: emptySet()
        val currentProductSize = menu.productSizes[selectedProductSizeId] ?: return
        val productSizeAdditionGroups = currentProductSize.additionGroupIds ?: return
        // Exclude the Addition Group corresponding to the current selection from the set of previous selections
        val currentlySelectedMandatorySingleChoiceAdditionGroup = productSizeAdditionGroups
            .mapNotNull { menu.additionGroups[it] }
            .firstOrNull { it.additionIds.contains(selectedAdditionId) } ?: return
        val unique = currentlySelectedMandatorySingleChoiceAdditionGroup.additionIds
        val previousSelectionsMinusCurrentlySelectedAdditionGroup =
            previouslySelectedAdditions - unique.toSet()
        val selectedAdditionSet = previousSelectionsMinusCurrentlySelectedAdditionGroup + selectedAdditionId

        selectedAdditions[selectedProductSizeId] = selectedAdditionSet
        // Additions affect only the rows and the price, so header, warnings and grocery details
        // are not rebuilt.
        updateListItems()
        updateButtonText()
    }

    /**
     * Toggle the selection, allow a variety of combinations
     */
    internal suspend fun handleOptionalMultiChoiceAddition(selectedAdditionId: String) {
        // Toggles membership within the current size only. Example: with {a1}, picking b1 gives
        // {a1, b1}, and picking a1 gives an empty set.
        val previouslySelectedAdditions = selectedAdditions[selectedProductSizeId] ?: emptySet()
        val newValue = if (selectedAdditionId in previouslySelectedAdditions) {
            // remove element
            previouslySelectedAdditions - selectedAdditionId
        } else {
            previouslySelectedAdditions + selectedAdditionId
        }
        selectedAdditions[selectedProductSizeId] = newValue
        updateListItems()
        updateButtonText()
    }

    /**
     * The setter posts the new quantity; the price refresh runs in a coroutine and the step is
     * tracked as plus.
     */
    fun incrementQuantity() {
        ++selectedQuantity
        launch { updateButtonText() }
        trackStepperSelect(STEPPER_VALUE_INCREMENT)
    }

    /**
     * Stops at 1; at 1 the price is not refreshed, but the minus step is still tracked.
     */
    fun decrementQuantity() {
        if (selectedQuantity > 1) {
            --selectedQuantity
            launch { updateButtonText() }
        }
        trackStepperSelect(STEPPER_VALUE_DECREMENT)
    }

    /**
     * Reads the product getter once, so the same size, additions and quantity go to the basket use
     * case and to the result mapper; the trigger is recorded as the CTA button.
     */
    fun addToBasket() {
        launch {
            val product = product
            val domainResult = addProductToBasket.execute(
                AddProductToBasket.Parameters(
                    product.productSizeId,
                    product.additionIds,
                    product.quantity,
                    AnalyticsTriggerType.CTA_BUTTON,
                    false
                )
            )
            val country = (getCountry.execute() as TResult.Success).value
            val language = (getLanguage.execute() as TResult.Success).value
            addToBasketResult.mutable().postValue(
                addProductToBasketResultUiMapper.mapFromDomain(
                    AddProductToBasketResultUiMapper.Parameters(
                        product = product,
                        result = domainResult,
                        country = country,
                        language = language
                    )
                )
            )
        }
    }

    /**
     * Sends nothing until the restaurant has been cached.
     */
    fun trackImageSelect() {
        selectedRestaurant?.let { trackingManager.trackImageSelected(it.partnerType.type) }
    }

    /**
     * Sends nothing until the restaurant has been cached.
     */
    fun trackItemDetailsDismiss() {
        selectedRestaurant?.let { trackingManager.trackItemDetailsDismiss(it.partnerType.type) }
    }

    /**
     * Maps the flag to the yes or no value sent with the partner type.
     */
    private fun trackHasSeenAANInfo(hasAdditivesAllergens: Boolean) {
        selectedRestaurant?.let { trackingManager.trackHasSeenAllergensAndAdditives(it.partnerType.type, if (hasAdditivesAllergens) ANALYTICS_AAN_YES else ANALYTICS_AAN_NO) }
    }

    /**
     * Sends the step value with the partner type; sends nothing while no restaurant is cached.
     */
    private fun trackStepperSelect(stepperValue: String) {
        selectedRestaurant?.let { trackingManager.trackStepperSelected(it.partnerType.type, stepperValue, null) }
    }

    /**
     * Sold out wins over unavailable: inStock false gives SOLD_OUT even when isAvailable is also
     * false, and only both true give AVAILABLE. itemMov carries the size's isExcludedFromMinCost
     * flag.
     */
    private fun trackProductDetailsScreen(isAvailable: Boolean, inStock: Boolean, itemMov: Boolean) {
        val productStatus = when {
            !inStock -> AnalyticsItemStatus.SOLD_OUT.value
            !isAvailable -> AnalyticsItemStatus.UNAVAILABLE_AT_THIS_TIME.value
            else -> AnalyticsItemStatus.AVAILABLE.value
        }
        selectedRestaurant?.let {
            trackingManager.trackHasLoadedProductDetail(
                restaurantId = it.id,
                productId = selectedProductSizeId,
                partnerType = it.partnerType.type,
                itemStatus = productStatus,
                itemMov = itemMov
            )
        }
    }

    /**
     * String values sent with the additives and allergens event and the stepper event.
     */
    companion object {
        const val ANALYTICS_AAN_YES = "yes"
        const val ANALYTICS_AAN_NO = "no"
        const val STEPPER_VALUE_INCREMENT = "plus"
        const val STEPPER_VALUE_DECREMENT = "minus"
    }
}
