package jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import host.Host
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import stubs.backend.Server

/**
 * The way to a restaurant list as a user takes it: the app started from its launcher against the
 * backend replacement, then a location chosen in the address search (a street typed in the
 * location bar, its suggestion tapped, the house number given).
 */
object Locations {

    private val budget: Duration = Duration.ofSeconds(15)

    /** The started backend and the restaurant list open for the chosen location. */
    class Started(val server: Server, val list: RestaurantListActivity)

    /**
     * Starts the backend replacement and the app, and chooses [street] [number] (an address of
     * stubs/backend/data/addresses.json; Kongens Nytorv 13, 1050 København K by default). The
     * caller stops [Started.server]. Call before anything else touches the Application.
     */
    fun startWithLocation(street: String = "Kongens Nytorv", number: String = "13"): Started {
        val server = Server.start(0)
        // Set before the app starts, so its first requests already go to this backend.
        Host.setBaseUrls(server.baseUrl())
        val list = startApp()
        chooseLocation(list, street, number)
        return Started(server, list)
    }

    /** Opens the launcher activity and each screen it starts; the last one is the restaurant list. */
    fun startApp(): RestaurantListActivity {
        var last: Activity? = null
        Host.follow(Host.launcherIntent(RuntimeEnvironment.getApplication()), budget) { last = it }
        // This cast fails if the last screen opened is not the list, or if no screen opened at
        // all.
        return last as RestaurantListActivity
    }

    /**
     * Opens the address search from the location bar, types [street], then the house number after
     * it, taps the suggestion for that address and waits until the list shows it as the location.
     */
    fun chooseLocation(list: RestaurantListActivity, street: String, number: String) {
        list.findViewById<View>(R.id.locationButton).performClick()
        Host.settle(Duration.ofSeconds(1))
        val input = list.findViewById<EditText>(R.id.searchInput)
        input.setText(street)
        // The house number is typed only once a suggestion for the street alone is shown.
        Host.settle(budget) { suggestion(list, street) != null }
        input.setText("$street $number")
        Host.settle(budget) { suggestion(list, "$street $number") != null }
        val row = suggestion(list, "$street $number") ?: error("no suggestion for $street $number")
        row.performClick()
        val button = list.findViewById<TextView>(R.id.locationButton)
        val emptyState = list.findViewById<View>(R.id.emptyState)
        // Both the location name and a loaded list end the wait. An address without restaurants
        // ends it through the empty state instead, so callers never read a half-loaded list.
        Host.settle(budget) { button.text.contains(street) && (restaurantCount(list) > 0 || emptyState.isShown) }
    }

    /** The row of the address suggestions that shows [text]. */
    fun suggestion(list: Activity, text: String): View? {
        val rows = list.findViewById<RecyclerView>(R.id.addressSearchRecyclerView) ?: return null
        // Only rows currently laid out are searched, and the first row whose text contains [text]
        // wins.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.contains(text) } }
    }

    /** The items the restaurant list's adapter holds. */
    fun restaurantCount(list: Activity): Int =
        list.findViewById<RecyclerView>(R.id.restaurantList)?.adapter?.itemCount ?: 0

    /** The texts [view] and its children show. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
