/*
 * Drives a restaurant menu screen: loadMenu starts the menu, colophon, payment method, delivery,
 * hygiene, checkout prefill and optional age-restriction requests in parallel, combines them into
 * a UiState of MenuPageData and posts it through LiveData. Basket removal, the order-mode rewrite,
 * the basket button refresh and add-to-basket tracking run under one shared Mutex. The menu load
 * also stores image ratios that later decide between grid and list layouts. The posted menu state
 * supplies the partner type that the analytics helpers read. setRestaurantId must be called before
 * anything that reads restaurantId, and several getters block their caller with runBlocking.
 */
package com.telvinor.android.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsComponentName
import com.telvinor.android.analytics.AnalyticsComponentType
import com.telvinor.android.analytics.AnalyticsItemStatus
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper
import com.telvinor.android.analytics.AnalyticsMenuViewType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.LiveEvent
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.analytics.model.AnalyticsTriggerType
import com.telvinor.android.domain.basket.model.Basket
import com.telvinor.android.domain.basket.model.BasketProduct
import com.telvinor.android.domain.basket.model.Product
import com.telvinor.android.domain.basket.model.getBasketProducts
import com.telvinor.android.domain.basket.usecase.AddProductToBasket
import com.telvinor.android.domain.basket.usecase.GetBasket
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.basket.usecase.SetBasket
import com.telvinor.android.domain.basket.usecase.ValidateBasket
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.DeliveryType
import com.telvinor.android.domain.restaurant.model.Restaurant
import com.telvinor.android.domain.restaurant.repository.RestaurantRepository
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import com.telvinor.android.domain.tracking.TrackAddToBasket
import com.telvinor.android.domain.tracking.TrackOneAppEventMenuView
import com.telvinor.android.menu.uimapper.DiscountCarouselListUiMapper
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.BasketButtonUiModel
import com.telvinor.android.menu.uimodel.DiscountCarouselItemUiModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.optimizely.feature.Feature
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.optimizely.usecase.IsAllergenWarningEnabled
import com.telvinor.android.productdetails.uimapper.AddProductToBasketResultUiMapper
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import com.telvinor.android.productdetails.uimodel.AddProductToBasketResultUiModel
import com.telvinor.android.repositories.config.country.showImpressumInMenuList
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.throwable.ConnectionError
import com.telvinor.android.throwable.InvalidMenuError
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRestaurantPaymentMethods
import com.telvinor.android.util.Result
import com.telvinor.android.util.launchWithLock
import com.telvinor.android.util.successValue
import java.math.BigDecimal
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import javax.inject.Inject

/**
 * Screen state and basket actions for one restaurant menu, with most analytics calls routed
 * through the injected tracking managers.
 */
