/*
 * Shows the intent's items as a single-choice list. The adapter reads the items, icons and
 * starting selection from the activity's intent once. A tap goes through pick, which stores the
 * result with returnPick and then finishes: at once for the row already selected, after
 * CLOSE_DELAY_MS for any other row. The enabled flag, shared by all rows, blocks further taps
 * while that delay runs.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.databinding.ActivityListPickerBinding
import com.telvinor.android.ui.databinding.RowListPickerBinding

/**
 * Lets the user pick one of the intent's items (a language, a URL...), returning the picked
 * position under PICKED_INDEX; leaving without picking reports RESULT_CANCELED.
 */
class ListPickerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityListPickerBinding

    /**
     * Set back to true only when the delayed close runs, so taps during those 250 ms are ignored.
     */
    private var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        binding.listPicker.layoutManager = LinearLayoutManager(this)
        binding.listPicker.adapter = PickerAdapter()
        // Set before any pick, so up, back or any other finish without a pick reports
        // RESULT_CANCELED; returnPick replaces it later.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up leaves the same way back does, keeping whatever result has been set so far.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun returnPick(position: Int) {
        // Only sets the result. pick decides when the activity finishes, and this result holds
        // until then.
        setResult(Activity.RESULT_OK, Intent().putExtra(PICKED_INDEX, position))
    }

    inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {
        /**
         * Read once from the starting intent; a missing item list gives an empty picker, a
         * selected index outside the list checks no row.
         */
        private val items: Array<String> = intent.getStringArrayExtra(ITEMS) ?: arrayOf()
        private val icons: IntArray? = intent.getIntArrayExtra(ICONS)
        /**
         * A var, because pick moves the check to the tapped row while the screen is still open.
         */
        private var selectedIndex: Int = intent.getIntExtra(SELECTED_INDEX, -1)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder =
            PickerViewHolder(RowListPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            holder.bind(position)
        }

        inner class PickerViewHolder(private val binding: RowListPickerBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val itemTitle = items[position]
                // An icon resource of 0, or no icon for this position, hides the icon view.
                val icon = icons?.getOrNull(position) ?: 0
                if (icon == 0) {
                    binding.pickerItemIcon.visibility = View.GONE
                } else {
                    binding.pickerItemIcon.visibility = View.VISIBLE
                    binding.pickerItemIcon.setImageResource(icon)
                }
                binding.pickerItemTitle.text = itemTitle
                // The row's description is its title, so screen readers announce the item's name.
                binding.root.contentDescription = itemTitle
                binding.pickerItemRadio.isChecked = selectedIndex == position
                // The position is read at click time rather than taken from bind, so a row that
                // moved since binding reports where it is now; pick drops NO_POSITION.
                val onPick = View.OnClickListener { pick(bindingAdapterPosition) }
                binding.root.setOnClickListener(onPick)
                // The radio gets the same listener because, being clickable itself, it would
                // otherwise take the click without picking.
                binding.pickerItemRadio.setOnClickListener(onPick)
            }
        }

        private fun pick(position: Int) {
            if (position == RecyclerView.NO_POSITION || !enabled) return
            if (position == selectedIndex) {
                // The selected row is returned at once.
                returnPick(position)
                finish()
                return
            }
            enabled = false
            val previous = selectedIndex
            selectedIndex = position
            // Example: with selectedIndex 2, a tap on row 4 rebinds rows 2 and 4 so that only 4
            // shows checked, returns 4 and closes after 250 ms. With selectedIndex -1 only row 4
            // is rebound.
            if (previous in items.indices) notifyItemChanged(previous)
            notifyItemChanged(position)
            returnPick(position)
            // The short delay lets the radio change be seen before the screen closes.
            Handler(Looper.getMainLooper()).postDelayed({
                enabled = true
                finish()
            }, CLOSE_DELAY_MS)
        }
    }

    companion object {
        /**
         * Icons are matched to items by position; a negative selectedIndex means no row starts
         * checked.
         */
        @JvmStatic
        fun starterIntent(context: Context, title: String?, items: Array<String>, icons: Array<Int>?, selectedIndex: Int): Intent =
            Intent(context, ListPickerActivity::class.java)
                .putExtra(TITLE, title)
                .putExtra(ITEMS, items)
                .putExtra(ICONS, icons?.toIntArray())
                .putExtra(SELECTED_INDEX, selectedIndex)

        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"
        /**
         * Public so the caller can read the picked position from the result intent.
         */
        const val PICKED_INDEX = "picked_index"
        /**
         * Delay in milliseconds between a new pick and the close.
         */
        private const val CLOSE_DELAY_MS = 250L
    }
}
