/*
 * Feeds a RecyclerView with a restaurant menu made of three row kinds, category headers, product
 * cards and a legal-information card, and picks each row's layout from the class of its item.
 * Product rows show the default size's price, name, description, age limit, side-dish summary,
 * warnings and a spoken description, and send taps either to a details page or to an inline
 * side-dish panel. At most one panel is open at a time, held in
 * productState.sideDishExpandedPosition. Opening, closing or adding to the basket changes that
 * position, reports through onSideDishVisibilityUpdateListener and rebinds every row with
 * notifyDataSetChanged. Choices made in the open panel are kept in productState, so a rebind can
 * restore them.
 */
package com.telvinor.android.menu.adapter

import android.animation.AnimatorInflater
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo
import com.telvinor.android.additivesallergens.uimapper.FoodWarningUiMapper
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.Category
import com.telvinor.android.domain.menu.model.CategoryType
import com.telvinor.android.domain.menu.model.MenuViewType
import com.telvinor.android.domain.menu.model.PopularCategory
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.menu.databinding.MenuCardCategoryBinding
import com.telvinor.android.menu.databinding.MenuCardItemBinding
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.optimizely.feature.DepositReturnScheme
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.ShowDiscountBadgeInMenuList
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.MenuCardColophonContainerBinding
import com.telvinor.android.ui.widget.ColophonCard
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import com.telvinor.android.ui.widget.model.Size
import com.telvinor.android.ui.widget.setTextOrHide
import java.math.BigDecimal
import java.util.Calendar

/**
 * Every callback defaults to null, and each call site uses a safe call, so an omitted callback
 * makes the matching tap do nothing. Country and language format every price and are also copied
 * into productState in init.
 */