class MenuViewModel @Inject constructor(
    dispatchers: CoroutineContextProvider,
    private val getServerTime: GetServerTime,
    private val getOrderMode: GetOrderMode,
    private val featureManager: FeatureManager,
    private val featureToggleRepository: FeatureToggleRepository,
    internal val getCountry: GetCountry,
    private val getLanguage: GetLanguage,
    internal val getImpressum: GetImpressum,
    internal val getMenuAndRestaurant: GetMenuAndRestaurant,
    internal val getMenuRules: GetMenuRules,
    private val restaurantRepository: RestaurantRepository,
    internal val getDeliveryDetails: GetDeliveryDetails,
    internal val getHygieneRating: GetHygieneRating,
    internal val getBasket: GetBasket,
    internal val setBasket: SetBasket,
    private val validateBasket: ValidateBasket,
    private val getBasketDetails: GetBasketDetails,
    internal val prefillCheckoutPage: PrefillCheckoutPage,
    private val isRestaurantOpen: IsRestaurantOpen,
    internal val addProductToBasket: AddProductToBasket,
    internal val trackAddToBasket: TrackAddToBasket,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    internal val getRestaurantPaymentMethods: GetRestaurantPaymentMethods,
    private val impressumUiMapper: ImpressumUiMapper,
    private val analyticsOrderModeMapper: AnalyticsOrderModeMapper,
    private val analyticsListScrollDepthMapper: AnalyticsListScrollDepthMapper,
    internal val isAllergenWarningEnabled: IsAllergenWarningEnabled,
    private val trackOneAppEventMenuView: TrackOneAppEventMenuView,
    private val discountCarouselItemUiMapper: DiscountCarouselListUiMapper,
    internal val addProductToBasketResultUiMapper: AddProductToBasketResultUiMapper,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val analyticsScreenNameManager: AnalyticsScreenNameManager,
    private val trackingManager: TrackingManager
) : BaseViewModel(dispatchers) {

    // Serializes the coroutines started through launchWithLock; kotlinx Mutex is not reentrant, so
    // code already inside a locked block calls the suspend helpers directly instead of
    // relaunching.
    private val mutex: Mutex = Mutex()
    // Holds the last result of loadMenu; getPartnerType and trackMenuCategorySelected read its
    // current value, so both see null data until a successful load has been posted.
    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()

    val discountCarouselList: LiveData<List<DiscountCarouselItemUiModel>> =
        MutableLiveData()

    val basketButton: LiveData<BasketButtonUiModel> = MutableLiveData()

    val addProductToBasketResult: LiveData<AddProductToBasketResultUiModel> =
        LiveEvent()

    val openMenuCallback: SingleLiveEvent<Int> = SingleLiveEvent()
    val openBasket: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Must be assigned through setRestaurantId before loadMenu or any tracking call that reads it;
    // reading it earlier throws UninitializedPropertyAccessException.
    internal lateinit var restaurantId: String
    // Set only by a successful loadMenu; while it is null, both grid checks fall back to a ratio
    // of 0 and answer false.
    private var imageRatios: ImageRatios? = null
    // Guard flags for one-time view events; they live on this instance, so a new ViewModel sends
    // the events again.
    private var menuViewAnalyticsSent = false
    private var menuGroceryViewAnalyticsSent = false

    var selectedDishId: String? = null

    // Blocks the calling thread with runBlocking until the basket use case returns, and yields an
    // empty Basket when the result is not a success.
    val basket: Basket
        get() = runBlocking { getBasket.execute().successValueOrNull ?: Basket() }

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    // useCachedDataIfAvailable is only passed through to menuRequestRoutine. Every request is
    // started before any is awaited, so they overlap; the screen state is posted only after the
    // menu, colophon, restrictions, payment methods, delivery details and hygiene rating have
    // finished, and the checkout prefill is awaited last, after posting.
    fun loadMenu(useCachedDataIfAvailable: Boolean = false) {
        launch {
            // The scroll-depth flags live on enum constants rather than on this instance, so each
            // load clears them to let the depth events fire again for the new menu.
            resetScrollDepthTracking()
            val paymentMethodRequestDeferredData = async { paymentMethodsRequestRoutine() }
            // A failed or null feature result counts as disabled, so the info button is not forced
            // on.
            val aaWarningMessageDeferredData = async { isAllergenWarningEnabled.execute().successValueOrNull == true }
            val deliveryDetailsDeferredData = async { deliveryDetailsRequestRoutine() }
            val hygieneRatingRequestDeferredData = async { hygieneRatingRequestRoutine() }
            val colophonRequestDeferredData = async { colophonRoutine() }
            val menuRequestDeferredData = async { menuRequestRoutine(useCachedDataIfAvailable) }
            val prefillCheckoutPageRequestDeferredData = async { prefillCheckoutPage.execute() }

            // Restrictions are requested only when age verification is on; otherwise the deferred
            // stays null, the when below takes its null branch and the restriction map stays
            // empty.
            val restrictionsRequestDeferredData = if (isAgeVerificationEnabled()) {
                async { restrictionsRequest() }
            } else {
                null
            }

            // The menu is awaited first because the colophon mapper needs the restaurant email
            // from it; when the menu fails, the email passed on is null.
            val menuUiState = menuRequestDeferredData.await()

            // The colophon is always awaited, but only shown where the country allows it
            val impressLinkUiModel = impressumUiMapper.mapFromDomain(
                ImpressumUiMapper.Parameters(
                    colophonRequestDeferredData.await().takeIf { getCountry().showImpressumInMenuList },
                    getCountry().platformName,
                    menuUiState.successValue()?.restaurant?.email
                )
            )
            // Maps product id to minimum age. If one product appears in several rule sets, the
            // last age seen wins; for example, rules A→16 and then A→18 leave A mapped to 18.
            val productsWithRestrictions = mutableMapOf<String, Int>()

            when (val restrictions = restrictionsRequestDeferredData?.await()) {
                is Result.Success -> {
                    restrictions.value.productRules.values.forEach { productRuleSet ->
                        productRuleSet.forEach { productRule ->
                            if (productRule is ProductAgeRestrictionDomainModel) {
                                productsWithRestrictions[productRule.productId] = productRule.age
                            }
                        }
                    }
                }

                is Result.Error -> {
                    // A failed restriction request is only logged and does not fail the load; the
                    // menu is then shown with an empty restriction map.
                    TakeawayLog.log(Throwable("Failed to retrieve product restrictions"))
                }

                null -> Unit
            }

            val uiState: UiState<MenuPageData>
            when (menuUiState) {
                is Result.Success -> {
                    val menu = menuUiState.value.menu
                    val restaurant = menuUiState.value.restaurant

                    val menuPageData = MenuPageData(
                        menu = menu,
                        restaurant = restaurant,
                        impressum = impressLinkUiModel,
                        alwaysShowProductInfoButton = aaWarningMessageDeferredData.await(),
                        productAgeRestrictions = productsWithRestrictions
                    )
                    // Stored before trackMenuPage is launched, so the grid or list view type it
                    // reports reflects this menu's ratios.
                    imageRatios = ImageRatios(
                        productImageRatio = menu.productImageRatio,
                        categoryImageRatio = menu.categoryImageRatio
                    )

                    // Without a server time the discount carousel is not posted at all, and any
                    // list posted earlier stays in place.
                    getServerTime()?.let {
                        val discountCarouselModels = discountCarouselItemUiMapper.mapFromDomain(menuPageData.menu.getDiscounts(it))
                        discountCarouselList.mutable().postValue(discountCarouselModels)
                    }

                    // The stored basket is validated against the freshly loaded menu before the
                    // success state is posted.
                    validateBasket.execute(ValidateBasket.Parameters(menuPageData.menu))

                    uiState = UiState.Success(menuPageData)

                    val categoriesList = menu.categories
                    // Top sellers count as one extra category: 7 categories with a non-empty
                    // topSellerIds give 8, and with no top sellers they give 7.
                    val categoriesCount =
                        if (menu.topSellerIds.isNotEmpty()) categoriesList.size + 1 else categoriesList.size
                    trackMenuPage(restaurant, categoriesCount)
                }

                is Result.Error -> {
                    // Only a RequestError whose code equals MENU_INVALID becomes InvalidMenuError;
                    // every other failure, including other request errors, is reported as
                    // ConnectionError.
                    uiState = if (menuUiState.cause is RequestError &&
                        (menuUiState.cause as RequestError).errorCode == RequestErrorType.MENU_INVALID.value
                    ) {
                        UiState.Error(InvalidMenuError())
                    } else {
                        UiState.Error(ConnectionError())
                    }
                }
            }
            // These three results are awaited but not used, so the menu state is not posted until
            // the side requests have completed.
            paymentMethodRequestDeferredData.await()
            deliveryDetailsDeferredData.await()
            hygieneRatingRequestDeferredData.await()

            // postValue can be called from any thread, unlike setValue, so the coroutine's
            // dispatcher does not matter here.
            menuPageData.mutable().postValue(uiState)

            // Awaited only after the state is posted, so a slow checkout prefill does not hold
            // back the menu.
            prefillCheckoutPageRequestDeferredData.await()
        }
    }

    // The fired flags are fields on enum constants and are shared by every ViewModel instance in
    // the process; this clears the four tracked depths.
    private fun resetScrollDepthTracking() {
        AnalyticsListScrollDepthMapper.ScrollDepth.FIRST.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.SECOND.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.THIRD.fired = false
        AnalyticsListScrollDepthMapper.ScrollDepth.FORTH.fired = false
    }

    // JvmOverloads generates Java overloads for the defaulted parameters. The add itself runs in
    // addToBasketRoutine through a plain launch, outside the mutex.
    @JvmOverloads
    fun addToBasket(
        addProductToBasketParameters: AddProductToBasketParameters,
        triggerType: AnalyticsTriggerType = AnalyticsTriggerType.MENU,
        skipMenuRules: Boolean = false
    ) {
        launch {
            addToBasketRoutine(addProductToBasketParameters, triggerType, skipMenuRules)
        }
    }

    // With item options, only the last basket entry with this id is taken; without options, every
    // entry with the id is taken. For example, basket [A, B, A] without options takes both A
    // entries and tracks a quantity of 2.
    fun removeProduct(productId: String, hasItemOptions: Boolean) {
        launchWithLock(mutex) {
            val basket = getBasket()
            val removedProducts = if (hasItemOptions) {
                listOfNotNull(basket.products.lastOrNull { it.id == productId })
            } else {
                basket.products.filter { it.id == productId }
            }
            // When nothing matched, the block returns without writing the basket, tracking or
            // refreshing the button.
            val product = removedProducts.firstOrNull() ?: return@launchWithLock
            // The new basket keeps only the entries not contained in removedProducts.
            val updatedBasket = Basket((basket.products - removedProducts.toSet()).toMutableList())
            setBasket(updatedBasket)
            // Emptying the basket sends a clear-cart event instead of a remove event.
            if (updatedBasket.size == 0) {
                trackClearCartEvent()
            } else {
                trackRemoveFromBasketEvent(product, removedProducts.size, updatedBasket)
            }
            // Called directly because this block already runs under the mutex; going through
            // updateBasketButton would queue for the same lock again.
            updateBasket()
        }
    }

    // Rewrites the stored basket with the products that getBasketProducts returns for the new
    // order mode; the basket button is not refreshed here.
    fun updateBasketProducts(newOrderMode: OrderMode) {
        launchWithLock(mutex) {
            val basketProducts = getBasket().getBasketProducts(newOrderMode)
            setBasket(Basket(basketProducts.toMutableList()))
        }
    }

    // Suspending counterpart of the basket property; it falls back to an empty Basket when the use
    // case does not succeed.
    internal suspend fun getBasket(): Basket =
        getBasket.execute().successValueOrNull ?: Basket()

    internal suspend fun setBasket(basket: Basket): TResult<Unit, CommonError> =
        setBasket.execute(SetBasket.Parameters(basket))

    fun updateBasketButton() {
        launchWithLock(mutex) {
            updateBasket()
        }
    }

    // Reads the total and the basket in two separate use-case calls. Both listed callers run it
    // under the mutex, so no locked basket write lands between the two reads.
    internal suspend fun updateBasket() {
        // A missing total becomes zero and is still formatted, so the button text never lacks an
        // amount.
        val total = getBasketDetails.execute().successValueOrNull?.total ?: BigDecimal.ZERO
        val basket = getBasket.execute().successValueOrNull ?: Basket()

        val amountItems = basket.size
        val totalFormatted = total.asCurrencyString(getCountry(), getLanguage()).orEmpty()

        val editBasketText =
            TextProviderImpl.get(T.basket.cta.gotobasket).replace("\$total", "($totalFormatted)")
        // Unlike the button text, the accessibility value substitutes the total without
        // parentheses; 3 products and 12.50 fill $products with 3 and $total with 12.50.
        val basketValueFormatted = TextProviderImpl.get(T.accessibility.basket.basket_value)
            .replace("\$products", basket.size.toString()).replace("\$total", totalFormatted)
        val basketHintFormatted = TextProviderImpl.get(T.accessibility.basket.basket_hint)
        // Spoken order: button label, comma, value text, full stop, then the hint.
        val accessibilityText =
            "${TextProviderImpl.get(T.accessibility.basket.basket_button)}, $basketValueFormatted. $basketHintFormatted"
        basketButton.mutable().postValue(
            BasketButtonUiModel(
                visible = amountItems > 0,
                buttonText = editBasketText,
                itemCount = amountItems,
                contentDescription = accessibilityText
            )
        )
    }

    fun getCachedHeaderImageUrl(restaurantId: String): String? {
        return restaurantRepository.getCachedHeaderImage(restaurantId)
    }

    // The grid is used when the ratio is at least the threshold: 0.75 gives a grid and 0.5 a list.
    // Before a successful load the ratio is 0 and the answer is false.
    fun shouldShowGroceryCategoriesGridLayout(): Boolean {
        return (imageRatios?.categoryImageRatio ?: 0f) >= IMAGE_RATIO_THRESHOLD
    }

    // Same rule for the product ratio; trackMenuPage also uses it to pick the analytics view type.
    fun shouldShowGroceryProductsGridView(): Boolean {
        return (imageRatios?.productImageRatio ?: 0f) >= IMAGE_RATIO_THRESHOLD
    }

    fun shouldShowProductDetailsPage(): Boolean {
        return featureToggleRepository.isProductDetailsPageEnabled()
    }

    data class ImageRatios(
        val productImageRatio: Float,
        val categoryImageRatio: Float
    )

    // Assumes the use case succeeds; any other TResult makes the cast throw ClassCastException.
    internal suspend fun getCountry(): Country {
        return (getCountry.execute() as TResult.Success<Country>).value
    }

    // Same assumption as getCountry: a non-success language result makes the cast throw.
    internal suspend fun getLanguage(): Language {
        return (getLanguage.execute() as TResult.Success<Language>).value
    }

    private suspend fun isAgeVerificationEnabled(): Boolean =
        isAgeVerificationEnabled.execute().successValueOrNull == true

    // Anything other than a successful true, including a failed result, counts as closed.
    private suspend fun isRestaurantClosed(): Boolean =
        isRestaurantOpen.execute().successValueOrNull != true

    fun navigateToMenuItems(position: Int) {
        openMenuCallback.value = position
    }

    // Runs in its own coroutine outside the mutex, launched after the caller has written the
    // basket; an empty string is sent when no total is available.
    internal fun trackRemoveFromBasketEvent(
        product: Product,
        productQuantity: Int,
        basket: Basket
    ) {
        launch {
            val total = getBasketDetails.execute().successValueOrNull?.total
            val totalString = total?.asCurrencyString(getCountry(), getLanguage()).orEmpty()

            trackingManager.trackRemoveFromCart(
                analyticsEventTitle = analyticsTitleManager.removeFromCart,
                restaurantId = restaurantId,
                productId = product.selectedSize.sizeid,
                productName = product.selectedSize.name,
                price = product.getPriceWithAdditions(OrderMode.PICKUP),
                quantity = productQuantity,
                categoryName = product.categoryName,
                totalBasketPrice = totalString,
                productsCount = basket.size,
                partnerType = getPartnerType()
            )
        }
    }

    // Synchronous; the partner type it sends is null until a successful menu state has been
    // posted.
    internal fun trackClearCartEvent() {
        trackingManager.trackClearCart(analyticsTitleManager.clearCart, getPartnerType())
    }

    // Reads the current value of menuPageData, so it is null before the first successful load or
    // while an error state is posted.
    fun getPartnerType(): String? {
        return menuPageData.value?.data?.restaurant?.partnerType?.type
    }

    // Launched separately from loadMenu's coroutine; the order-mode cast throws if GetOrderMode
    // does not succeed.
    private fun trackMenuPage(restaurant: Restaurant, categoriesCount: Int) {
        launch {
            val orderMode = (getOrderMode.execute() as TResult.Success<OrderMode>).value
            trackingManager.trackMenuPage(
                analyticsEventTitle = analyticsTitleManager.showMenu,
                restaurantId = restaurantId,
                deliveryType = analyticsOrderModeMapper.map(orderMode),
                restaurantListType = AnalyticsRestaurantListType.V2,
                hasStampCard = restaurant.hasStampCard,
                partnerType = restaurant.partnerType.type,
                isScooberRestaurant = restaurant.deliveryType == DeliveryType.SCOOBER,
                menuCategoryCount = categoriesCount,
                viewType = if (shouldShowGroceryProductsGridView()) {
                    AnalyticsMenuViewType.GRID.viewType
                } else {
                    AnalyticsMenuViewType.LIST.viewType
                },
            )
        }
    }

    // The flag is set only after the event call returns, so a call that throws leaves the event
    // unsent and unflagged.
    fun trackMenuPageOneApp(analyticsMenuViewType: AnalyticsMenuViewType) {
        if (!menuViewAnalyticsSent) {
            launch {
                trackOneAppEventMenuView.execute(analyticsMenuViewType.viewType)
                menuViewAnalyticsSent = true
            }
        }
    }

    fun trackProductDetail(productId: String, isAvailable: Boolean, inStock: Boolean, itemMov: Boolean) {
        // Stock takes priority over availability: inStock false reports SOLD_OUT even when
        // isAvailable is also false, and only an in-stock but unavailable item reports
        // UNAVAILABLE_AT_THIS_TIME.
        val availability = when {
            !inStock -> AnalyticsItemStatus.SOLD_OUT.value
            !isAvailable -> AnalyticsItemStatus.UNAVAILABLE_AT_THIS_TIME.value
            else -> AnalyticsItemStatus.AVAILABLE.value
        }
        trackingManager.trackHasLoadedProductDetail(restaurantId, productId, getPartnerType(), availability, itemMov)
    }

    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName)
    }

    fun trackAddToBasket(products: List<BasketProduct>, triggerType: AnalyticsTriggerType) {
        // Every listed product is tracked with a quantity of 1.
        trackAddToBasket(products.associateWith { 1 }, triggerType = triggerType)
    }

    // Runs the tracking under the shared mutex, queued behind any locked basket change.
    internal fun trackAddToBasket(products: Map<BasketProduct, Int>, triggerType: AnalyticsTriggerType) {
        launchWithLock(mutex) {
            trackAddToBasketProducts(products, triggerType)
        }
    }

    // The mapper turns the last visible position and the item count into a depth bucket; the
    // INVALID bucket is ignored.
    fun trackHasScrolledMenu(lastVisibleItem: Int, itemCount: Int, partnerType: PartnerType) {
        launch {
            val percentile = analyticsListScrollDepthMapper.mapToDomain(lastVisibleItem, itemCount)
            percentile.takeIf { it != AnalyticsListScrollDepthMapper.ScrollDepth.INVALID }
                ?.let { fireScrollDepth(it, itemCount, partnerType) }
        }
    }

    private fun fireScrollDepth(
        percentile: AnalyticsListScrollDepthMapper.ScrollDepth,
        itemCount: Int,
        partnerType: PartnerType
    ) {
        // Each depth fires at most once, until resetScrollDepthTracking clears the flags on the
        // next loadMenu.
        if (!percentile.fired) {
            percentile.fired = true
            trackingManager.trackHasScrolledMenu(
                screenDepth = percentile.percentage,
                numberOfItems = itemCount,
                partnerType = partnerType.type
            )
        }
    }

    // Combines basket details, order mode and the posted menu into one category-selection event;
    // every menu-derived value falls back to null or 0 when no menu has loaded.
    fun trackMenuCategorySelected(categoryListIsGrid: Boolean, position: Int, categoryName: String) {
        launch {
            val basketDetails = getBasketDetails.execute().successValueOrNull
            val orderMode = (getOrderMode.execute() as TResult.Success<OrderMode>).value
            val menuPageData = menuPageData.value?.data
            val menu = menuPageData?.menu
            val categories = menu?.categories
            // The first category whose name equals categoryName supplies the id; with no match the
            // id sent is null.
            val categoryId = categories?.values?.find { it.name == categoryName }?.id
            // Counts top sellers as an extra category, as loadMenu does; the count is 0 when no
            // menu is loaded.
            val categoriesCount = categories?.size?.let {
                if (menu?.topSellerIds?.isNotEmpty() == true) it + 1 else it
            } ?: 0
            // menuItemListCounts is the number of ProductGroup entries in the menu list for the
            // current order mode, or 0 without a menu.
            trackingManager.trackMenuCategorySelected(
                componentType = if (categoryListIsGrid) {
                    AnalyticsComponentType.GRID
                } else {
                    AnalyticsComponentType.HEADER
                },
                componentName = if (categoryListIsGrid) {
                    AnalyticsComponentName.MENU_CATEGORY_GRID
                } else {
                    AnalyticsComponentName.MENU_CATEGORY_HEADER
                },
                contentPosition = position,
                categoriesCount = categoriesCount,
                restaurantId = restaurantId,
                orderMode = orderMode,
                orderMov = basketDetails?.minimumOrderValueDetails?.minimumOrderValue,
                orderDeliveryFee = basketDetails?.deliveryCostAmount?.amount,
                orderTotal = basketDetails?.total,
                menuCategoryId = categoryId,
                menuCategoryName = categoryName,
                menuItemListCounts = menu?.getMenuList(orderMode)
                    ?.filterIsInstance<ProductGroup>()
                    ?.size ?: 0
            )
        }
    }

    fun trackMenuCategoryScreenView() {
        trackScreenName(analyticsScreenNameManager.menuCategory)
    }

    fun trackMenuScreenView() {
        trackScreenName(analyticsScreenNameManager.menu)
    }

    // Sent at most once per instance; the flag is set synchronously right after the call.
    fun trackGroceryCategoryView(menuViewType: AnalyticsMenuViewType) {
        if (!menuGroceryViewAnalyticsSent) {
            trackingManager.trackOneAppViewMenuCategory(
                restaurantId = restaurantId,
                viewType = menuViewType.viewType
            )
            menuGroceryViewAnalyticsSent = true
        }
    }

    // Blocks the calling thread until the open check returns.
    fun isPartnerClosed(): Boolean = runBlocking {
        isRestaurantClosed()
    }

    // The feature value is cast to Boolean, so a flag that holds another type throws
    // ClassCastException.
    fun isFeatureFlagOn(featureFlag: Feature<*>): Boolean = featureManager.get(featureFlag).value as Boolean

    // Blocks the calling thread and returns null when the server time request fails, which makes
    // loadMenu skip the discount carousel.
    fun getServerTime(): Calendar? = runBlocking {
        getServerTime.execute().successValueOrNull
    }

    companion object {
        // Minimum image ratio from which grocery menus switch to a grid layout
        private const val IMAGE_RATIO_THRESHOLD = 0.6
    }
}
