/*
 * Displays a grocery partner's menu in a RecyclerView as three row kinds: category headers,
 * product cards and a closing legal-information card, chosen by each item's runtime type.
 * getItemViewType maps each item to a companion view-type id, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder adjusts margins or padding before handing off to the
 * inner holder's bind. Product binding reads shared state held by the base adapter (basket,
 * menuPageData, orderMode, productState) and feature flags. From these it builds the price, info
 * text, accessibility text, discount badges and availability state, then wires the add and stepper
 * buttons to the constructor callbacks. Each function parameter is nullable and invoked with ?.,
 * so leaving one out makes the matching tap do nothing.
 */
package com.telvinor.android.menu.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.appendFoodWarningInfo
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.asCurrencyString
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.menu.model.Category
import com.telvinor.android.domain.menu.model.CategoryType
import com.telvinor.android.domain.menu.model.FoodInformation
import com.telvinor.android.domain.menu.model.MeasureUnit
import com.telvinor.android.domain.menu.model.MenuViewType
import com.telvinor.android.domain.menu.model.PopularCategory
import com.telvinor.android.domain.menu.model.ProductGroup
import com.telvinor.android.domain.menu.model.ProductSize
import com.telvinor.android.domain.menu.util.getFinalDeliveryPricePerUnit
import com.telvinor.android.domain.menu.util.getFinalPickupPricePerUnit
import com.telvinor.android.domain.menu.util.getPrice
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.menu.databinding.GroceryMenuCardItemBinding
import com.telvinor.android.menu.databinding.MenuCardCategoryBinding
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.optimizely.feature.DepositReturnScheme
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.ShowDiscountBadgeInMenuList
import com.telvinor.android.productdetails.uimodel.AddProductToBasketParameters
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.MenuCardColophonContainerBinding
import com.telvinor.android.ui.widget.ColophonCard
import com.telvinor.android.ui.widget.TakeawayGroceryProductCardView
import com.telvinor.android.ui.widget.marginLayoutParams
import com.telvinor.android.ui.widget.setTextOrHide
import com.telvinor.android.ui.widget.model.Size
import java.math.BigDecimal
import java.util.Calendar

/**
 * The constructor callbacks are the adapter's only outward actions: adding to and removing from
 * the basket, opening product details, following a trader-declaration link, and sending an email.
 */
