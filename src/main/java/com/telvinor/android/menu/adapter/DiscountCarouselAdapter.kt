/*
 * Renders discount carousel items, each as one card showing its title, description and order mode,
 * and uses carouselDiffCallback to work out list updates. Every card forwards taps to the same
 * onClick lambda, which takes no arguments, so the caller is not told which discount was tapped.
 */
package com.telvinor.android.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.menu.databinding.MenuDiscountCarouselItemBinding
import com.telvinor.android.menu.uimodel.DiscountCarouselItemUiModel

internal class DiscountCarouselAdapter(
    private val onClick: () -> Unit
) : ListAdapter<DiscountCarouselItemUiModel, RecyclerView.ViewHolder>(carouselDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = MenuDiscountCarouselItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CarouselViewHolder
        // instances.
        val carouselHolder = holder as CarouselViewHolder
        val discountCarouselItemUiModel = getItem(position)
        bind(carouselHolder, discountCarouselItemUiModel)
    }

    private fun bind(holder: CarouselViewHolder, discount: DiscountCarouselItemUiModel) {
        with(holder.binding.discountCarouselCard) {
            setDiscountCarouselTile(discount.title)
            setDiscountCarouselDesc(discount.description)
            setDiscountCarouselMode(discount.orderMode)
            setOnDiscountCarouselCardClick(onClick = onClick)
        }
    }

    inner class CarouselViewHolder(val binding: MenuDiscountCarouselItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
