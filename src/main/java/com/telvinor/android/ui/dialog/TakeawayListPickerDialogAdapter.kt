/*
 * Renders the picker options as radio buttons in a RecyclerView and keeps only one of them
 * checked. It holds its own selected index and sets each row's checked state from it during
 * binding. On a click, it records the new position, rebinds the previously checked row so that row
 * unchecks, and passes the position to the owner through onItemClick.
 */
package com.telvinor.android.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.ui.R

class TakeawayListPickerDialogAdapter(
    private val listPickerOptions: List<String>,
    private val onItemClick: (Int) -> Unit,
    private var currentSelectedIndex: Int?
) : RecyclerView.Adapter<TakeawayListPickerDialogAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val itemViewHolder =
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.dialog_list_picker_item,
                    parent,
                    false
                )
        return OptionViewHolder(itemViewHolder)
    }

    override fun onBindViewHolder(optionViewHolder: OptionViewHolder, position: Int) {
        optionViewHolder.mRadioButton.text = listPickerOptions[position]
        // Only the row whose position equals the selected index is checked; with a null index, no
        // row is.
        optionViewHolder.mRadioButton.isChecked = currentSelectedIndex?.let {
            position == it
        } ?: false
    }

    override fun getItemCount(): Int {
        return listPickerOptions.size
    }

    inner class OptionViewHolder(v: View) :
        RecyclerView.ViewHolder(v),
        View.OnClickListener {
        /**
         * Assigned once in init; the holder listens for clicks on the radio button itself rather
         * than on the whole row.
         */
        var mRadioButton: RadioButton

        init {
            mRadioButton = v.findViewById<View>(R.id.itemRadioSelect) as AppCompatRadioButton
            mRadioButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val position = adapterPosition
            // The clicked button checks itself, so only the old row needs a rebind to clear its
            // check.
            val previousSelectedIndex = currentSelectedIndex
            currentSelectedIndex = position
            previousSelectedIndex?.let {
                notifyItemChanged(it)
            }
            onItemClick(position)
        }
    }
}