class GroceryProductAdapter @JvmOverloads constructor(
    private val country: Country,
    private val language: Language,
    private val onProductAddedToCart: ((AddProductToBasketParameters) -> Unit)? = null,
    private val onProductRemovedFromCart: ((productId: String, hasItemOptions: Boolean) -> Unit)? = null,
    private val showProductDetailsPage: ((sizeId: ProductSize) -> Unit)? = null,
    private val onTraderDeclarationLinkClicked: ((link: String) -> Unit)? = null,
    private val onSendEmail: ((emailUri: Uri, dialogFailureTitle: String, dialogFailureMessage: String) -> Unit)? = null,
    productState: ProductState = ProductState(),
    private val serverTimeRepository: ServerTimeRepository,
    private val featureManager: FeatureManager,
    private val textProvider: TextProvider,
) : BaseProductAdapter(productState) {

    /**
     * Read once, on first access, and reused by every later discount-badge bind. The section
     * header and accessibility text instead call getServerTime afresh on each bind.
     */
    private val serverTime: Calendar by lazy {
        serverTimeRepository.getServerTime(country)
    }

    /**
     * Runs once at construction, so the order mode, country and language copied into productState
     * are the values at that moment; this block does not copy later changes.
     */
    init {
        // Declares that item ids stay stable, so RecyclerView may match rows by id across data
        // changes instead of by position alone.
        setHasStableIds(true)
        with(productState) {
            this.orderMode = this@GroceryProductAdapter.orderMode
            this.country = this@GroceryProductAdapter.country
            this.language = this@GroceryProductAdapter.language
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        // The branches must match the ids returned by getItemViewType, because onBindViewHolder
        // later casts the holder according to that same id.
        when (viewType) {
            VIEW_TYPE_MENU_SECTION -> {
                val binding = MenuCardCategoryBinding.inflate(layoutInflater, parent, false)
                viewHolder = MenuSectionViewHolder(binding)
            }
            VIEW_TYPE_MENU_PRODUCT -> {
                val binding = GroceryMenuCardItemBinding.inflate(layoutInflater, parent, false)
                viewHolder = GroceryMenuCardViewHolder(binding)
            }
            VIEW_TYPE_MENU_COLOPHON -> {
                val binding =
                    MenuCardColophonContainerBinding.inflate(layoutInflater, parent, false)
                viewHolder = ColophonViewHolder(binding)
            }
            // Unknown view types fall back to a section header
            else -> {
                val binding = MenuCardCategoryBinding.inflate(layoutInflater, parent, false)
                viewHolder = MenuSectionViewHolder(binding)
            }
        }

        return viewHolder
    }

    /**
     * Both PopularCategory and Category become section rows. Any other item type throws, so every
     * item in the list must be one of these four kinds or binding fails.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is PopularCategory || item is Category -> VIEW_TYPE_MENU_SECTION
            item is ProductGroup -> VIEW_TYPE_MENU_PRODUCT
            item is ImpressumUiModel -> VIEW_TYPE_MENU_COLOPHON
            else -> throw IllegalStateException("Unknown data type")
        }
    }

    /**
     * Rebuilds the full item list from the adapter's current contents on each call; the product
     * bind calls this for every product row it binds.
     */
    override fun getItems(): List<MenuViewType> = (0 until itemCount).map { getItem(it) }

    /**
     * Returns the indices of header rows. For example, items [Category, ProductGroup,
     * ProductGroup, PopularCategory] yield [0, 3] if PopularCategory is a CategoryType.
     */
    override fun getMenuCardCategoryPositions(): List<Int> = getItems().mapIndexedNotNull { index, menuViewType ->
        when (menuViewType) {
            is CategoryType -> index
            else -> null
        }
    }

    /**
     * Holders are reused only within one view type, so each branch sets the spacing it needs on
     * every bind rather than relying on a previous bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val margin = view.marginLayoutParams
        // One dimension serves as the section bottom margin, the product end and bottom padding,
        // and, negated, the colophon start margin.
        val bottomPadding = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding16dp)
        when (getItemViewType(position)) {
            VIEW_TYPE_MENU_SECTION -> {
                margin.bottomMargin = bottomPadding
                margin.marginStart = 0
                (holder as MenuSectionViewHolder).bind(getItem(position) as CategoryType)
            }
            VIEW_TYPE_MENU_PRODUCT -> {
                // Keeps the current start and top padding and replaces the end and bottom padding
                // with the shared dimension.
                view.setPadding(view.paddingStart, view.paddingTop, bottomPadding, bottomPadding)
                (holder as GroceryMenuCardViewHolder).bind(getItem(position) as ProductGroup, position)
            }
            VIEW_TYPE_MENU_COLOPHON -> {
                margin.marginStart = -bottomPadding
                (holder as ColophonViewHolder).bind(getItem(position) as ImpressumUiModel)
            }
        }
    }

    /**
     * Returns null only when there is no food information. Otherwise it returns the builder's
     * text, which may be empty. Each candidate line is passed to appendFoodWarningInfo together
     * with the condition under which it applies.
     */
    private fun setProductInfoMessage(
        foodInformation: FoodInformation?,
        orderMode: OrderMode,
        country: Country,
        language: Language,
        isPriceMinusDepositEnabled: Boolean
    ): String? {
        foodInformation ?: return null
        val stringBuilder = StringBuilder()
        // The deposit line is considered only when the deposit-return flag is on and a deposit
        // amount exists, and its condition also requires that amount to be above zero.
        if (isPriceMinusDepositEnabled) {
            foodInformation.depositAmount?.let { depositAmount ->
                stringBuilder.appendFoodWarningInfo(
                    condition = depositAmount > BigDecimal.ZERO,
                    appendage = textProvider[T.menu.info.aa_deposit_ex]
                        .replace(
                            oldValue = "\$DepositCost",
                            newValue = depositAmount.asCurrencyString(country, language)
                        )
                )
            }
        }

        // Both per-litre prices are computed, but their conditions select by order mode. For
        // example, in PICKUP with a pickup price of 2.50, only the pickup line's condition holds,
        // and the delivery line's is false.
        if (foodInformation.unit == MeasureUnit.LITER) {
            foodInformation.getFinalDeliveryPricePerUnit(isPriceMinusDepositEnabled)?.let { price ->
                stringBuilder.appendFoodWarningInfo(
                    condition = orderMode == OrderMode.DELIVERY && price > BigDecimal.ZERO,
                    appendage = textProvider[T.menu.info.aa_price_per_litre]
                        .replace(
                            oldValue = "\$PricePerLitre",
                            newValue = price.asCurrencyString(country, language)
                        )
                )
            }

            // DINE_IN shares the pickup wording and the pickup per-unit price.
            foodInformation.getFinalPickupPricePerUnit(isPriceMinusDepositEnabled)?.let { price ->
                stringBuilder.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) &&
                        price > BigDecimal.ZERO,
                    appendage = textProvider[T.menu.info.aa_price_per_litre_pickup]
                        .replace(
                            oldValue = "\$PricePerLitre",
                            newValue = price.asCurrencyString(country, language)
                        )
                )
            }
        }

        // The kilogram texts use different placeholders from the litre texts ($PriceDelivery and
        // $PickupPrice), so each replace must name the token of its own string. Units other than
        // LITER and KILOGRAM add no price line.
        if (foodInformation.unit == MeasureUnit.KILOGRAM) {
            foodInformation.getFinalDeliveryPricePerUnit(isPriceMinusDepositEnabled)?.let { price ->
                stringBuilder.appendFoodWarningInfo(
                    condition = orderMode == OrderMode.DELIVERY && price > BigDecimal.ZERO,
                    appendage = textProvider[T.menu.info.price_per_kg_delivery]
                        .replace(
                            oldValue = "\$PriceDelivery",
                            newValue = price.asCurrencyString(country, language)
                        )
                )
            }

            foodInformation.getFinalPickupPricePerUnit(isPriceMinusDepositEnabled)?.let { price ->
                stringBuilder.appendFoodWarningInfo(
                    condition = orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) &&
                        price > BigDecimal.ZERO,
                    appendage = textProvider[T.menu.info.price_per_kg_pickup]
                        .replace(
                            oldValue = "\$PickupPrice",
                            newValue = price.asCurrencyString(country, language)
                        )
                )
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Builds the card's spoken description in this order: name, price, stock or availability
     * status, then the category's ordering time when there is one.
     */
    private fun getAccessibilityDescription(
        productGroup: ProductGroup,
        price: BigDecimal,
        category: Category?
    ): String {
        var description = productGroup.name

        // A price equal to BigDecimal.ZERO is read as the free text. Any other price is formatted
        // as currency and passed through toAccessibilityString.
        val priceDescription = if (price == BigDecimal.ZERO) {
            textProvider.get(T.basket.basket_2.free)
        } else {
            price.asCurrencyString(country, language).toAccessibilityString()
        }
        description = "${description}. $priceDescription"

        // Out of stock is checked before unavailability, so a product that is both gets only the
        // out-of-stock text. That text is concatenated with no separator.
        description = when {
            !productGroup.defaultSize.inStock -> {
                "$description${textProvider.get(T.groceries.Item_detail_sheet.out_of_stock_button)}"
            }
            !productGroup.isAvailable -> {
                "$description${textProvider[T.menu.menu_2.product_unavailable]}"
            }
            else -> description
        }

        // Here category is the nearest Category above the product. The text is added only when
        // getOrderTimesStringForWeekDay returns a time for the current server day.
        category?.let {
            val availableTimeText =
                it.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))

            if (availableTimeText != null) {
                val arrivalTime = textProvider[T.menu.menu_2.category_available_time]
                    .replace("\$time", availableTimeText)
                description = "$description. $arrivalTime"
            }
        }

        return description
    }

    /**
     * A product needs the details page when it has several sizes, or a single size with side
     * dishes. For example, one size with no side dishes gives false, so a tap adds it to the
     * basket directly; an empty list also gives false.
     */
    private fun hasItemOptions(sizes: List<Size>): Boolean = sizes.size > 1 || sizes.firstOrNull()?.sideDishes?.isNotEmpty() == true

    /**
     * Chooses between the stepper and the plain add button from the basket count for the default
     * size's id. Listeners are replaced on each bind, so a recycled card never keeps the previous
     * product's actions.
     */
    private fun bindStepperAndAddToCartButton(holder: GroceryMenuCardViewHolder, productGroup: ProductGroup) {
        val productSize = productGroup.defaultSize
        val productCountInBasket = basket.getProductCountById(productSize.id)
        val sizes = productState.getSizes(productGroup, menuPageData.menu)

        // With at least one item in the basket, the stepper shows the count. Its plus button
        // follows the same options rule as the add button, and its minus button passes the product
        // id and that rule's result to the removal callback.
        if (productCountInBasket > 0) {
            holder.binding.productCard.stepperProductCount.text = productCountInBasket.toString()
            holder.binding.productCard.setStepperVisibility(visible = true)
            holder.binding.productCard.apply {
                stepperAddButton.setOnClickListener {
                    if (hasItemOptions(sizes)) {
                        showProductDetailsPage?.invoke(productSize)
                    } else {
                        // When getDefaultAddToBasketParameters yields null, the tap adds nothing.
                        getDefaultAddToBasketParameters(productGroup, orderMode = orderMode)
                            ?.let { onProductAddedToCart?.invoke(it) }
                    }
                }

                stepperDecreaseButton.setOnClickListener {
                    onProductRemovedFromCart?.invoke(productSize.id, hasItemOptions(sizes))
                }
            }
        } else {
            // setCardState is called only on this path, the one where the product is not yet in
            // the basket.
            holder.binding.productCard.apply {
                setStepperVisibility(visible = false)
                setCardState()
                addButton.setOnClickListener {
                    if (hasItemOptions(sizes)) {
                        showProductDetailsPage?.invoke(productSize)
                    } else {
                        getDefaultAddToBasketParameters(productGroup, orderMode = orderMode)
                            ?.let { onProductAddedToCart?.invoke(it) }
                    }
                }
                addButton
                    .setContentDescription(
                        textProvider[T.accessibility.menu.cell_add_hint]
                    )
            }
        }

        // Both stepper descriptions are set even when the stepper is hidden. For a count of 3, the
        // increase text reads 3 to 4 and the decrease text reads 3 to 2.
        val productText = textProvider[T.accessibility.basket.product]
        holder.binding.productCard.apply {
            val addIncreaseDescription =
                textProvider[T.accessibility.basket.increase_product_quantity]
                    .replace("\$product", productText)
                    .replace("\$old", productCountInBasket.toString())
                    .replace("\$new", (productCountInBasket + 1).toString())

            stepperAddButton.setContentDescription(addIncreaseDescription)

            // A count of 1 uses the change-to-zero wording instead of an old-to-new pair.
            val addDecreaseDescription = if (productCountInBasket == 1) {
                textProvider[T.accessibility.basket.change_product_quantity_to_zero]
                    .replace("\$product", productText)
            } else {
                textProvider[T.accessibility.basket.decrease_product_quantity]
                    .replace("\$product", productText)
                    .replace("\$old", productCountInBasket.toString())
                    .replace("\$new", (productCountInBasket - 1).toString())
            }

            stepperDecreaseButton.setContentDescription(addDecreaseDescription)
        }
    }

    /**
     * In GroceryMenuCardViewHolder.bind the out-of-stock branch is tested first, so the
     * not-available branch is reached only when isGroceryPartnerClosed is true.
     */
    private fun shouldHideAddButton(productGroup: ProductGroup): Boolean = isGroceryPartnerClosed || !productGroup.isAvailable || !productGroup.defaultSize.inStock

    /**
     * This adapter takes no action when a side dish is selected.
     */
    override fun onSideDishSelected(index: Int, type: Int) {}

    companion object {
        /**
         * These ids link getItemViewType, onCreateViewHolder and onBindViewHolder; changing one
         * means changing all three places.
         */
        const val VIEW_TYPE_MENU_SECTION = 1
        const val VIEW_TYPE_MENU_PRODUCT = 2
        const val VIEW_TYPE_MENU_COLOPHON = 3
    }

    inner class MenuSectionViewHolder(private val binding: MenuCardCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills a header card and builds its content description, which starts with the category
         * label text and has the category's name appended directly, with no separator.
         */
        fun bind(categoryType: CategoryType) {
            binding.root.setWillNotCacheDrawing(true)

            var contentDescription = textProvider[T.menu.menu_2.product_category]

            when (categoryType) {
                is PopularCategory -> {
                    binding.categoryCard.setCategoryName(textProvider[T.groceries.partner_page.popular_items_category])
                    contentDescription += textProvider[T.groceries.partner_page.popular_items_category]
                    binding.categoryCard.setCategoryImage("")
                    binding.categoryCard.setCategoryTime("")
                    binding.categoryCard.setCategoryDescription("")
                }

                is Category -> {
                    contentDescription += categoryType.name
                    binding.categoryCard.setCategoryImage(categoryType.imagePath)
                    // Only Category rows set the root as not important for accessibility; the
                    // card's own content description carries the spoken text.
                    ViewCompat.setImportantForAccessibility(binding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    binding.categoryCard.setCategoryName(categoryType.name)
                    binding.categoryCard.setCategoryDescription(categoryType.description)
                    // A null or blank description adds nothing to the spoken text.
                    contentDescription += categoryType.description.takeUnless { it.isNullOrBlank() } ?: ""

                    val availableTimeText =
                        categoryType.getOrderTimesStringForWeekDay(serverTimeRepository.getServerTime(country))

                    // With no ordering time for today, the time is set to null and nothing is
                    // added to the description.
                    if (availableTimeText != null) {
                        val arrivalTime =
                            textProvider[T.menu.menu_2.category_available_time]
                                .replace("\$time", availableTimeText)
                        binding.categoryCard.setCategoryTime(arrivalTime)
                        contentDescription += ". $arrivalTime"
                    } else {
                        binding.categoryCard.setCategoryTime(null)
                    }
                }
            }

            binding.categoryCard.contentDescription = contentDescription
        }
    }

    inner class GroceryMenuCardViewHolder(val binding: GroceryMenuCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds one product card. Position is used only to find the Category that heads this
         * product.
         */
        fun bind(productGroup: ProductGroup, position: Int) {
            val backgroundResource =
                if (productGroup.isHighlighted) {
                    R.drawable.dish_selector
                } else {
                    R.drawable.product_item_background
                }
            binding.productCard.setBackground(backgroundResource)
            val sizes = productGroup.productSizes.values.toList()

            // Scans items before this position for the last Category, skipping PopularCategory.
            // For example, with items [Category A, product, PopularCategory, product at 3],
            // subList(0, 3) gives A.
            val categoryType = getItems().subList(0, position).findLast { it is Category } as? Category

            // A group with no sizes gets only its background and the click listener; price, text,
            // state and buttons are not set.
            if (sizes.isNotEmpty()) {
                val defaultSize = productGroup.defaultSize
                val name = productGroup.name
                // The same deposit-return flag value decides both the shown price and the info
                // message, so the two stay consistent.
                val price = defaultSize.getPrice(
                    orderMode = orderMode,
                    isPriceMinusDepositEnabled = featureManager[DepositReturnScheme()].value
                )
                val formattedPrice = price.asCurrencyString(country, language)

                binding.productCard.setProductPrice(formattedPrice)
                binding.productCard.setProductName(name = name)
                // The tag joins the product name and its category name, for example "Milk" +
                // "Dairy" gives "MilkDairy".
                binding.productCard.setTag(name + productGroup.category.name)

                binding.productCard.setProductInfo(
                    setProductInfoMessage(
                        foodInformation = productGroup.defaultSize.foodInformation,
                        orderMode = orderMode,
                        country = country,
                        language = language,
                        isPriceMinusDepositEnabled = featureManager[DepositReturnScheme()].value
                    )
                )

                binding.productCard.setProductImage(imageUrl = productGroup.imagePath)
                binding.productCard.contentDescription =
                    getAccessibilityDescription(productGroup, price, categoryType)
                // An age restriction of 18 shows as "18+". With no entry the text is an empty
                // string.
                val ageRestriction = menuPageData.productAgeRestrictions[defaultSize.id]

                val ageRestrictionString = ageRestriction?.let { "$it+" } ?: ""

                binding.productCard.ageRestrictionTextView.setTextOrHide(ageRestrictionString)

                // Discount badges are set only while the flag is on, using the server time
                // captured once in serverTime. Null descriptions are dropped first.
                if (featureManager[ShowDiscountBadgeInMenuList()].value) {
                    binding.productCard.setProductDiscounts(
                        offerTagTitle = textProvider[T.menu.menu_2.offer_badge],
                        discounts = getDiscountsDescriptions(
                            productSizesIds = productGroup.productSizesIds.toSet(),
                            calendar = serverTime,
                            orderMode = orderMode
                        ).filterNotNull()
                    )
                }

                // Unavailable and out-of-stock products both get the OUT_OF_STOCK state, and the
                // stepper count text is replaced with the out-of-stock label. The basket buttons
                // are wired only in the final branch.
                if (defaultSize.inStock.not() || productGroup.isAvailable.not()) {
                    binding.productCard.setGroceryProductState(TakeawayGroceryProductCardView.ProductAvailability.OUT_OF_STOCK)

                    binding.productCard.stepperProductCount.text =
                        textProvider[T.groceries.Item_detail_sheet.out_of_stock_button]
                } else if (shouldHideAddButton(productGroup)) {
                    binding.productCard.setGroceryProductState(TakeawayGroceryProductCardView.ProductAvailability.NOT_AVAILABLE_TO_ORDER)
                } else {
                    binding.productCard.setGroceryProductState(TakeawayGroceryProductCardView.ProductAvailability.AVAILABLE_TO_ORDER)
                    bindStepperAndAddToCartButton(holder = this, productGroup = productGroup)
                }
            }

            // A tap on the card opens details for the default size whatever state the card is in.
            binding.productCard.setOnClickListener {
                val productSize = productGroup.defaultSize
                showProductDetailsPage?.invoke(productSize)
            }
        }
    }

    inner class ColophonViewHolder(private val binding: MenuCardColophonContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assumes the colophon layout's root view is a ColophonCard; the cast throws if it is not.
         */
        fun bind(legalInfo: ImpressumUiModel) {
            (itemView as ColophonCard).setup(
                colophon = legalInfo.colophon,
                traderDeclaration = legalInfo.traderDeclaration,
                brandName = legalInfo.brandName,
                emailUri = legalInfo.emailUri,
                emailFailureDialogTitle = legalInfo.emailFailureDialogTitle,
                emailFailureDialogMessage = legalInfo.emailFailureDialogMessage,
                onTraderDeclarationLinkClicked = { link -> link?.let { onTraderDeclarationLinkClicked?.invoke(it) } },
                onSendEmail = { emailUri, dialogFailureTitle, dialogFailureMessage ->
                    onSendEmail?.invoke(emailUri, dialogFailureTitle, dialogFailureMessage)
                }
            )
        }
    }
}
