/*
 * A restaurant menu header view that inflates its own layout once and then fills it through
 * setters that callers invoke as data arrives. Callers pass plain values and click callbacks, and
 * each method writes them straight into views of the shared binding. Labels and accessibility
 * descriptions come from TextProviderImpl templates whose placeholders such as $brand or $reviews
 * are filled with String.replace. The favourite state is drawn in two places, a toolbar MenuItem
 * and the header button, and setFavorite keeps both in step. The header image and the description
 * fade to full opacity over 350 ms.
 */
package com.telvinor.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.MenuCardHeaderComponentBinding
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.DeliveryType
import com.telvinor.android.menu.uimodel.OrderModeSwitchUiModel
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.util.GlideApp
import java.text.DecimalFormat

class MenuHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout during construction. It must stay declared above the init block, because
     * property initializers and init run in declaration order.
     */
    internal var binding: MenuCardHeaderComponentBinding =
        MenuCardHeaderComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both lateinit views are assigned in init from the binding, so they can be read as soon as
     * the constructor returns.
     */
    lateinit var menuHeaderContainer: ConstraintLayout
    lateinit var menuHeaderImage: AppCompatImageView

    /**
     * The URL of the restaurant logo.
     */
    var menuHeaderRestaurantLogo: String? = null
        set(value) {
            field = value
            // Each assignment starts a new Glide load into the logo view, even when the same URL
            // is set again.
            Glide.with(context)
                .load(value)
                .into(binding.menuHeaderRestaurantLogo)
        }

    /**
     * The name of the restaurant.
     */
    var restaurantName: String? = null
        set(value) {
            field = value
            binding.menuHeaderRestaurantName.text = value
        }

    init {
        menuHeaderContainer = binding.menuHeaderDetails
        menuHeaderImage = binding.menuHeaderImage
    }

    fun setupInfoButton(orderMode: OrderMode, onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantInfoButton.apply {
            setImageResource(R.drawable.ic_restaurant_info)
            setOnClickListener { onClickCallback.invoke() }
            contentDescription = buildString {
                // Pickup and dine-in use the info tab label, and every other mode uses the generic
                // info button label. The hint is always appended after a comma, giving "label,
                // hint".
                if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
                    append(TextProviderImpl.get(T.menu.header.info_tab_pickup))
                } else {
                    append(TextProviderImpl.get(T.accessibility.menu.info_button))
                }

                append(", ")
                append(TextProviderImpl.get(T.accessibility.menu.info_hint))
            }
        }
    }

    fun setupFavoriteButton(isFavorite: Boolean, onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantFavoriteButton.apply {
            // Sets only the initial icon with no animation; later state changes go through
            // setFavorite.
            setImageResource(if (isFavorite) R.drawable.favorite_on else R.drawable.favorite_off)
            setOnClickListener { onClickCallback.invoke() }
        }
    }

    /**
     * When isFavorite is true, the title and content description use the delete label, and when
     * false they use the add label. The menu item and the header button always receive the same
     * text.
     */
    fun setFavorite(favoriteMenuItem: MenuItem, isFavorite: Boolean, animate: Boolean) {
        if (isFavorite) {
            TextProviderImpl.get(T.accessibility.favorite.delete_button).let {
                favoriteMenuItem.title = it
                binding.menuHeaderRestaurantFavoriteButton.contentDescription = it
            }

            if (animate) {
                // Each animated drawable is attached to its view before start() is called, so the
                // running animation is the one on screen.
                val favoriteToolbar =
                    AnimatedVectorDrawableCompat.create(this.context, R.drawable.to_favorite_white)
                favoriteMenuItem.icon = favoriteToolbar
                favoriteToolbar!!.start()

                val favoriteHeader = AnimatedVectorDrawableCompat.create(context, R.drawable.to_favorite)
                binding.menuHeaderRestaurantFavoriteButton.setImageDrawable(favoriteHeader)
                favoriteHeader!!.start()
            } else {
                // Without animation, the static "on" drawables are shown directly, in the white
                // variant for the toolbar.
                favoriteMenuItem.setIcon(R.drawable.favorite_on_white)
                binding.menuHeaderRestaurantFavoriteButton.setImageResource(R.drawable.favorite_on)
            }
        } else {
            TextProviderImpl.get(T.accessibility.favorite.add_button).let {
                favoriteMenuItem.title = it
                binding.menuHeaderRestaurantFavoriteButton.contentDescription = it
            }

            // Removing a favourite always uses static drawables; the animate flag is ignored in
            // this branch.
            favoriteMenuItem.setIcon(R.drawable.favorite_off_white)
            binding.menuHeaderRestaurantFavoriteButton.setImageResource(R.drawable.favorite_off)
        }
    }

    fun setRatingClickListener(onClickCallback: () -> Unit) {
        binding.menuHeaderRestaurantReviews.setOnClickListener {
            onClickCallback.invoke()
        }
    }

    /**
     * Updates only the bar value and leaves the texts and descriptions set by setupRating as they
     * were.
     */
    fun setRating(rating: Float) {
        binding.menuHeaderRestaurantRatingBar.rating = rating
    }

    fun setupRating(rating: Float, ratingCount: Int) {
        // Reviews
        if (ratingCount > 0) {
            // The template's "$reviews" placeholder is the literal text, because the dollar sign
            // is escaped. For example, ratingCount 12 turns "$reviews reviews" into "12 reviews".
            // A count of zero or less hides the text view instead.
            TextProviderImpl.get(T.restaurants.restaurant.reviews)
                .replace("\$reviews", ratingCount.toString())
                .let { ratingText ->
                    binding.menuHeaderRestaurantReviewsTextView.apply {
                        text = ratingText
                        visibility = View.VISIBLE
                    }
                }
        } else {
            binding.menuHeaderRestaurantReviewsTextView.visibility = View.GONE
        }

        // Ratingbar
        val contentDescription = StringBuilder()
        // Only a rating of exactly 0.0f counts as "no rating". The bar then carries a single
        // no-rating description, and its child star views are excluded from accessibility, so a
        // screen reader announces one label instead of each star.
        when (rating == 0.0f) {
            true -> {
                contentDescription.append(TextProviderImpl.get(T.accessibility.review.no_rating))
                binding.menuHeaderRestaurantRatingBar.apply {
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    this.contentDescription = contentDescription.toString()

                    forEach { ratingStar ->
                        ratingStar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                }
            }
            false -> {
                // "#.#" keeps at most one decimal place and drops a trailing zero. For example,
                // 4.0 becomes "4" and 4.56 becomes "4.6", using the default locale's decimal
                // separator.
                val ratingString = TextProviderImpl.get(T.accessibility.restaurant_list.rating)
                    .replace("\$stars", DecimalFormat("#.#").format(rating))

                contentDescription.append(ratingString)
                    .append(", ")
                    .append(
                        TextProviderImpl.get(T.menu.review.total_reviews)
                            .replace("\$number", ratingCount.toString())
                    )
                    .append(". ")

                // For a non-zero rating, the combined "rating, total reviews. " description is
                // placed on the reviews text view, not on the rating bar.
                binding.menuHeaderRestaurantReviewsTextView.apply {
                    this.contentDescription = contentDescription.toString()
                }
            }
        }
    }

    /**
     * Makes the basket instructions view visible and clickable; nothing in this class hides it
     * again.
     */
    fun setBasketAccessibility(onClickCallback: () -> Unit) {
        binding.basketInstructions.apply {
            visibility = View.VISIBLE
            contentDescription = TextProviderImpl.get(T.accessibility.basket.basket_hint)
            setOnClickListener { onClickCallback.invoke() }
        }
    }

    fun setHeaderImage(imageUrl: String?, animate: Boolean) {
        // A null URL starts no load, and the image view keeps whatever it already showed.
        imageUrl?.let {
            GlideApp.with(context)
                .load(it)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The image and its background protection are faded or set together so
                        // they stay at the same opacity.
                        if (animate) {
                            binding.menuHeaderImage.animate()
                                .alpha(HEADER_ALPHA_VALUE)
                                .setInterpolator(AccelerateInterpolator())
                                .setDuration(HEADER_IMAGE_ANIMATION_DURATION)
                                .start()

                            binding.menuHeaderImageBackgroundProtection.animate()
                                .alpha(HEADER_ALPHA_VALUE)
                                .setInterpolator(AccelerateInterpolator())
                                .setDuration(HEADER_IMAGE_ANIMATION_DURATION)
                                .start()
                        } else {
                            binding.menuHeaderImage.alpha = HEADER_ALPHA_VALUE
                            binding.menuHeaderImageBackgroundProtection.alpha = HEADER_ALPHA_VALUE
                        }

                        // Returning false lets Glide go on and place the resource into the target
                        // view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and the image's alpha
                        // is not changed.
                        return false
                    }
                })
                .into(binding.menuHeaderImage)
        }
    }

    fun setupRestaurantDescription(
        textExpanded: String,
        textCollapsed: String,
        onClickCallback: (expand: Boolean) -> Unit
    ) {
        binding.menuHeaderRestaurantDescription.apply {
            setExpandCollapseTexts(textExpanded, textCollapsed)
            // Forwards the expand flag from the description view's expand or collapse event to the
            // caller.
            expandCollapseListener = { expand -> onClickCallback.invoke(expand) }
        }
    }

    fun setRestaurantDescription(hasRestaurantInfo: Boolean, restaurantInfo: String) {
        if (hasRestaurantInfo) {
            binding.menuHeaderRestaurantDescription.apply {
                setText(restaurantInfo)
                // The fade to full opacity starts on the same call that sets the text and makes
                // the view visible.
                animate()
                    .alpha(HEADER_ALPHA_VALUE)
                    .setDuration(HEADER_IMAGE_ANIMATION_DURATION)
                    .start()
                visibility = View.VISIBLE
            }
        } else {
            binding.menuHeaderRestaurantDescription.visibility = View.GONE
        }
    }

    fun setRestaurantDeliveredByInformation(deliveryType: DeliveryType, brand: String) {
        // Only SCOOBER shows the delivered-by text and logo; every other delivery type hides both.
        when (deliveryType) {
            DeliveryType.SCOOBER -> {
                binding.deliveredByInformation.apply {
                    text = getDeliveredByText(brand)
                    visibility = View.VISIBLE
                }

                binding.deliveredByLogo.visibility = View.VISIBLE
            }
            else -> {
                binding.deliveredByInformation.visibility = View.GONE
                binding.deliveredByLogo.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the "$brand" placeholder in the delivered-by template with the given brand name.
     */
    private fun getDeliveredByText(brand: String): String {
        return TextProviderImpl
            .get(T.menu.header.delivered_by_jet)
            .replace("\$brand", brand)
    }

    fun setTraderDeclaration(brand: String, onLinkClick: (url: String) -> Unit) {
        binding.traderDeclaration.apply {
            // The link lambda forwards the clicked URL to the caller and always returns true to
            // setMarkdownText.
            setMarkdownText(getTraderDeclaration(brand)) {
                onLinkClick.invoke(it)
                return@setMarkdownText true
            }
        }.also {
            // The view is made visible only after its markdown text has been set.
            binding.traderDeclaration.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the "$brand" placeholder of the trader declaration template.
     */
    private fun getTraderDeclaration(brand: String): String {
        return TextProviderImpl
            .get(T.menu.header.trader_declaration)
            .replace("\$brand", brand)
    }

    fun setOrderModeSwitch(uiModel: OrderModeSwitchUiModel, listener: (Int) -> Unit) {
        binding.orderModeTabLayout.apply {
            visibility = View.VISIBLE
            // The tab count, the tabs and the Int listener from the UI model are handed to the tab
            // layout's own setup.
            setUpJetTabLayout(uiModel.size, uiModel.tabs, listener)
        }
    }

    /**
     * INVISIBLE and GONE both return false; only VISIBLE counts.
     */
    fun isOrderModeTabLayoutVisible() = binding.orderModeTabLayout.visibility == View.VISIBLE

    companion object {
        /**
         * Full opacity is the target for every fade in this view, and 350 ms is the duration of
         * each of those fades.
         */
        const val HEADER_ALPHA_VALUE = 1.0f
        const val HEADER_IMAGE_ANIMATION_DURATION = 350L
    }
}
