package jobs

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.content.menu.search.MenuCardSearchFragment
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayProductCardView
import host.Host
import host.HostRunner
import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Server

/** A restaurant's menu and in-menu search, its info, a product with side dishes, the basket. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MenuAndBasketTest {

    private lateinit var server: Server
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopBackend() {
        if (::server.isInitialized) server.stop()
        Server.setClock(null)
    }

    /** The menu's categories, products and prices. */
    @Test
    fun menuShowsCategoriesProductsAndPrices() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY)

        val categories = texts(menu.findViewById(R.id.menuHeaderCategoryBar))
        assertTrue(categories.toString(), categories.containsAll(listOf("Pizza", "Pasta")))
        val list = menu.findViewById<RecyclerView>(R.id.menuListView)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza", "From the stone oven", "Margherita", "89.00 kr.", "Tomato, mozzarella, basil")))
        // The side-dish preview: its lead, the first three choices and that there are more, each spaced.
        assertTrue(shown.toString(), "Choice of Extra mozzarella, Ham, Mushrooms and more" in shown)
    }

    /** A delivery area the backend sends without cost ranges (its optional co entries): the menu still shows. */
    @Test
    fun menuShowsWhenADeliveryAreaHasNoCostRanges() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY) {
            // Napoli's second area (2100), away from the chosen location, sent without its cost ranges.
            val data = javaClass.getDeclaredField("data").apply { isAccessible = true }.get(this)
            val napoli = data.javaClass.getDeclaredMethod("restaurant", String::class.java).apply { isAccessible = true }
                .invoke(data, "1001") as com.google.gson.JsonObject
            napoli.getAsJsonArray("areas").map { it.asJsonObject }.first { it.get("id").asString == "2100" }.remove("ranges")
        }

        val shown = texts(menu.findViewById<RecyclerView>(R.id.menuListView))
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza", "Margherita", "89.00 kr.")))
    }

    /** The in-menu search with a harmless mistake: a query nothing matches shows the app's own message. */
    @Test
    fun menuSearchWithoutMatchesSaysSo() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY)
        val search = openSearch(menu)

        val results = search(menu, search, "zzz")

        assertTrue(results.toString(), "No products found" in results)
        assertFalse(results.toString(), "Margherita" in results)
    }

    /** The in-menu search: a dish searched by name shows as a row with its price. */
    @Test
    fun menuSearchShowsTheMatchingDish() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY)
        val search = openSearch(menu)

        val results = search(menu, search, "Margherita")

        assertTrue(results.toString(), results.containsAll(listOf("Margherita", "89.00 kr.", "Tomato, mozzarella, basil")))
        assertFalse(results.toString(), "Penne Arrabbiata" in results)

        // Rows rebound to other results as the list scrolls show no side-dish line of another product.
        val list = search.findViewById<RecyclerView>(R.id.searchList)
        search(menu, search, "a")
        repeat(4) {
            val cards = views(list).filterIsInstance<TakeawayProductCardView>().map(::texts)
            val strays = cards.filter { card -> card.none { it == "Margherita" || it == "Pepperoni" } && card.any { it.startsWith("Choice of") } }
            assertEquals(cards.toString(), emptyList<List<String>>(), strays)
            list.scrollBy(0, list.height / 2)
            Host.settle(Duration.ofMillis(300))
        }
    }

    /** The restaurant info sheet: fees, minimum order, payment, hygiene rating, imprint, reviews. */
    @Test
    fun restaurantInfoShowsFeesRatingAndReviews() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.TUESDAY)
        val holder = menu.findViewById<View>(R.id.menuCardRestaurantBottomSheetHolder)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(holder).state)

        views(menu.window.decorView).first { it.contentDescription?.startsWith("Info,") == true }.performClick()
        Host.settle(Duration.ofSeconds(2))

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(holder).state)
        val info = texts(holder)
        assertTrue(info.toString(), info.containsAll(listOf(
            "Delivery costs", "29.00 kr.", "Free", "Delivery from", "100.00 kr.",
            "Cash", "Credit card", "MobilePay", "Food safety rating", "Fees",
            "Pizzeria Napoli ApS, Gothersgade 21, 1123 København K, CVR 12345678",
        )))

        views(holder).first { it.contentDescription?.startsWith("Reviews") == true }.performClick()
        Host.settle(Duration.ofSeconds(2))
        val reviews = texts(holder)
        assertTrue(reviews.toString(), reviews.containsAll(listOf("3 reviews", "Anna", "Hot and fast.", "Jonas", "Best margherita in town.")))
    }

    /** On the discount's weekday the info sheet has an offers tab; tapped, it shows the discount. */
    @Test
    fun restaurantInfoShowsTheDiscountOfTheDay() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.TUESDAY)
        val holder = menu.findViewById<View>(R.id.menuCardRestaurantBottomSheetHolder)
        views(menu.window.decorView).first { it.contentDescription?.startsWith("Info,") == true }.performClick()
        Host.settle(Duration.ofSeconds(2))

        click(views(holder.findViewById(R.id.restaurantBottomSheetTabLayout)).first { it.isClickable && it.contentDescription == "Offers" })

        val pager = holder.findViewById<ViewPager>(R.id.restaurantBottomSheetTabsPager)
        // the pages live in the info sheet's own fragment manager
        val page = pager.findFragment<Fragment>().childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")!!.requireView()
        assertTrue(texts(page).toString(), "10% off pizzas on Tuesday" in texts(page))
    }

    /**
     * Margherita with side dishes: ham ticked and the gluten-free crust picked move the price,
     * its allergens are shown, and it goes into the basket.
     */
    @Test
    fun productWithSideDishesFollowsTheChoicesShowsAllergensAndGoesIntoTheBasket() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY)
        val list = menu.findViewById<RecyclerView>(R.id.menuListView)

        click(views(list).first { it.contentDescription?.startsWith("Margherita,") == true })
        assertEquals("89.00 kr.", text(addButton(list)))
        click(checkBoxOf(list, "Ham"))
        assertEquals("101.00 kr.", text(addButton(list)))
        click(views(list).first { it is Button && it.text.startsWith("Classic") })
        val picker = shownDialog()
        click(views(picker.window!!.decorView).first { it is TextView && it.text.startsWith("Gluten free") })
        click(views(picker.window!!.decorView).first { it is Button && it.text == "Select" })
        assertEquals("116.00 kr.", text(addButton(list)))

        click(views(list).first { it.contentDescription == "Show additives and allergens for Margherita" })
        val sheet = shownDialog()
        val allergens = texts(sheet.window!!.decorView)
        assertTrue(allergens.toString(), allergens.any { it.contains("gluten", ignoreCase = true) } && allergens.any { it.contains("milk", ignoreCase = true) })
        sheet.onBackPressed()
        Host.settle(Duration.ofSeconds(1))

        click(addButton(list))
        assertEquals("1", text(menu.findViewById(R.id.menuBasketQuantity)))
        assertTrue(text(menu.findViewById(R.id.menuBasketText)).contains("145.00 kr."))
    }

    /** With the age check switched on, adding the beer asks for it first; confirming adds the beer. */
    @Test
    fun ageRestrictedBeerAsksTheAgeCheckAndConfirmingAddsIt() {
        val menu = openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY, mapOf("age_verification_prompt" to true))
        val list = menu.findViewById<RecyclerView>(R.id.menuListView)
        scrollTo(list, "Peroni beer 0.33 l")
        click(views(list).first { it.contentDescription?.startsWith("Peroni beer 0.33 l,") == true })
        click(addButton(list))

        val check = shownDialog().window!!.decorView
        assertTrue(texts(check).toString(), "Are you 18 or older?" in texts(check))
        assertEquals("0", text(menu.findViewById(R.id.menuBasketQuantity)))
        click(views(check).first { it is Button && it.text == "Yes" })
        assertEquals("1", text(menu.findViewById(R.id.menuBasketQuantity)))
        assertTrue(text(menu.findViewById(R.id.menuBasketText)).contains("68.00 kr."))
    }

    @Test
    fun basketQuantitiesAndMinimumOrder() {
        val basket = openBasketWithMargherita(openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY))
        val rows = basket.findViewById<RecyclerView>(R.id.basketList)
        Host.settle(BUDGET) { texts(rows).isNotEmpty() }

        // 89 kr. is under the 100 kr. minimum: no checkout, the app says so.
        val checkout = basket.findViewById<Button>(R.id.basketCta)
        assertFalse(checkout.isEnabled)
        assertEquals("Minimum not reached", text(basket.findViewById(R.id.basketReturnButton)))
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("Margherita", "89.00 kr.")))

        click(rows.findViewById(R.id.basketItemIncrementButton))
        assertTrue(texts(rows).toString(), "178.00 kr." in texts(rows))
        assertTrue(checkout.isEnabled)
        assertTrue(text(checkout), text(checkout).contains("207.00 kr."))

        click(rows.findViewById(R.id.basketItemDecrementButton))
        assertTrue(texts(rows).toString(), "89.00 kr." in texts(rows))
        assertFalse(checkout.isEnabled)
    }

    /** A note written for a product in the basket shows on its row. */
    @Test
    fun basketNoteIsKeptForTheProduct() {
        val basket = openBasketWithMargherita(openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY))
        val rows = basket.findViewById<RecyclerView>(R.id.basketList)

        click(rows.findViewById(R.id.basketItemNoteButton))
        val request = shadowOf(basket).nextStartedActivityForResult
        val note = Host.open(request.intent).get()
        views(note.findViewById(R.id.noteInput)).filterIsInstance<EditText>().single().setText("No basil, please")
        Host.settle(Duration.ofSeconds(1))
        click(note.findViewById(R.id.noteConfirmButton))
        assertTrue(note.isFinishing)
        shadowOf(basket).receiveResult(request.intent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        Host.settle(Duration.ofSeconds(2))

        assertTrue(texts(rows).toString(), "No basil, please" in texts(rows))
    }

    /**
     * The basket's delivery/pickup switch (flag delivery_pickup_toggle served on): pickup, its
     * price changes confirmed, takes Margherita's pickup price and drops the delivery costs.
     */
    @Test
    fun basketSwitchToPickupTakesThePickupPrice() {
        val basket = openBasketWithMargherita(openMenu("Pizzeria Napoli", DayOfWeek.WEDNESDAY, mapOf("delivery_pickup_toggle" to true)))
        val rows = basket.findViewById<RecyclerView>(R.id.basketList)
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("89.00 kr.", "29.00 kr.", "118.00 kr.")))

        click(views(basket.findViewById(R.id.orderModeTabLayout)).first { it.isClickable && "Pickup" in texts(it) })
        val request = shadowOf(basket).nextStartedActivityForResult
        val warning = Host.open(request.intent).get()
        click(warning.findViewById(R.id.basketProductWarningConfirmButton))
        shadowOf(basket).receiveResult(request.intent, shadowOf(warning).resultCode, shadowOf(warning).resultIntent)
        Host.settle(Duration.ofSeconds(2))

        val shown = texts(rows)
        assertTrue(shown.toString(), "79.00 kr." in shown && "89.00 kr." !in shown)
        assertFalse(shown.toString(), shown.any { it.startsWith("Delivery costs") })
    }

    // ---- steps

    /**
     * The app's start on the given weekday at 18:30 in Copenhagen,
     * Kongens Nytorv 13 chosen as the location, then a tap
     * on [restaurant] in the restaurant list: its menu. [features]: flags the backend serves changed;
     * [backend]: run on the started backend before the app starts.
     */
    private fun openMenu(restaurant: String, day: DayOfWeek, features: Map<String, Any> = emptyMap(), backend: Server.() -> Unit = {}): MenuCardActivity {
        val date = LocalDate.now(CPH).with(TemporalAdjusters.nextOrSame(day))
        val evening = ZonedDateTime.of(date, LocalTime.of(18, 30), CPH)
        Server.setClock(Clock.offset(Clock.system(CPH), Duration.between(ZonedDateTime.now(CPH), evening)))
        server = Server.start(0)
        features.forEach(server::setFeature)
        server.backend()
        Host.setBaseUrls(server.baseUrl())
        val list = Locations.startApp()
        Locations.chooseLocation(list, "Kongens Nytorv", "13")

        val rows = list.findViewById<RecyclerView>(R.id.restaurantList)
        click(views(rows).first { row -> row.parent === rows && restaurant in texts(row) })
        var menu: Activity? = null
        Host.follow(shadowOf(app).nextStartedActivity, BUDGET) { if (it is MenuCardActivity) menu = it }
        return menu as MenuCardActivity
    }

    /** Margherita added from [menu], then the basket button: the basket. */
    private fun openBasketWithMargherita(menu: MenuCardActivity): BasketActivity {
        val list = menu.findViewById<RecyclerView>(R.id.menuListView)
        click(views(list).first { it.contentDescription?.startsWith("Margherita,") == true })
        click(addButton(list))
        Host.settle(BUDGET) { text(menu.findViewById(R.id.menuBasketQuantity)) == "1" } // stored in the background
        click(menu.findViewById(R.id.menuBasketButton))
        var opened: Activity? = null
        Host.follow(shadowOf(app).nextStartedActivity, BUDGET) { opened = it }
        return opened as BasketActivity
    }

    /** The search button of the menu's header; the search screen it shows. */
    private fun openSearch(menu: MenuCardActivity): View {
        click(menu.findViewById(R.id.searchButton))
        val search = menu.content.childFragmentManager.fragments.first { it is MenuCardSearchFragment }.requireView()
        assertTrue("the menu search is not shown", search.isShown)
        return search
    }

    /** Types [query] into the search screen's field; what it then shows. */
    private fun search(menu: MenuCardActivity, search: View, query: String): List<String> {
        val field = search.findViewById<SearchableToolbar>(R.id.searchableToolbar).getSearchInput()
        assertTrue("the menu search field is not shown", field.isShown)
        field.setText(query)
        Host.settle(Duration.ofSeconds(2))
        return texts(search)
    }

    private fun addButton(list: View): Button = list.findViewById(R.id.sideDishAddToBasket)

    /** The check box of the side-dish row named [name]. */
    private fun checkBoxOf(list: View, name: String): CheckBox {
        var row: View? = views(list).first { it is TextView && it !is CheckBox && it.text.startsWith("$name ") }
        while (row is View && (row !is ViewGroup || views(row).none { it is CheckBox })) row = row.parent as? View
        return views(row!!).filterIsInstance<CheckBox>().single()
    }

    private fun scrollTo(list: RecyclerView, text: String) {
        repeat(20) {
            if (texts(list).contains(text)) return
            list.scrollBy(0, list.height / 2)
            Host.settle(Duration.ofMillis(300))
        }
    }

    private fun click(view: View) {
        assertTrue("not shown: $view", view.isShown)
        view.performClick()
        Host.settle(Duration.ofSeconds(2))
    }

    private fun shownDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** [root] and every view under it that is shown. */
    private fun views(root: View): List<View> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** The texts shown under [root]. */
    private fun texts(root: View): List<String> =
        views(root).mapNotNull { (it as? TextView)?.let(::text)?.takeIf(String::isNotEmpty) }

    /** A text as read, the currency's no-break space as a space. */
    private fun text(view: TextView): String = view.text.toString().replace('\u00a0', ' ').trim()

    private companion object {
        val CPH: ZoneId = ZoneId.of("Europe/Copenhagen")
        val BUDGET: Duration = Duration.ofSeconds(10)
    }
}
