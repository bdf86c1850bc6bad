/*
 * Shows a country picker dialog and applies the chosen country across the app. getContent injects
 * the view model factory, inflates the layout and starts observing the view model's country list
 * and language, which is shared with the host activity. Each emission inflates one row per
 * country; tapping a row stores the country, refreshes the sidebar, notifies the activity, tracks
 * the user id, opens the restaurant list and closes the dialog. The observer is removed on dismiss
 * because it is bound to the activity's lifecycle, not the dialog's.
 */
package com.telvinor.android.activity.dialog.countryselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isTablet
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class CountrySelectDialog(activity: TakeawayActivity<*>) : CleanedTakeawayDialog(
    activity as FragmentActivity?,
    TextProviderImpl.get(T.takeaway.sidebar.select_country),
    // Back dismisses the dialog.
    true
) {
    /**
     * Null until setupViews runs, so the observer uses a safe call when adding rows.
     */
    private var contentList: LinearLayout? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily and scoped to the activity, so first access must come after injection or the
     * lateinit factory throws.
     */
    private val viewModel: CountrySelectViewModel by (activity as ComponentActivity).viewModels { viewModelFactory }

    // Builds one clickable row per country once the list and language are known
    private val observer = Observer<Pair<List<Country>, String>> { (first, second) ->
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Rows are appended to contentList in the order the list is given.
        first.forEach { country ->
            val countryLayout = inflater.inflate(R.layout.country_selector_dialog_item, null)

            countryLayout.findViewById<TakeawayTextView>(R.id.title).text =
                getTranslatedCountryName(second, country.isoCode)

            // The row carries its Country so the click handler can read it back from the clicked
            // view.
            countryLayout.tag = country
            countryLayout.setOnClickListener {
                val selectedCountry: Country = it.tag as Country
                viewModel.changeCountry(selectedCountry)
                activity.sidebar.setup()
                activity.onCountryChanged(true)
                viewModel.trackUserIdBy(selectedCountry)

                val intent = Intent(activity, RestaurantListActivity::class.java)
                // If a restaurant list is already in the task, the activities above it are
                // finished instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ContextCompat.startActivity(context, intent, null)

                close()
            }

            contentList?.addView(countryLayout)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the container's default padding so the rows reach the dialog edges.
        findViewById<View>(R.id.dialogContainer).setPadding(0, 0, 0, 0)
    }

    override fun getContent(): View {
        // Injection has to happen here, before observeEvents touches the lazily built view model.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.country_selector_dialog, null)

        setupViews(layout)
        observeEvents()

        return layout
    }

    private fun setupViews(layout: View) {
        contentList = layout.findViewById(R.id.contentList)
        layout.findViewById<TakeawayTextView>(R.id.contentMessage).text =
            TextProviderImpl.get(T.takeaway.country_popup.country_unavailable)
    }

    private fun observeEvents() {
        // Observing with the activity as owner keeps the observer alive after the dialog closes,
        // which is why dismiss removes it.
        viewModel.userLocationConfig.observe(activity as LifecycleOwner, observer)
    }

    override fun dismiss() {
        super.dismiss()

        viewModel.userLocationConfig.removeObserver(observer)
    }

    override fun getTag(): String = TAG

    public companion object {

        const val TAG = "COUNTRY_SELECT_DIALOG"
    }
}