class RestaurantProductAdapter @JvmOverloads constructor(
    private val country: Country,
    private val language: Language,
    private val onFoodInformationClicked: ((AdditivesAllergensInfo, View) -> Unit)? = null,
    private val onProductAddedToCart: ((AddProductToBasketParameters) -> Unit)? = null,
    private val showProductDetailsPage: ((ProductSize) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((String) -> Unit)? = null,
    private val onSendEmail: ((Uri, String, String) -> Unit)? = null,
    private val onSideDishVisibilityUpdateListener: ((isSideDishVisible: Boolean, position: Int, productId: String, categoryId: String, isParentEnabled: Boolean, isSelectedProductAvailable: Boolean, checkForXfmValue: Boolean) -> Unit)? = null,
    private val onScrollBy: ((Int) -> Unit)? = null,
    productState: ProductState = ProductState(),
    val serverTimeRepository: ServerTimeRepository,
    val shouldShowProductDetailsPage: Boolean,
    val shouldShowGroceryProductDetailsPage: Boolean,
    val featureManager: FeatureManager,
    val foodWarningUiMapper: FoodWarningUiMapper,
    private val textProvider: TextProvider
) : BaseProductAdapter(productState) {

    /**
     * Set by the open panel's onListPickerOpenedListener and read by onSideDishSelected; until a
     * picker has opened it is null and selections are dropped.
     */
    var currentListPickerAttachedView: TakeawayProductSideDishItemView? = null

    /**
     * Read once on first use and then reused for the discount lookups of every product row, while
     * category and availability times call getServerTime again on each bind.
     */
    private val serverTime: Calendar by lazy { serverTimeRepository.getServerTime(country) }

    init {
        // Stable ids let RecyclerView keep holders matched to their items across the
        // notifyDataSetChanged calls made on every panel change.
        setHasStableIds(true)
        // Copies the order mode, country and language into productState so its size and choice
        // lookups use the same values as the rows.
        productState.orderMode = orderMode
        productState.country = country
        productState.language = language
    }

    /**
     * One holder class serves all three row kinds; the binding's type argument is erased at
     * runtime, so onBindViewHolder casts it by view type.
     */
    inner class MenuCardViewHolder<B : ViewBinding> constructor(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCardViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Bindings are inflated without attaching to the parent, as RecyclerView adds the root
         * itself; an unknown view type throws IllegalStateException.
         */
        val binding: ViewBinding = when (viewType) {
            VIEW_TYPE_MENU_SECTION ->
                MenuCardCategoryBinding.inflate(inflater, parent, false)

            VIEW_TYPE_MENU_PRODUCT ->
                MenuCardItemBinding.inflate(inflater, parent, false)

            VIEW_TYPE_MENU_COLOPHON ->
                MenuCardColophonContainerBinding.inflate(inflater, parent, false)

            else -> error("unknown view type")
        }

        return MenuCardViewHolder(binding)
    }

    /**
     * Maps the item's class to a view type, so the list may hold only these four classes; any
     * other MenuViewType throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PopularCategory, is Category -> {
                VIEW_TYPE_MENU_SECTION
            }
            is ProductGroup -> {
                VIEW_TYPE_MENU_PRODUCT
            }
            is ImpressumUiModel -> {
                VIEW_TYPE_MENU_COLOPHON
            }
            else -> {
                error("Unknown data type")
            }
        }
    }

    /**
     * Builds a fresh list on each call by reading every position, so its cost grows with the item
     * count.
     */
    override fun getItems(): List<MenuViewType> = buildList {
        repeat(itemCount) { index ->
            add(getItem(index))
        }
    }

    /**
     * Returns the indexes of header items, for example [Category, product, product,
     * PopularCategory] gives [0, 3].
     */
    override fun getMenuCardCategoryPositions() = getItems().mapIndexedNotNull { index, viewType ->
        index.takeIf { viewType is CategoryType }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // These unchecked casts hold only because getItemViewType returned the type for the
            // same item class.
            VIEW_TYPE_MENU_SECTION -> bindCategoryView(holder as MenuCardViewHolder<MenuCardCategoryBinding>, getItem(position) as CategoryType)
            VIEW_TYPE_MENU_PRODUCT -> bindProductView(holder as MenuCardViewHolder<MenuCardItemBinding>, getItem(position) as ProductGroup, position)
            VIEW_TYPE_MENU_COLOPHON -> bindColophonView(holder as MenuCardViewHolder<MenuCardColophonContainerBinding>, getItem(position) as ImpressumUiModel)
        }
    }

    private fun bindCategoryView(holder: MenuCardViewHolder<MenuCardCategoryBinding>, categoryType: CategoryType) = with(holder) {
        // The spoken text is built by plain concatenation: label, then name, then description,
        // then ". " and the order time, for example label + "Pizza" + "Stone oven" + ". " + time
        // text.
        var contentDescription = textProvider.get(T.menu.menu_2.product_category)
        itemView.setWillNotCacheDrawing(true)

        when (categoryType) {
            is PopularCategory -> {
                if (shouldShowGroceryProductDetailsPage) {
                    contentDescription += textProvider.get(T.groceries.partner_page.popular_items_category)
                    binding.categoryCard.setCategoryName(
                        value = textProvider.get(T.groceries.partner_page.popular_items_category)
                    )
                } else {
                    contentDescription += textProvider.get(T.menu.menu_2.popular_dishes)
                    binding.categoryCard.setCategoryName(textProvider.get(T.menu.menu_2.popular_dishes))
                }

                // Empty values clear the image, time and description a recycled Category header
                // may still show.
                binding.categoryCard.setCategoryImage("")
                binding.categoryCard.setCategoryTime("")
                binding.categoryCard.setCategoryDescription("")
            }

            is Category -> {
                contentDescription += categoryType.name
                binding.categoryCard.setCategoryImage(categoryType.imagePath)
                // Marks the row itself as not important for accessibility, so the description set
                // on categoryCard at the end is what gets read.
                ViewCompat.setImportantForAccessibility(holder.itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
                binding.categoryCard.setCategoryName(categoryType.name)
                binding.categoryCard.setCategoryDescription(categoryType.description)
                // A null or blank description adds nothing to the spoken text.
                contentDescription += if (!categoryType.description.isNullOrBlank()) categoryType.description else ""
                // A null order time means the category has no time for this weekday, and
                // setCategoryTime(null) then clears the time line; otherwise the literal "$time"
                // placeholder is replaced case-sensitively.
                categoryType.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))?.let { orderTime ->
                    val orderTimeText = textProvider.get(T.menu.menu_2.category_available_time)
                        .replace("\$time", orderTime, false)
                    binding.categoryCard.setCategoryTime(orderTimeText)
                    contentDescription += ". $orderTimeText"
                } ?: binding.categoryCard.setCategoryTime(null)
            }
        }

        // Set last so it holds every part appended in the branch above.
        binding.categoryCard.contentDescription = contentDescription
    }

    private fun bindProductView(holder: MenuCardViewHolder<MenuCardItemBinding>, productGroup: ProductGroup, position: Int) {
        // The panel formats its prices with the same country and language as the card price.
        holder.binding.productCard.sideDishContainer.currencyStringCreator = { price -> price.asCurrencyString(country, language) }

        // When the flag is off, no discount badge is set on this bind.
        if (featureManager.get(ShowDiscountBadgeInMenuList()).value) {
            // Discounts are looked up for every size id of the group, at the cached server time
            // and the current order mode.
            val discountsDescriptions = getDiscountsDescriptions(productGroup.productSizesIds.toSet(), serverTime, orderMode)
            holder.binding.productCard.setProductDiscounts(
                badgeText = textProvider.get(T.menu.menu_2.offer_badge),
                discountsDescriptions = discountsDescriptions
            )
        }

        if (shouldShowProductDetailsPage) {
            // A press animator is attached only when taps open the details page.
            val animator = AnimatorInflater.loadStateListAnimator(holder.itemView.context, R.animator.card_list_item_animator)
            holder.binding.productCard.stateListAnimator = animator
        }
        // Highlighted groups get the dish_selector foreground; all others get the plain product
        // background.
        holder.binding.productCard.setForeground(
            when (productGroup.isHighlighted) {
                true -> R.drawable.dish_selector
                else -> R.drawable.product_item_background
            }
        )

        // Only emptiness and the first element of this list are used below.
        val productSizeList = productGroup.productSizes.values.toList()

        // Finds the nearest category header above this product by scanning the items before it.
        // The result is null when no header precedes the product, for example at the top of a list
        // that starts directly with products.
        val categoryPosition = getItems()
            .subList(0, position)
            .indexOfLast { it is CategoryType }
            .takeIf { it != -1 }
        // The header item at that index, or null when no header comes before the product.
        val category = categoryPosition?.let { getItem(it) as CategoryType }

        // With no sizes, the rest of the card is left as set above.
        if (productSizeList.isNotEmpty()) {
            // Without a default size for the current order mode the bind stops here, so the
            // side-dish panel and click listeners below are not set for this row.
            val defaultSizeId = productGroup.getDefaultSizeByOrderMode(orderMode) ?: return
            val productName = productGroup.name
            // The price depends on the order mode and on the DepositReturnScheme flag value.
            val productPrice = defaultSizeId.getPrice(orderMode, featureManager.get(DepositReturnScheme()).value)
            val price = productPrice.asCurrencyString(country, language)
            holder.binding.productCard.setProductPrice(msg = price)
            holder.binding.productCard.setProductName(productName)
            // In grocery mode the info button is disabled.
            holder.binding.productCard.isInfoButtonEnabled = !shouldShowGroceryProductDetailsPage
            holder.binding.productCard.setInfoContentDescription(textProvider.get(T.accessibility.menu.show_additives_allergenes)
                .replace("\$product", productName))
            // The tag joins product and category names without a separator, for example "Pizza"
            // and "Mains" give "PizzaMains".
            holder.binding.productCard.tag = productName + productGroup.category.name
            // Food information is built from the default size at tap time; itemIsProductSize is
            // true here, while panel additions send false.
            holder.binding.productCard.setInfoButtonClickListener {
                val foodInformation = defaultSizeId.foodInformation
                onFoodInformationClicked?.invoke(
                    AdditivesAllergensInfo(
                        itemId = defaultSizeId.id,
                        itemTitle = defaultSizeId.name,
                        itemName = productName,
                        itemCategory = productGroup.category.name,
                        itemNutritionFacts = foodInformation?.nutritionFacts,
                        itemIsProductSize = true
                    ),
                    holder.binding.productCard
                )
            }

            holder.binding.productCard.setProductDescription(defaultSizeId.description)

            holder.binding.productCard.setProductImage(
                imageResourceId = productGroup.imagePath
            )

            // Keyed by size id: a limit of 18 shows "18+", and a missing entry passes an empty
            // string, which setTextOrHide gets to hide the label.
            val minimumAge = menuPageData.productAgeRestrictions[defaultSizeId.id]
            holder.binding.productCard.getAgeRestrictionTextView().setTextOrHide(
                if (minimumAge == null) "" else "$minimumAge+"
            )

            // The card is enabled only when the default size is in stock and the group is
            // available; grocery and restaurant cards use different setters.
            if (shouldShowGroceryProductDetailsPage) {
                holder.binding.productCard.setGroceryProductEnabled(
                    enable = defaultSizeId.inStock && productGroup.isAvailable
                )
            } else {
                holder.binding.productCard.setProductEnabled(
                    enable = defaultSizeId.inStock && productGroup.isAvailable
                )
            }

            // Availability is cleared first so a recycled card does not keep text from another
            // row.
            holder.binding.productCard.setProductAvailability(null)

            // Parsed as (Category with id "SEARCH_RESULT_CATEGORY") or PopularCategory; only those
            // rows show their category's order time on the product card itself.
            if (category is Category && category.id == "SEARCH_RESULT_CATEGORY" || category is PopularCategory) {
                holder.binding.productCard.setProductAvailability(getProductAvailability(defaultSizeId))
            }

            // A size without addition groups shows no summary, and the empty string also switches
            // the spoken text to its shorter form.
            val availableChoices = if (defaultSizeId.additionGroupIds.isNotEmpty()) {
                getSideDishes(defaultSizeId)
            } else {
                ""
            }
            holder.binding.productCard.setProductSidedishes(
                availableChoices = availableChoices
            )
            // No food information means no warning model, so both the shown warning and the spoken
            // warning are empty.
            val model = defaultSizeId.foodInformation?.let {
                val parameters = FoodWarningUiMapper.Parameters(
                    foodInformation = it,
                    orderMode = orderMode,
                    country = country,
                    language = language,
                    additives = defaultSizeId.additivesAllergens?.additives
                )
                foodWarningUiMapper.mapFromDomain(parameters)
            }

            holder.binding.productCard.setProductWarning(
                warning = model?.warning
            )

            holder.binding.productCard.contentDescription = getAccessibilityDescription(productGroup, productPrice, availableChoices, model?.talkbackWarning.orEmpty())
            // The minimum-order exclusion note appears only in DELIVERY mode and is decided by the
            // first size in the group, not the default size.
            holder.binding.productCard.setXfmMessage(
                message = if (orderMode == OrderMode.DELIVERY && productSizeList.first().isExcludedFromMinCost) {
                    textProvider.get(T.menu.menu_2.minimum_exclusion)
                } else {
                    null
                }
            )
            // Bound last, after all card content is set, because it may open the panel and install
            // its listeners.
            bindProductSideDishes(holder, productGroup, defaultSizeId, position)
        }
    }

    /**
     * Looks up the size's group in menuPageData.menu; a missing group, category or order time
     * gives an empty string, otherwise the literal "$time" placeholder is replaced.
     */
    private fun getProductAvailability(defaultSizeId: ProductSize): String {
        val productGroup = menuPageData.menu.getProductGroupBySizeId(defaultSizeId.id)

        val orderTimes = productGroup?.category?.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country)).orEmpty()

        val categoryAvailabilityText = when (orderTimes.isNotEmpty()) {
            true -> textProvider.get(T.menu.menu_2.product_available_time)
                .replace("\$time", orderTimes, ignoreCase = false)

            else -> ""
        }
        return categoryAvailabilityText
    }

    /**
     * Lists addition names after the choice_of label, walking groups in order and stopping after
     * MAX_CHOICES names. Example: one group with p, q, r, s gives label + "p, q, r" + choice_more;
     * groups [x, y] and [z] give label + "x, y, z", as z is the last addition of the last group,
     * so no more-text follows.
     */
    private fun getSideDishes(defaultSizeId: ProductSize): String {
        var availableChoices = textProvider.get(T.menu.menu_2.choice_of)
        var howManyAdded = 0
        var add = false

        // The loop label lets return@loop leave both nested forEach lambdas at once when the cap
        // is reached.
        run loop@{
            defaultSizeId.additionGroupIds.let { additionGroupIds ->
                additionGroupIds.forEachIndexed { additionGroupIdId, additionGroupId ->
                    if (howManyAdded >= MAX_CHOICES) return@loop
                    // A group id that is not found in the menu is skipped without adding a
                    // separator.
                    menuPageData.menu.getAdditionGroup(additionGroupId)?.let {
                        it.additionIds.forEachIndexed { index, id ->
                            if (howManyAdded >= MAX_CHOICES) return@loop
                            val addition = menuPageData.menu.getAddition(it.additionIds[index])
                            availableChoices += addition?.name
                            howManyAdded++
                            add = !(additionGroupIdId >= defaultSizeId.additionGroupIds.size - 1 && index >= it.additionIds.size - 1)

                            // No separator follows the third name, so a capped list ends with the
                            // name and then the more-text.
                            if (add && howManyAdded < MAX_CHOICES) {
                                availableChoices += ", "
                            }
                        }
                    }
                }
            }
        }
        // add is true when the last name added was not the last addition of the last group,
        // meaning more choices exist.
        if (add) availableChoices += textProvider.get(T.menu.menu_2.choice_more)
        return availableChoices
    }

    /**
     * Builds "name, price, choices hint warning" or, with no choices, "name, price. hint warning";
     * the hint and warning are appended without separators.
     */
    private fun getAccessibilityDescription(
        productGroup: ProductGroup,
        productPrice: BigDecimal,
        availableChoices: String,
        foodWarning: String
    ): String {
        // A price equal to BigDecimal.ZERO is read as the free text; any other price is formatted
        // and converted for speech.
        val price = when (productPrice) {
            BigDecimal.ZERO -> textProvider.get(T.basket.basket_2.free)
            else -> productPrice.asCurrencyString(country, language).toAccessibilityString()
        }

        var talkbackMessage = "${productGroup.name}, $price"
        talkbackMessage += if (availableChoices.isNotEmpty()) ", $availableChoices " else ". "
        // The hint depends on whether any size in the group has addition groups, not only the
        // default size.
        val busy = textProvider.get(
            when (productGroup.productSizes.values.sumOf { it.additionGroupIds.size } > 0) {
                true -> T.accessibility.menu.cell_sidedish_hint
                else -> T.accessibility.menu.cell_add_hint
            }
        )

        talkbackMessage += busy
        if (foodWarning.isNotEmpty()) {
            talkbackMessage += foodWarning
        }
        return talkbackMessage
    }

    /**
     * Forwards a picker selection to the view that opened the picker last.
     */
    override fun onSideDishSelected(index: Int, type: Int) {
        currentListPickerAttachedView?.onSideDishItemSelected(index, type)
    }

    private fun bindProductSideDishes(
        holder: MenuCardViewHolder<MenuCardItemBinding>,
        productGroup: ProductGroup,
        productSize: ProductSize,
        position: Int
    ) {
        // Listeners are cleared and the panel hidden first because holders are reused; an open
        // panel then reinstalls them in restoreSideDishContainerState.
        val sideDishContainerView: TakeawayProductSideDishContainerView = holder.binding.productCard.sideDishContainer
        sideDishContainerView.clearListeners()
        sideDishContainerView.visibility = View.GONE

        val isSideDishExpanded = position == productState.sideDishExpandedPosition
        when (isSideDishExpanded) {
            true -> {
                restoreSideDishContainerState(holder, productGroup, position, sideDishContainerView)
            }
            else -> {
                // Selections for the group are wiped whenever its row binds collapsed, so they
                // survive only while that row is the expanded one.
                productState.clear(productGroup)
                sideDishContainerView.visibility = View.GONE
                holder.binding.productCard.setCardState(isSideDishExpanded, false)
            }
        }

        // The add button is configured only in grocery mode.
        if (shouldShowGroceryProductDetailsPage) {
            if (shouldHideAddButton(productGroup)) {
                holder.binding.productCard.addButton.visibility = View.GONE
            } else {
                holder.binding.productCard.addButton.visibility = View.VISIBLE
                holder.binding.productCard.addButton.setOnClickListener {
                    // Products that need a choice, more than one size or side dishes on the first
                    // size, open the details page; others go straight to the basket, and null
                    // parameters add nothing.
                    val currentSize = productState.getSizes(productGroup, menuPageData.menu)
                    if (shouldShowGroceryProductDetailsPage && showSideDishLayout(currentSize)) {
                        showProductDetailsPage?.invoke(productSize)
                    } else {
                        val parameters =
                            getDefaultAddToBasketParameters(productGroup, orderMode)
                        parameters?.let { onProductAddedToCart?.invoke(it) }
                    }
                }
            }
        }

        // Every card tap resets the show-more state first.
        holder.binding.productCard.setOnClickListener {
            productState.clearShowMoreState()
            if (shouldShowGroceryProductDetailsPage) {
                // Grocery mode opens the group's defaultSize, while restaurant mode below opens
                // the order-mode default size passed in.
                showProductDetailsPage?.invoke(productGroup.defaultSize)
            } else {
                val sizes = productState.getSizes(productGroup, menuPageData.menu)
                if (shouldShowProductDetailsPage) {
                    showProductDetailsPage?.invoke(productSize)
                } else { // restaurantProductDetailsPage is not enabled
                    // Tapping the open row closes it and tapping another moves the panel: open at
                    // 4, tap 7 gives 7, tap 7 again gives -1.
                    val shouldBeExpanded = productState.sideDishExpandedPosition != position
                    holder.binding.productCard.setCardState(shouldBeExpanded, true)
                    val newCardPosition = when (shouldBeExpanded) {
                        true -> position
                        else -> -1
                    }
                    productState.sideDishExpandedPosition = newCardPosition
                    // sizes.first() throws NoSuchElementException if getSizes returns an empty
                    // list.
                    onSideDishVisibilityUpdateListener?.invoke(
                        shouldBeExpanded,
                        position,
                        productGroup.defaultSize.id,
                        productGroup.id,
                        productGroup.isAvailable,
                        productGroup.defaultSize.inStock,
                        sizes.first().isXfm
                    )
                    // Rebinds every row so the previously open row collapses and clears its state
                    // on its own bind.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The add button is hidden when the grocery partner is closed, the group is unavailable or its
     * default size is out of stock.
     */
    private fun shouldHideAddButton(productGroup: ProductGroup) =
        isGroceryPartnerClosed || !productGroup.isAvailable || !productGroup.defaultSize.inStock

    private fun restoreSideDishContainerState(
        holder: MenuCardViewHolder<MenuCardItemBinding>,
        productGroup: ProductGroup,
        position: Int,
        sideDishContainerView: TakeawayProductSideDishContainerView
    ) {
        // At quantity 1 the decrease button is described with the close text, and only the
        // increase text is filled, for example "$old" 1 and "$new" 2.
        val closeAccessibility = textProvider.get(T.accessibility.menu.close_sidedish_dialog)
        val quantity = productState.getSelectedQuantity(productGroup)
        sideDishContainerView.productQuantity = quantity
        if (quantity == 1) {
            sideDishContainerView.setCountDecreseContentDescription(closeAccessibility)
            sideDishContainerView.setCountIncreaseContentDescription(textProvider.get(T.accessibility.basket.increase_product_quantity).replace("\$product", productGroup.name).replace("\$old", quantity.toString()).replace("\$new", (quantity + 1).toString()))
        }
        sideDishContainerView.visibility = View.VISIBLE
        val sizes = productState.getSizes(productGroup, menuPageData.menu)

        // Restored choices and all panel listeners are installed in this callback, so they exist
        // only once the container has set its sizes, and clearListeners removes them on the next
        // bind.
        sideDishContainerView.setSizes(
            productName = productGroup.name,
            sizes = sizes,
            callback = {
                sideDishContainerView.restoreContainerState(
                    size = productState.getSelectedSize(productGroup, menuPageData.menu),
                    choices = productState.getSelectedChoices(productGroup),
                    showMoreShowLessExpandedState = productState.getShowMoreLessState()
                )
                sideDishContainerView.onQuantityChangedListener = { newQuantity ->
                    productState.setSelectedQuantity(productGroup, newQuantity)
                    if (newQuantity == 1) {
                        // Quantity 1 reuses the close text; quantity 3, for example, describes
                        // decrease as 3 to 2 and increase as 3 to 4.
                        sideDishContainerView.setCountDecreseContentDescription(closeAccessibility)
                    } else {
                        sideDishContainerView.setCountDecreseContentDescription(
                            textProvider.get(T.accessibility.basket.decrease_product_quantity).replace("\$product", productGroup.name).replace("\$old", newQuantity.toString()).replace("\$new", (newQuantity - 1).toString())
                        )
                        sideDishContainerView.setCountIncreaseContentDescription(
                            textProvider.get(T.accessibility.basket.increase_product_quantity).replace("\$product", productGroup.name).replace("\$old", newQuantity.toString()).replace("\$new", (newQuantity + 1).toString())
                        )
                    }
                }
                sideDishContainerView.onCloseClickListener = {
                    productState.sideDishExpandedPosition = -1
                    productState.clear(productGroup)
                    holder.binding.productCard.setCardState(false, true)
                    onSideDishVisibilityUpdateListener?.invoke(
                        false,
                        position,
                        productGroup.defaultSize.id,
                        productGroup.id,
                        productGroup.isAvailable,
                        productGroup.defaultSize.inStock,
                        sizes.first().isXfm
                    )
                    notifyDataSetChanged()
                }
                sideDishContainerView.onAddToBasketClickListener = {
                    productState.clearShowMoreState()
                    val size = productState.getSelectedSize(productGroup, menuPageData.menu)
                    productGroup.productSizes[size.id]?.let {
                        // Addition ids from every selected choice list are merged into one set, so
                        // duplicates collapse; no selections give an empty set, and a selected
                        // size missing from productSizes adds nothing and leaves the panel open.
                        val selectedChoice = productState.getSelectedChoices(productGroup)
                        val parameters = AddProductToBasketParameters(
                            productSizeId = it.id,
                            additionIds = selectedChoice?.entries?.flatMap { it.value }?.map { it.id }?.toSet()
                                ?: emptySet(),
                            quantity = productState.getSelectedQuantity(productGroup)
                        )
                        // After the basket callback, the panel closes, the group's state is
                        // cleared, the change is reported and every row is rebound.
                        onProductAddedToCart?.invoke(parameters)
                        productState.sideDishExpandedPosition = -1
                        productState.clear(productGroup)
                        onSideDishVisibilityUpdateListener?.invoke(
                            false,
                            position,
                            productGroup.defaultSize.id,
                            productGroup.id,
                            productGroup.isAvailable,
                            productGroup.defaultSize.inStock,
                            sizes.first().isXfm
                        )
                        notifyDataSetChanged()
                    }
                }
                sideDishContainerView.onFoodInfoClickListener = { view, choice ->
                    val addition = menuPageData.menu.getAddition(choice.id)
                    if (addition != null && addition.foodInformation != null) {
                        // Opens food information for an addition only when it is found and has
                        // food information; itemIsProductSize is false here.
                        onFoodInformationClicked?.invoke(
                            AdditivesAllergensInfo(
                                itemId = addition.id,
                                itemTitle = addition.name,
                                itemName = productGroup.name,
                                itemCategory = productGroup.category.name,
                                itemNutritionFacts = addition.foodInformation?.nutritionFacts,
                                itemIsProductSize = false
                            ),
                            view
                        )
                    }
                }
                sideDishContainerView.onChoiceSelectedListener = { sidedish, choice, selected ->
                    productState.setSelectedChoice(productGroup, sidedish, choice, selected)
                }
                sideDishContainerView.onSizeSelectedListener = { size ->
                    productState.setSelectedSize(productGroup, size)
                }
                sideDishContainerView.onListPickerOpenedListener = { view ->
                    currentListPickerAttachedView = view
                }
                sideDishContainerView.scrollBy = { offset ->
                    if (offset != -1) {
                        // An offset of -1 is ignored; any other value is passed on unchanged.
                        onScrollBy?.invoke(offset)
                    }
                }

                sideDishContainerView.onShowMoreLessListener = { sideDish, isShowMoreSelected ->
                    if (sideDish != null) {
                        // A null side dish leaves the show-more state unchanged.
                        productState.setShowMoreLessState(sideDish, isShowMoreSelected)
                    }
                }
                holder.binding.productCard.setCardState(true, true)
                holder.binding.productCard.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        )
    }

    /**
     * True when there is more than one size or the first size has side dishes; an empty list gives
     * false.
     */
    private fun showSideDishLayout(sizes: List<Size>): Boolean {
        val hasMultipleSides = sizes.size > 1
        val hasSideDishes = sizes.firstOrNull()?.sideDishes?.isNotEmpty() == true
        return hasMultipleSides || hasSideDishes
    }

    private fun bindColophonView(
        holder: MenuCardViewHolder<MenuCardColophonContainerBinding>,
        legalInfo: ImpressumUiModel
    ) {
        (holder.itemView as ColophonCard).setup(
            colophon = legalInfo.colophon,
            traderDeclaration = legalInfo.traderDeclaration,
            brandName = legalInfo.brandName,
            emailUri = legalInfo.emailUri,
            emailFailureDialogTitle = legalInfo.emailFailureDialogTitle,
            emailFailureDialogMessage = legalInfo.emailFailureDialogMessage,
            onTraderDeclarationLinkClicked = { url ->
                url?.let { onTraderDeclarationLinkClicked?.invoke(it) }
            },
            onSendEmail = { uri, emailTitle, emailFailureMessage ->
                onSendEmail?.invoke(uri, emailTitle, emailFailureMessage)
            }
        )
    }

    /**
     * MAX_CHOICES caps the names in the side-dish summary; the view type values only need to
     * differ from each other.
     */
    companion object {
        const val MAX_CHOICES = 3

        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3
    }
}
