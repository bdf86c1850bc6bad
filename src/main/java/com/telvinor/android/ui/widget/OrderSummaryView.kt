package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.ExtraOrderItem
import com.telvinor.android.ui.widget.model.ProductOrderItem
import kotlinx.android.synthetic.main.order_summary.view.*
import kotlinx.android.synthetic.main.order_summary_extra_item.view.*
import kotlinx.android.synthetic.main.order_summary_item.view.*

/**
 * A view using #order_summary.xml for show the order summary
 */
class OrderSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.order_summary, this)
    }


    /**
     * Set the restaurant name in the order summary.
     * If [name] is null or empty, the text will be hidden.
     *
     * @param name The name of the restaurant.
     */
    fun setRestaurantName(name: String?, animate: Boolean = true) {
        val isNameFilled = !name.isNullOrBlank()
        restaurantName.setTextOrHide(name)

        // this will be used either for animation or for simple set
        val isRestaurantNameFilled = !restaurantName.text.isNullOrBlank()

        // With a real name, fade the text in and the skeleton out; otherwise the alphas are set at
        // once without animating.
        if (isNameFilled) {
            restaurantName.animate()
                .alpha(if (isRestaurantNameFilled) 1f else 0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
            restaurantNameSkeleton.animate()
                .alpha(if (isRestaurantNameFilled) 0f else 1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {
            // if we have fill out the text view without
            // the need to replace it with a skeleton, we just swap the alpha values.
            restaurantName.alpha = if (isRestaurantNameFilled) 1f else 0f
            restaurantNameSkeleton.alpha = if (isRestaurantNameFilled) 0f else 1f
        }
    }

    /**
     * Set the URL of the restaurant logo image.
     * If [logoUrl] is null, the image is cleared.
     *
     * @param logoUrl The URL of the logo image.
     */
    fun setRestaurantLogo(logoUrl: String?, animate: Boolean = true) {
        // Null clears the logo; a non-null string that fails isValidUrl leaves the current image
        // untouched.
        if (logoUrl == null) {
            restaurantLogo.setImageDrawable(null)
        } else if (logoUrl.isValidUrl()) {
            // Without animation the view is made fully opaque up front so the loaded drawable
            // appears immediately.
            if (!animate) restaurantLogo.alpha = 1f
            Glide
                .with(context)
                .load(logoUrl)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so no error drawable is
                        // applied and the previous image stays.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The drawable is set here by hand because returning true below stops
                        // Glide from setting it on the target.
                        restaurantLogo.setImageDrawable(resource)
                        if (animate)
                            restaurantLogo
                                .animate()
                                .alpha(1f)
                                .setInterpolator(DecelerateInterpolator())
                                .setDuration(240)
                                .start()
                        return true
                    }

                })
                .into(restaurantLogo)
        }
    }

    /**
     * Fills the order contents in the order summary.
     * You can provide the order's products, extras, and total.
     *
     * @param products The list of ordered products in the order.
     * @param extras The list of extra costs for the order.
     * @param total The total cost of the order.
     */
    fun setOrderContents(
        products: List<ProductOrderItem>,
        extras: List<ExtraOrderItem>? = null,
        total: ExtraOrderItem? = null
    ) {
        // Rebuilds the list from scratch on every call, so repeated calls never duplicate rows.
        orderContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)

        for (item in products) {
            // Each product row is tagged with its name; two products with the same name share a
            // tag.
            val product = inflater.inflate(R.layout.order_summary_item, orderContainer, false)
                .apply { tag = item.name }
            product.productQuantity.text = item.quantity.toString()
            product.productName.text = item.name
            product.productAdditions.setTextOrHide(item.sidedishes)
            product.productComment.setTextOrHide(item.comment)
            product.productPrice.setTextOrHide(item.price)
            orderContainer.addView(product)
        }

        // The divider appears only when extras or a total follow; an empty but non-null extras
        // list still adds it.
        if (extras != null || total != null) {
            inflater.inflate(R.layout.order_summary_divider, orderContainer, false).also {
                orderContainer.addView(it)
            }
        }

        extras?.forEach {
            val extra = inflater.inflate(R.layout.order_summary_extra_item, orderContainer, false)
            extra.extraName.text = it.name
            extra.extraPrice.setTextOrHide(it.price)
            orderContainer.addView(extra)
        }

        // The total reuses the extra-item layout but is shown in bold, and is always the last row.
        total?.let {
            val extra = inflater.inflate(R.layout.order_summary_extra_item, orderContainer, false)
            extra.extraName.apply {
                setTextStyle(Typeface.BOLD)
                text = it.name
            }
            extra.extraPrice.setTextStyle(Typeface.BOLD)
            extra.extraPrice.setTextOrHide(it.price)
            orderContainer.addView(extra)
        }
    }

    // The skeleton is made fully opaque at once when enabled but fades out over ANIMATION_DURATION
    // when not; visibility is set independently of both.
    fun setButtonSkeleton(visible: Boolean, enabled: Boolean) {
        orderButtonSkeleton.visibility = if (visible) View.VISIBLE else View.GONE
        if (enabled) {
            orderButtonSkeleton.alpha = 1f
        } else {
            orderButtonSkeleton.animate()
                .alpha(0f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    fun setButtonText(buttonText: String?) {
        orderButton.setTextOrHide(buttonText)
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        orderButton.setOnClickListener { listener() }
    }

    fun setButtonLoading(loading: Boolean) {
        orderButton.setLoading(loading)
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
