/*
 * Turns a list of MenuViewType items into three kinds of rows: category image cards, plain
 * category rows and a colophon card. Each item's runtime class picks a view type in
 * getItemViewType, and onCreateViewHolder inflates the binding for that type. onBindViewHolder
 * then casts the binding back using the same class test, so the three when blocks must stay in
 * step. Taps on either kind of category call onCategoryClicked, and the colophon hands its two
 * callbacks to the card. ListAdapter diffs each submitted list against the previous one with
 * diffCallback.
 */
package com.telvinor.android.activity.content

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvinor.android.domain.menu.model.MenuViewType
import com.telvinor.android.menu.databinding.GroceryCategoryCardItemBinding
import com.telvinor.android.menu.databinding.GroceryCategoryListViewItemBinding
import com.telvinor.android.menu.uimodel.CategoryListItemUiModel
import com.telvinor.android.menu.uimodel.CategoryUiModel
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.ui.databinding.MenuCardColophonContainerBinding
import com.telvinor.android.ui.widget.ColophonCard

/**
 * The category overview of a menu: category cards with images (grid, view type
 * [VIEW_TYPE_CATEGORY_CARD], one column each), category rows (list) and, last, the restaurant's
 * colophon. A tap on a category reports its position and name.
 */
class MenuCategoryAdapter(
    private val onCategoryClicked: (index: Int, categoryName: String) -> Unit,
    private val onTraderDeclarationLinkClicked: (String?) -> Unit,
    private val onSendEmail: (uri: Uri, emailFailureDialogTitle: String, emailFailureDialogMessage: String) -> Unit,
) : ListAdapter<MenuViewType, MenuCategoryAdapter.ViewHolder>(diffCallback) {

    /**
     * One holder type serves every row; the concrete binding class is known only from the item
     * bound to it, which is why onBindViewHolder casts.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An item of any other MenuViewType subtype throws IllegalStateException here, before any view
     * is made.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CategoryUiModel -> VIEW_TYPE_CATEGORY_CARD
        is CategoryListItemUiModel -> VIEW_TYPE_CATEGORY_ROW
        is ImpressumUiModel -> VIEW_TYPE_COLOPHON
        else -> error("unknown view type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                VIEW_TYPE_CATEGORY_CARD -> GroceryCategoryCardItemBinding.inflate(inflater, parent, false)
                VIEW_TYPE_CATEGORY_ROW -> GroceryCategoryListViewItemBinding.inflate(inflater, parent, false)
                VIEW_TYPE_COLOPHON -> MenuCardColophonContainerBinding.inflate(inflater, parent, false)
                else -> error("unknown view type")
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each cast depends on the view type chosen for the same item. The colophon branch also
        // needs the colophon layout's root view to be a ColophonCard, because it casts itemView
        // rather than the binding.
        when (val item = getItem(position)) {
            is CategoryUiModel -> with(holder.binding as GroceryCategoryCardItemBinding) {
                groceryCategoryCard.setCategoryName(item.name)
                groceryCategoryCard.setCategoryImage(item.imagePath, position)
                // The category name also serves as the card's accessibility label.
                root.contentDescription = item.name
                // The position is read when the tap happens rather than captured at bind time, so
                // a row that a later list update has moved reports where it is now. A row that is
                // no longer bound reports RecyclerView.NO_POSITION, which is -1.
                root.setOnClickListener { onCategoryClicked(holder.bindingAdapterPosition, item.name) }
            }
            is CategoryListItemUiModel -> with(holder.binding as GroceryCategoryListViewItemBinding) {
                categoryName.text = item.name
                root.setOnClickListener { onCategoryClicked(holder.bindingAdapterPosition, item.name) }
            }
            is ImpressumUiModel -> (holder.itemView as ColophonCard).setup(
                colophon = item.colophon,
                traderDeclaration = item.traderDeclaration,
                brandName = item.brandName,
                emailUri = item.emailUri,
                emailFailureDialogTitle = item.emailFailureDialogTitle,
                emailFailureDialogMessage = item.emailFailureDialogMessage,
                onTraderDeclarationLinkClicked = onTraderDeclarationLinkClicked,
                onSendEmail = onSendEmail,
            )
        }
    }

    companion object {
        /**
         * Any distinct ints work here, but getItemViewType and onCreateViewHolder must use these
         * same constants.
         */
        const val VIEW_TYPE_CATEGORY_CARD = 1
        const val VIEW_TYPE_CATEGORY_ROW = 2
        const val VIEW_TYPE_COLOPHON = 3

        private val diffCallback = object : DiffUtil.ItemCallback<MenuViewType>() {
            // Two categories count as the same item when their names match, so a renamed category
            // is removed and re-added rather than changed in place. Any other pair counts as the
            // same item when both have the same class, so one colophon replaces another in place.
            override fun areItemsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean =
                when {
                    oldItem is CategoryUiModel && newItem is CategoryUiModel -> oldItem.name == newItem.name
                    oldItem is CategoryListItemUiModel && newItem is CategoryListItemUiModel -> oldItem.name == newItem.name
                    else -> oldItem.javaClass == newItem.javaClass
                }

            // All items are data classes.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MenuViewType, newItem: MenuViewType): Boolean = oldItem == newItem
        }
    }
}
