/*
 * Exercises choosing a delivery location, the restaurant list and map built for it, filtering,
 * sorting and search, against a stub backend `Server`. Each test starts the app through
 * `Locations` or its own setup, keeps the server in `server`, and `stop` shuts it down and clears
 * any fixed backend clock, so tests do not leak time or ports. Screens are driven by text: `find`
 * walks visible views, `click` taps the nearest clickable ancestor, and `shown` reduces the list
 * to known restaurant names. Most steps end with `Host.settle` so that asynchronous loads finish
 * before assertions.
 */
package jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import host.Host
import host.HostRunner
import java.time.Clock
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Server
import stubs.sdk.ShadowFusedLocationProviderClient
import stubs.sdk.ShadowGoogleApiAvailability
import stubs.sdk.ShadowMapEngine
import stubs.sdk.ShadowSettingsClient

/** Choose a delivery location, the restaurant list and map for it, filter and sort, search. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h1400dp")
class LocationAndListTest {

    /**
     * Null until a test starts a backend; the tests that skip `start` assign it themselves so that
     * `stop` can reach it.
     */
    private var server: Server? = null
    /**
     * The restaurant names the stub backend can serve; `shown` and the empty-search test keep only
     * these, so headers and other labels are ignored.
     */
    private val names = listOf("Pizzeria Napoli", "Sushi Østerbro", "Burger Bar Aarhus", "Thai Odense", "Morgenbageriet")

    /**
     * Runs after each test, even when no server was started.
     */
    @After
    fun stop() {
        server?.stop()
        // Clears the fixed clock that `openAt` or a test set, so the next test computes opening
        // states from real time.
        Server.setClock(null)
    }

    @Test
    fun chosenLocationIsStoredAndTheListOpensForIt() {
        val list = start()

        // The location button shows the full address of the default street and number.
        assertEquals("Kongens Nytorv 13, 1050 København K", list.findViewById<TextView>(R.id.locationButton).text.toString())
        // Compared as sets, so this check does not depend on the list's sort order.
        assertEquals(setOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list).toSet())
        // The chosen location is read back from the application's repository; `runBlocking` lets
        // the call run on the test thread.
        val stored = runBlocking { (RuntimeEnvironment.getApplication() as TakeawayApplication).selectedLocationRepository.getSelectedLocation() }
        assertNotNull("no location stored", stored)
        // The tolerance of 1e-4 degrees accepts small rounding in the stored coordinates.
        assertEquals(55.6802, stored!!.latitude!!, 1e-4)
        assertEquals(12.5857, stored.longitude!!, 1e-4)

        // The location history: the address search opened again offers it among the recent locations.
        list.findViewById<View>(R.id.locationButton).performClick()
        // Suggestions load asynchronously, so the test waits up to five seconds for the row before
        // asserting.
        Host.settle(Duration.ofSeconds(5)) { Locations.suggestion(list, "Kongens Nytorv 13") != null }
        assertNotNull("the chosen location is not among the recent ones", Locations.suggestion(list, "Kongens Nytorv 13"))
    }

    @Test
    fun aLocationOutsideEveryDeliveryAreaShowsTheAppsMessage() {
        // A street and number for which no restaurant delivers, so the list shows its empty state.
        val list = start("Havnevej", "5")

        val emptyState = list.findViewById<View>(R.id.emptyState)
        assertTrue("no empty state", emptyState.isShown)
        val texts = Locations.texts(emptyState)
        // Both the title and the message text of the empty state must be present, matched against
        // the app's own text provider.
        assertTrue(texts.toString(), texts.contains(TextProviderImpl.get(T.restaurants.emptystate.no_delivery_restaurants_title)))
        assertTrue(texts.toString(), texts.contains(TextProviderImpl.get(T.restaurants.emptystate.no_delivery_restaurants)))
        // No restaurant name from `names` is shown.
        assertEquals(emptyList<String>(), shown(list))
    }

    @Test
    fun aStreetWithoutNumberAsksForTheHouseNumber() {
        // Ends with the house-number screen shown; the typed number and confirm then complete the
        // address.
        val list = pickStreetWithoutNumber("Gothersgade")
        val number = addressNumber(list)
        number.findViewById<EditText>(R.id.addressNumberEditText).setText("21")
        number.findViewById<View>(R.id.confirmButton).performClick()
        val button = list.findViewById<TextView>(R.id.locationButton)
        // Waits up to 15 seconds for both the button text and at least one restaurant, because
        // geocoding and the list load happen one after the other.
        Host.settle(Duration.ofSeconds(15)) { button.text.contains("Gothersgade 21") && Locations.restaurantCount(list) > 0 }

        // The button shows the full address including the country, unlike the default start.
        assertEquals("Gothersgade 21, 1123 København K, Danmark", button.text.toString())
        assertEquals(setOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list).toSet())
        val stored = runBlocking { (RuntimeEnvironment.getApplication() as TakeawayApplication).selectedLocationRepository.getSelectedLocation() }
        // The coordinates stored for the street with number 21 match the asserted values to 1e-4
        // degrees.
        assertEquals(55.6824, stored!!.latitude!!, 1e-4)
        assertEquals(12.5818, stored.longitude!!, 1e-4)
    }

    @Test
    fun aHouseNumberLeftEmptyIsNotTaken() {
        val list = pickStreetWithoutNumber("Gothersgade")
        val number = addressNumber(list)
        val input = number.findViewById<EditText>(R.id.addressNumberEditText)
        val confirm = number.findViewById<View>(R.id.confirmButton)

        // The confirm button starts disabled while the field is empty.
        assertFalse("confirm enabled with no number", confirm.isEnabled)
        input.setText("  ")
        // Whitespace alone does not enable it either.
        assertFalse("confirm enabled with only spaces", confirm.isEnabled)
        input.setText("")
        // The keyboard's done action with empty text must not submit, even though it goes round
        // the disabled button.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Host.settle(Duration.ofSeconds(3))

        // The house-number screen is still shown after the settle; `addressNumber` throws if it
        // was removed or hidden.
        assertTrue("the house-number screen closed", addressNumber(list).isShown)
        // No location was stored by the attempt.
        assertEquals(null, runBlocking { (RuntimeEnvironment.getApplication() as TakeawayApplication).selectedLocationRepository.getSelectedLocation() })
    }

    @Test
    @Config(shadows = [ShadowFusedLocationProviderClient::class, ShadowSettingsClient::class])
    fun theDevicesLocationIsLookedUpAndChosen() {
        // The server is started and the app's base URLs pointed at it before the app starts, so
        // every request reaches the stub.
        server = Server.start(0).also { Host.setBaseUrls(it.baseUrl()) }
        val app = RuntimeEnvironment.getApplication()
        // Location permissions are granted up front so the app can read the device's location
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's GPS fix: at Nyhavn 17.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.6798
            longitude = 12.5905
            time = System.currentTimeMillis()
        })
        // Starts the app without choosing a location, leaving the device's location to be offered
        // in the address search.
        val list = Locations.startApp()

        // The address search offers the device's location, looked up as an address (street, postcode and city).
        list.findViewById<View>(R.id.locationButton).performClick()
        // The device's coordinates must be turned into an address row, which can take up to 15
        // seconds.
        Host.settle(Duration.ofSeconds(15)) { Locations.suggestion(list, "Nyhavn, 1051 København K") != null }
        // The failure message lists the texts of every suggestion row, showing what was offered
        // instead.
        val here = Locations.suggestion(list, "Nyhavn, 1051 København K") ?: error("no row for the device's location in ${rows(list).map { Locations.texts(it) }}")
        here.performClick()
        val button = list.findViewById<TextView>(R.id.locationButton)
        // Waits up to 15 seconds for the street on the button and for at least one restaurant.
        Host.settle(Duration.ofSeconds(15)) { button.text.contains("Nyhavn") && Locations.restaurantCount(list) > 0 }

        assertTrue(button.text.toString(), button.text.startsWith("Nyhavn"))
        val stored = runBlocking { (app as TakeawayApplication).selectedLocationRepository.getSelectedLocation() }
        // The stored coordinates are the simulated fix, not coordinates of a geocoded address.
        assertEquals(55.6798, stored!!.latitude!!, 1e-4)
        assertEquals(12.5905, stored.longitude!!, 1e-4)
        assertEquals(setOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list).toSet())
    }

    @Test
    fun openRestaurantsComeFirstThenTheClosedOnes() {
        // Monday 21:45 in Copenhagen: Pizzeria Napoli delivers until 22:00, Sushi Østerbro closed at 21:30.
        Server.setClock(Clock.fixed(ZonedDateTime.of(2026, 12, 14, 21, 45, 0, 0, ZoneId.of("Europe/Copenhagen")).toInstant(), ZoneId.of("UTC")))
        val list = start()

        // Reads all texts of the list, headers included, in top-to-bottom order.
        val texts = Locations.texts(list.findViewById<RecyclerView>(R.id.restaurantList))
        val closedHeader = TextProviderImpl.get(T.restaurants.general.closed_for_delivery)
        // Looks up the index of the open restaurant, the closed header and the closed restaurant.
        val order = listOf("Pizzeria Napoli", closedHeader, "Sushi Østerbro").map { texts.indexOf(it) }
        // All three must be present and in ascending order; for example, indices [0, 3, 4] pass,
        // while [4, 3, 5] or a missing -1 fail.
        assertTrue(texts.toString(), order.all { it >= 0 } && order == order.sorted())
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class, ShadowMapEngine::class])
    fun theMapShowsAPinForEachListedRestaurant() {
        // Fixes the backend clock to a midday time on the day `tuesday` builds, so both
        // restaurants are open.
        openAt(tuesday(12, 30))
        val list = start()
        list.findViewById<View>(R.id.bottomBarMapViewButton).performClick()
        // Pizzeria Napoli (Gothersgade 21) and Sushi Østerbro (Østerbrogade 62), as the backend lists them.
        val napoli = LatLng(55.6824, 12.5818)
        val sushi = LatLng(55.6985, 12.579)
        // A lambda, so each call re-reads the pins the map engine currently shows.
        val onMap = { ShadowMapEngine.shownPins().map { it.position() } }
        // Waits until exactly two pins are shown and each expected position has a pin within
        // `near`'s tolerance.
        Host.settle(Duration.ofSeconds(10)) { onMap().size == 2 && listOf(napoli, sushi).all { at -> onMap().any { near(it, at) } } }
        assertTrue(list.findViewById<View>(R.id.mapsLayout).isShown)
        assertEquals(onMap().toString(), 2, onMap().size)
        assertTrue(onMap().toString(), listOf(napoli, sushi).all { at -> onMap().any { near(it, at) } })

        // Tapping Napoli's pin shows its card over the map.
        ShadowMapEngine.tap(ShadowMapEngine.shownPins().first { near(it.position(), napoli) })
        val card = list.findViewById<View>(R.id.mapsRestaurantInfoContainer)
        // The card over the map fills asynchronously, so the test waits for the name before
        // asserting.
        Host.settle(Duration.ofSeconds(3)) { "Pizzeria Napoli" in Locations.texts(card) }
        assertTrue(Locations.texts(card).toString(), "Pizzeria Napoli" in Locations.texts(card))
    }

    @Test
    fun cuisineAndFiltersNarrowTheList() {
        openAt(tuesday(12, 30))
        val list = start()
        // Compared as a list, so this also checks the default order.
        assertEquals(listOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list))

        // Cuisine bar: Sushi, then Pizza, then all again.
        cuisine(list, "Sushi")
        // Each cuisine tap narrows the list to that cuisine; "All" restores both restaurants.
        assertEquals(listOf("Sushi Østerbro"), shown(list))
        cuisine(list, "Pizza")
        assertEquals(listOf("Pizzeria Napoli"), shown(list))
        cuisine(list, "All")
        assertEquals(listOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list))

        // Discounts: Napoli has one, Sushi none.
        openFilters(list)
        // Looked up once and reused, because each later `openFilters` shows the same view again.
        val filters = list.findViewById<View>(R.id.filterList)
        click(filters, TextProviderImpl.get(T.restaurants.filter.discounts))
        // Before confirming, the confirm button already states the number of matches for the
        // chosen filter.
        assertEquals(TextProviderImpl.get(T.restaurants.filter.show_one_result), list.findViewById<TextView>(R.id.filterConfirmButton).text.toString())
        confirmFilters(list)
        assertEquals(listOf("Pizzeria Napoli"), shown(list))

        // Reset filters: both again.
        openFilters(list)
        // The reset option clears the discount filter, and confirming shows both restaurants
        // again.
        click(filters, TextProviderImpl.get(T.restaurants.filter.reset_filters))
        confirmFilters(list)
        assertEquals(listOf("Pizzeria Napoli", "Sushi Østerbro"), shown(list))

        // Minimum order amount 100 kr. or less: only Napoli (100 kr.; Sushi asks 150 kr. here).
        openFilters(list)
        // Picks the minimum-order option whose label starts with "100.00" and ends with the
        // localised "or less" text.
        click(filters, Locations.texts(filters).first { it.startsWith("100.00") && it.endsWith(TextProviderImpl.get(T.restaurants.filter.x_or_less)) })
        confirmFilters(list)
        assertEquals(listOf("Pizzeria Napoli"), shown(list))
    }

    @Test
    fun eachSortOptionOrdersTheList() {
        openAt(tuesday(12, 30))
        // Strandboulevarden 100: both Copenhagen restaurants deliver; Sushi Østerbro is the nearer (0.8 km against
        // 2.4 km), Pizzeria Napoli is promoted, better rated, faster and alphabetically first.
        val list = start("Strandboulevarden", "100")
        val orders = mutableMapOf<String, List<String>>()
        openFilters(list)
        // Reads every sort label from the spinner's adapter, then closes the filters with back,
        // without confirming.
        val labels = spinner(list).let { s -> (0 until s.adapter.count).map { s.adapter.getItem(it).toString() } }
        closeFilters(list)
        // For each label the filters are reopened, the spinner set to its index, settled,
        // confirmed, and the resulting order recorded under the label.
        labels.forEachIndexed { index, label ->
            openFilters(list)
            spinner(list).setSelection(index)
            Host.settle(Duration.ofSeconds(1))
            confirmFilters(list)
            orders[label] = shown(list)
        }
        // For the chosen address every option puts the pizzeria first, except distance, which puts
        // the nearer sushi restaurant first.
        val napoliFirst = listOf("Pizzeria Napoli", "Sushi Østerbro")
        val sort = T.restaurants.header
        val expected = mapOf(
            sort.sort_best_match to napoliFirst,
            sort.sort_reviews to napoliFirst,
            sort.sort_distance to napoliFirst.reversed(),
            sort.sort_estimated_delivery_time to napoliFirst,
            sort.sort_alphabetical to napoliFirst,
        ).mapKeys { TextProviderImpl.get(it.key) }
        // Only the labels in `expected` are compared, so labels without an expected order do not
        // fail this check.
        assertEquals(expected, orders.filterKeys { it in expected })
        // Every label read from the spinner got an order; a label that occurs twice appears once
        // in both sets.
        assertEquals(labels.toSet(), orders.keys)
    }

    @Test
    fun searchRestaurantsAndDishesAndKeepRecentSearches() {
        openAt(tuesday(12, 30))
        val list = start()
        var search = openSearch(list)
        search.findViewById<EditText>(R.id.searchInput).setText("sushi")
        // Lambdas, so each call reads the recycler's current texts.
        val restaurants = { Locations.texts(search.findViewById(R.id.restaurantsRecyclerView)) }
        Host.settle(Duration.ofSeconds(15)) { "Sushi Østerbro" in restaurants() }
        // The search must include the sushi restaurant and exclude the pizzeria.
        assertTrue(restaurants().toString(), "Sushi Østerbro" in restaurants() && "Pizzeria Napoli" !in restaurants())
        val tabs = search.findViewById<View>(R.id.tabLayout)
        val dishes = { Locations.texts(search.findViewById(R.id.dishesRecyclerView)) }

        // A search only dishes match ("maki") still shows the tabs with its dish count, and its dishes.
        search.findViewById<EditText>(R.id.searchInput).setText("maki")
        // A term that matches only dishes must still show the tabs, with the restaurants tab at
        // zero.
        Host.settle(Duration.ofSeconds(10)) { tabs.isShown && "Dishes (2)" in Locations.texts(tabs) }
        assertEquals(listOf("Restaurants (0)", "Dishes (2)"), Locations.texts(tabs))
        // `click` taps the tab's clickable ancestor, not the text view.
        click(tabs, "Dishes (2)")
        Host.settle(Duration.ofSeconds(10)) { "Salmon maki" in dishes() }
        assertTrue(dishes().toString(), listOf("Salmon maki", "Avocado maki").all { it in dishes() })
        // Switches back to the restaurants tab before the next search term.
        click(tabs, "Restaurants (0)")

        // Dishes for "pizza": Napoli's pizzas, counted on the restaurants tab as listed on the dishes tab.
        search.findViewById<EditText>(R.id.searchInput).setText("pizza")
        Host.settle(Duration.ofSeconds(10)) { "Pizzeria Napoli" in restaurants() }
        // The dishes tab is the last tab, and its count equals the number of pizza dishes.
        assertEquals(Locations.texts(tabs).toString(), "Dishes (3)", Locations.texts(tabs).last())
        click(tabs, Locations.texts(tabs).last())
        Host.settle(Duration.ofSeconds(10)) { "Margherita" in dishes() }
        assertTrue(dishes().toString(), listOf("Margherita", "Pepperoni").all { it in dishes() })

        // Choosing a result keeps the search among the recent ones.
        click(search.findViewById(R.id.dishesRecyclerView), "Margherita")
        // The bottom bar's search button is tapped again, then `openSearch` opens the search
        // afresh.
        list.findViewById<View>(R.id.bottomBarSearchButton).performClick()
        Host.settle(Duration.ofSeconds(3))
        search = openSearch(list)
        // An empty input shows the recent searches instead of results.
        search.findViewById<EditText>(R.id.searchInput).setText("")
        Host.settle(Duration.ofSeconds(3))
        val recent = Locations.texts(search.findViewById(R.id.emptyStateRecyclerView))
        assertTrue(recent.toString(), "pizza" in recent)
    }

    @Test
    fun anEmptySearchAsksForNothing() {
        openAt(tuesday(12, 30))
        val list = start()
        val search = openSearch(list)
        // A search of whitespace only is treated as empty.
        search.findViewById<EditText>(R.id.searchInput).setText("   ")
        Host.settle(Duration.ofSeconds(3))
        assertTrue(search.findViewById<View>(R.id.emptyStateRecyclerView).isShown)
        // No known restaurant name appears in the results, whatever other labels the results view
        // holds.
        assertEquals(emptyList<String>(), Locations.texts(search.findViewById(R.id.restaurantsRecyclerView)).filter { it in names })
    }

    // --- steps ---

    private fun start(street: String = "Kongens Nytorv", number: String = "13"): com.telvinor.android.activity.RestaurantListActivity {
        // Copies the server onto `server` so `stop` can shut it down.
        val started = Locations.startWithLocation(street, number)
        server = started.server
        return started.list
    }

    /**
     * Starts the app with the vague-address flow switched on by the served feature configuration,
     * types [street] in the address search and taps the suggestion for the street alone (no number).
     */
    private fun pickStreetWithoutNumber(street: String): com.telvinor.android.activity.RestaurantListActivity {
        // The feature flag must be set on the server before the app starts, because the address
        // flow depends on the served configuration.
        server = Server.start(0).also {
            it.setFeature("feature_vague_addresses", true)
            Host.setBaseUrls(it.baseUrl())
        }
        val list = Locations.startApp()
        list.findViewById<View>(R.id.locationButton).performClick()
        // One second for the address search to open before text is typed into it.
        Host.settle(Duration.ofSeconds(1))
        list.findViewById<EditText>(R.id.searchInput).setText(street)
        // Matches a row whose text starts with the street followed by a comma; for example
        // "Gothersgade, 1123…" matches, while "Gothersgade 21, …" does not.
        val streetOnly = { rows(list).firstOrNull { row -> Locations.texts(row).any { it.startsWith("$street,") } } }
        Host.settle(Duration.ofSeconds(15)) { streetOnly() != null }
        (streetOnly() ?: error("no suggestion for the street $street in ${rows(list).map { Locations.texts(it) }}")).performClick()
        // Returns only after the house-number screen is shown, or after 15 seconds.
        Host.settle(Duration.ofSeconds(15)) { addressNumberOrNull(list)?.isShown == true }
        return list
    }

    /**
     * Only the suggestion rows the `RecyclerView` has attached are returned.
     */
    private fun rows(list: android.app.Activity): List<View> =
        list.findViewById<RecyclerView>(R.id.addressSearchRecyclerView).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** The house-number screen's view, when it is added. */
    private fun addressNumberOrNull(list: androidx.fragment.app.FragmentActivity): View? =
        list.supportFragmentManager.findFragmentByTag("RestaurantListContent")
            ?.childFragmentManager?.findFragmentByTag("AddressNumberFragment")?.view

    /**
     * Throws unless the house-number screen exists and is shown.
     */
    private fun addressNumber(list: androidx.fragment.app.FragmentActivity): View =
        addressNumberOrNull(list)?.takeIf { it.isShown } ?: error("the house-number screen is not shown")

    /**
     * Two positions count as the same when both latitude and longitude differ by less than 1e-4
     * degrees.
     */
    private fun near(a: LatLng, b: LatLng) = Math.abs(a.latitude - b.latitude) < 1e-4 && Math.abs(a.longitude - b.longitude) < 1e-4

    /** The restaurant names the list shows, top to bottom. */
    private fun shown(list: android.app.Activity): List<String> =
        Locations.texts(list.findViewById<RecyclerView>(R.id.restaurantList)).filter { it in names }

    /**
     * Builds a Copenhagen local time on the fixed date the method is named for.
     */
    private fun tuesday(hour: Int, minute: Int) = ZonedDateTime.of(2026, 12, 15, hour, minute, 0, 0, ZoneId.of("Europe/Copenhagen"))

    /** The backend's opening states are computed for [at]. */
    private fun openAt(at: ZonedDateTime) = Server.setClock(Clock.fixed(at.toInstant(), ZoneId.of("UTC")))

    /** Taps the clickable view under [root] that shows [text], then lets the screen settle. */
    private fun click(root: View, text: String) {
        // Fails with every visible text under `root` when none matches exactly.
        var view = find(root, text) ?: error("nothing shows \"$text\" in ${Locations.texts(root)}")
        // Walks up from the text view to the first clickable ancestor; if none is clickable, the
        // top view reached is clicked.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        Host.settle(Duration.ofSeconds(2))
    }

    /**
     * A depth-first search that skips hidden views and their children, matching only an exact
     * text.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun openFilters(list: android.app.Activity) {
        list.findViewById<View>(R.id.bottomBarFilterButton).performClick()
        Host.settle(Duration.ofSeconds(2))
    }

    private fun closeFilters(list: android.app.Activity) {
        // The back press closes the filters without applying them.
        list.onBackPressed()
        Host.settle(Duration.ofSeconds(1))
    }

    private fun confirmFilters(list: android.app.Activity) {
        list.findViewById<View>(R.id.filterConfirmButton).performClick()
        Host.settle(Duration.ofSeconds(2))
    }

    private fun spinner(list: android.app.Activity): android.widget.Spinner {
        // A depth-first search for the first `Spinner` under the filter list; unlike `find`, it
        // does not check visibility.
        fun walk(v: View): android.widget.Spinner? = v as? android.widget.Spinner
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return walk(list.findViewById(R.id.filterList)) ?: error("no sort spinner")
    }

    /** Opens the search from the list's bottom bar; the search screen's view. */
    private fun openSearch(list: androidx.fragment.app.FragmentActivity): View {
        list.findViewById<View>(R.id.bottomBarSearchButton).performClick()
        Host.settle(Duration.ofSeconds(2))
        // The list's content fragment is found by tag; its absence throws here.
        val content = list.supportFragmentManager.findFragmentByTag("RestaurantListContent")!!
        // Finds the first child fragment that is a `SearchFragment`; `requireView` throws if that
        // fragment has no view.
        return content.childFragmentManager.fragments.first { it is com.telvinor.android.search.fragment.SearchFragment }.requireView()
    }

    /** Taps [name] in the cuisine bar, scrolling the bar to it as a user swipes it. */
    private fun cuisine(list: android.app.Activity, name: String) {
        val bar = list.findViewById<RecyclerView>(R.id.cuisineBar)
        // Scrolls the bar one position at a time, waiting 300 ms after each, until `find` sees the
        // name among visible views; for example, a name at position 5 takes six scrolls.
        for (position in 0 until (bar.adapter?.itemCount ?: 0)) {
            bar.scrollToPosition(position)
            Host.settle(Duration.ofMillis(300))
            // Returns as soon as the name is tapped, so the bar is scrolled no further.
            if (find(bar, name) != null) return click(bar, name)
        }
        // Reached when every position was tried without the name becoming visible.
        error("the cuisine bar has no $name")
    }
}
