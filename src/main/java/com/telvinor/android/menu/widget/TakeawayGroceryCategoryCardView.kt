/*
 * Renders a grocery category tile as a FrameLayout that inflates its own binding and exposes
 * setters for the name, the image and the enabled look. Images load through Glide when the string
 * passes the URL or local-URI check. Otherwise, or when loading fails, the default category image
 * sits over a rounded container tinted by the item's position, cycling through
 * CategoryBackgroundColor. The binding is created in the three-argument constructor, which the
 * other two delegate to, so it exists before any setter runs. Disabling greys the name and
 * desaturates the image, and enabling restores both.
 */
package com.telvinor.android.menu.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvinor.android.common.isValidLocalImageUri
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.menu.databinding.GroceryCategoryItemBinding
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.setBackgroundWithBorderRadius

internal class TakeawayGroceryCategoryCardView : FrameLayout {

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflated without a parent and then added as the only child, so the layout params
        // declared on the root in XML are not applied.
        binding = GroceryCategoryItemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context) : this(context, null)

    private val binding: GroceryCategoryItemBinding

    fun setCategoryName(name: String?) {
        binding.groceryCategoryName.text = name
    }

    fun getCategoryName(): CharSequence = binding.groceryCategoryName.text

    fun setCategoryImage(imageUrl: String?, position: Int) {
        binding.groceryCategoryImage.visibility = View.VISIBLE
        // A null string, or one failing both checks, skips Glide entirely and goes straight to the
        // tinted default.
        if (imageUrl?.isValidUrl() == true || imageUrl?.isValidLocalImageUri() == true) {
            Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.default_category_image)
                .fallback(R.drawable.default_category_image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide still apply the error drawable after the tint
                        // is set.
                        setImageContainerBackgroundColor(position)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean = false
                })
                .into(binding.groceryCategoryImage)
        } else {
            setImageContainerBackgroundColor(position)
            binding.groceryCategoryImage.setImageResource(R.drawable.default_category_image)
        }
    }

    /**
     * Plain white with no corner radius, unlike the position-based tint.
     */
    fun setDefaultBackground() {
        binding.groceryCategoryImageContainer.setBackgroundColor(
            context.getColor(R.color.white)
        )
    }

    // Cycles through the fallback colors by position; falls back to the brand color
    private fun setImageContainerBackgroundColor(position: Int) {
        // With seven colors, position 9 gives index 2, which is BLUE_ZIGGURAT. A negative position
        // gives a negative remainder, so getOrNull returns null and JET_COLOR is used.
        val index = position % CategoryBackgroundColor.values().size
        val categoryColor = CategoryBackgroundColor.values().getOrNull(index) ?: CategoryBackgroundColor.JET_COLOR
        setImageContainerCorneredBackground(categoryColor.color)
    }

    /**
     * Takes a color resource id, resolves it here, and rounds the corners using the fallback
     * radius dimension.
     */
    private fun setImageContainerCorneredBackground(backgroundColorValue: Int) {
        binding.groceryCategoryImageContainer.setBackgroundWithBorderRadius(
            context.resources.getDimension(R.dimen.grocery_image_container_fallback_background_radius),
            context.getColor(backgroundColorValue)
        )
    }

    /**
     * Each value holds a color resource id, not a color int, and the declaration order fixes the
     * cycle used by position.
     */
    internal enum class CategoryBackgroundColor(val color: Int) {
        JET_COLOR(R.color.jet_brand_color),
        BEIGE_KARRY(R.color.beige_karry),
        BLUE_ZIGGURAT(R.color.blue_ziggurat),
        PINK_WEWAK(R.color.pink_wewak),
        YELLOW_SAFFRON(R.color.yellow_saffron),
        ORANGE_FLAMINGO(R.color.orange_flamingo),
        WHITE(R.color.white),
    }

    fun setGroceryCategoryEnabled(enable: Boolean) {
        isEnabled = true
        if (enable) {
            binding.groceryCategoryName.setTextColor(context.getColor(R.color.spruce))
            binding.groceryCategoryImage.colorFilter = null
        } else {
            binding.groceryCategoryName.setTextColor(context.getColor(R.color.brown_grey))
            val matrix = ColorMatrix()
            // Zero saturation renders the image in greyscale.
            matrix.setSaturation(0f)
            binding.groceryCategoryImage.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }
}
