/*
 * Shows a list of countries taken from the starting intent and returns the tapped row's index to
 * the caller. A caller builds that intent with starterIntent, and onCreate and the adapter read
 * the title, items, icons and preselected index back from its extras. A row without a URL becomes
 * the pick and closes the screen after a short delay. A row with a URL instead asks in a dialog
 * whether to leave the app, and onDialogResult opens that address in another app.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.data.model.Country
import com.telvinor.android.ui.databinding.ActivityCountrySelectorBinding
import com.telvinor.android.ui.databinding.CountryRowListPickerBinding
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback

class CountrySelectorActivity : AppCompatActivity(), DialogCallback {
    private lateinit var binding: ActivityCountrySelectorBinding
    /**
     * Click guard: it is cleared while a pick is in progress so further taps are ignored until the
     * delayed finish, and it is set again once a redirection dialog is shown.
     */
    private var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountrySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        binding.listPicker.adapter = PickerAdapter()
        // Set before any pick so that back, up or any other exit reports RESULT_CANCELED; a pick
        // overwrites it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    inner class PickerAdapter() : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {
        /**
         * Missing extras fall back to an empty list, which shows no rows, while icons stay null
         * and no row shows an icon.
         */
        val items = intent.getParcelableArrayListExtra<Country>(ITEMS) ?: arrayListOf()
        val icons = intent.getSerializableExtra(ICONS) as Array<Int>?
        var selectedIndex = intent.getSerializableExtra(SELECTED_INDEX) as Int?

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            val binding = CountryRowListPickerBinding.inflate(LayoutInflater.from(this@CountrySelectorActivity), parent, false)
            return PickerViewHolder(binding)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            holder.bind(position)
        }

        inner class PickerViewHolder(private val binding: CountryRowListPickerBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                val activity = this@CountrySelectorActivity
                val adapter = this@PickerAdapter
                // Icons match rows by position, and a missing entry yields 0, which hides the icon
                // view; with three items and one icon, rows 1 and 2 get 0.
                val icon = adapter.icons?.getOrNull(position) ?: 0
                val itemTitle = adapter.items[position].country
                val url = adapter.items[position].url
                val isSelected = adapter.selectedIndex?.let { it == position } ?: false

                // Rows with a URL show a redirect icon instead of a radio button and never become
                // the selected index.
                if (url == null) {
                    binding.pickerRedirectUrlIcon.visibility = View.GONE
                    binding.pickerItemRadio.visibility = View.VISIBLE
                } else {
                    binding.pickerRedirectUrlIcon.visibility = View.VISIBLE
                    binding.pickerItemRadio.visibility = View.GONE
                }

                when (icon) {
                    0 -> binding.pickerItemIcon.visibility = View.GONE
                    else -> {
                        binding.pickerItemIcon.visibility = View.VISIBLE
                        binding.pickerItemIcon.setImageResource(icon)
                    }
                }
                binding.pickerItemTitle.text = itemTitle
                binding.pickerItem.contentDescription = itemTitle
                binding.pickerItemRadio.isChecked = isSelected
                binding.pickerItem.setOnClickListener {
                    // Tapping a row other than the checked one starts a pick or a redirection,
                    // while tapping the checked row returns it at once, bypassing the guard and
                    // the delay.
                    if (adapter.selectedIndex == null || adapter.selectedIndex != position) {
                        //if no index was selected or the selected index is not the one that was clicked
                        if (activity.enabled) {
                            activity.enabled = false

                            if(url == null) {
                                val previousSelectedIndex = adapter.selectedIndex
                                adapter.selectedIndex = position
                                previousSelectedIndex?.let { adapter.notifyItemChanged(it) }
                                adapter.notifyItemChanged(position)

                                // Reply
                                val intent = Intent()
                                intent.putExtra(PICKED_INDEX, position)
                                activity.setResult(Activity.RESULT_OK, intent)

                                // Finishing after 250 ms keeps the moved radio check on screen for
                                // that time, and taps stay blocked until then.
                                Handler().postDelayed({
                                    activity.enabled = true
                                    finish()
                                }, 250)
                            } else {
                                // URL dialog
                                val bundle = Bundle()
                                // The URL travels in the dialog's bundle under the key "url" and
                                // comes back to onDialogResult through the positive button.
                                bundle.putString("url", url)

                                activity.showRedirectionDialog(bundle, itemTitle)

                                // Set again at once because the dialog now handles the next step,
                                // so cancelling it leaves the list usable.
                                activity.enabled = true
                            }
                        }
                    } else {
                        //if the selected index is the one that was clicked
                        // Do not refresh anything, return the result to the caller
                        val intent = Intent()
                        intent.putExtra(PICKED_INDEX, position)
                        activity.setResult(Activity.RESULT_OK, intent)

                        finish()
                    }
                }
            }
        }
    }

    private fun showRedirectionDialog(data: Bundle, country: String?) {
        TakeawayAlertDialog(this)
            .setTitle(TextProviderImpl.get(T.countries.leaving_app.leaving_app_title))
            .setMessage(
                country?.let {
                    // The $country placeholder in the body text is replaced with the row title; a
                    // null title leaves the message empty.
                    TextProviderImpl.get(T.countries.leaving_app.leaving_app_body)
                        .replace("\$country", it)
                } ?: ""
            )
            .setPositiveButton(
                TextProviderImpl.get(T.countries.leaving_app.leaving_app_proceed_button_title),
                DIALOG_CALLBACK_REDIRECTION, data
            )
            .setNegativeButton(TextProviderImpl.get(T.countries.leaving_app.leaving_app_cancel_button_title))
            .show()
    }

    /**
     * Called by the dialog with the code given to its positive button; only the redirection code
     * is handled and any other code is ignored.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_REDIRECTION -> {
                val url = data?.getString("url")
                url?.let {
                    // If no app can view the URL, the exception is logged and the selector stays
                    // open.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    try {
                        startActivity(intent)
                        finish()
                    } catch (e: ActivityNotFoundException) {
                        TakeawayLog.log(e)
                    }
                }
            }
        }

    }

    companion object {
        /**
         * The default empty icons array hides every icon, and a null selectedIndex means no row
         * starts checked.
         */
        fun starterIntent(context: Context, title: String, items: ArrayList<Country>, icons: Array<Int> = arrayOf(), selectedIndex: Int? = null): Intent {
            val intent = Intent(context, CountrySelectorActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putParcelableArrayListExtra(ITEMS, items)
            intent.putExtra(ICONS, icons)
            intent.putExtra(SELECTED_INDEX, selectedIndex)
            return intent
        }

        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"
        const val PICKED_INDEX = "picked_index"

        private const val DIALOG_CALLBACK_REDIRECTION = 0x4F
    }
}
