/*
 * Drives the favourites feature and the home-screen widget end to end on a stubbed backend.
 * `openMenu` starts the app with a location, taps a restaurant and follows the started intent to
 * its menu, storing `started` and `menuRequest`; the other steps read those fields, so it must run
 * before them. The heart's effects are checked in four places: the dynamic shortcuts, the
 * restaurant list's card, the favourites screen and the favourites database via `stored`. Widget
 * tests run the app's pending job by hand, bind a widget, then read its rows through the service's
 * view factory the way a launcher does.
 */
package jobs

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.telvinor.android.R
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.widget.ReceiverJobService
import com.telvinor.android.widget.RestaurantWidgetProvider
import com.telvinor.android.widget.RestaurantWidgetService
import host.Host
import host.HostRunner
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.Server
import stubs.sdk.ShadowPartialAppWidgetUpdate

/** Favourites (the menu's heart, the favourites list, launcher shortcuts) and the home widget's rows. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesTest {

    /**
     * Set by `openMenu` or directly by a test; holds the running restaurant list and the backend
     * server that `stopBackend` stops.
     */
    private lateinit var started: Locations.Started
    /**
     * The intent the list started for the menu;
     * `favouriteFromTheMenuShowsInTheListAndAsALauncherShortcut` hands it back with the menu's
     * result so the list sees the request it made.
     */
    private lateinit var menuRequest: Intent
    /**
     * A getter rather than a stored value, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, including one that failed before any location was started.
     */
    @After
    fun stopBackend() {
        // The check avoids an `UninitializedPropertyAccessException` when a test never reached
        // `Locations.startWithLocation`.
        if (::started.isInitialized) started.server.stop()
    }

    /**
     * The heart in a menu stores the restaurant; a launcher shortcut and the favourites list show
     * it and open its menu, and the restaurant list marks it.
     */
    @Test
    fun favouriteFromTheMenuShowsInTheListAndAsALauncherShortcut() {
        val menu = openMenu(NAPOLI)
        tapHeart(menu)
        // Adding a favourite is confirmed twice: by the toast text and by the heart's content
        // description switching to the delete wording.
        assertEquals(TextProviderImpl.get(T.takeaway.favorite_dialog.favorite_added), ShadowToast.getTextOfLatestToast())
        assertEquals(TextProviderImpl.get(T.accessibility.favorite.delete_button), heart(menu).contentDescription)

        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // Shortcuts are published asynchronously, so the test waits up to `BUDGET` for the first
        // one before reading it.
        Host.settle(BUDGET) { shortcuts.dynamicShortcuts.isNotEmpty() }
        // `single()` also asserts that one favourite yields exactly one dynamic shortcut.
        val shortcut = shortcuts.dynamicShortcuts.single()
        assertEquals(NAPOLI, shortcut.shortLabel)
        assertEquals(RestaurantListActivity::class.java.name, shortcut.intent!!.component!!.className)
        // The shortcut opens the restaurant list, not the menu, and carries the restaurant id as
        // the "favoriteId" extra.
        assertEquals("1001", shortcut.intent!!.getStringExtra("favoriteId"))

        // Follows the shortcut's intent through the screens it opens until a menu appears, and
        // checks that this menu is for the same restaurant id.
        assertEquals("1001", menuOpenedBy(shortcut.intent!!).restaurantId)

        // back in the restaurant list, the restaurant's card shows the heart
        menu.finish()
        // Finishing the menu does not deliver its result here, so the result is passed to the list
        // by hand, as the platform would when the menu closes; the list's card refresh depends on
        // it.
        shadowOf(started.list).receiveResult(menuRequest, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        Host.settle(BUDGET) { restaurantRow(NAPOLI).findViewById<View>(R.id.favoriteIcon).isShown }
        assertTrue(restaurantRow(NAPOLI).findViewById<View>(R.id.favoriteIcon).isShown)

        val favourites = openFavourites()
        val rows = favourites.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        // The failure message lists all texts of the favourites rows, so a mismatch shows what was
        // actually rendered.
        assertTrue(Locations.texts(rows).toString(), Locations.texts(rows).containsAll(listOf(ADDRESS, NAPOLI, "Pizza, Italian")))
        // Taps the item at adapter position 1; the click starts an activity that is then read back
        // from the shadow application.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1001", menuOpenedBy(shadowOf(app).nextStartedActivity).restaurantId)
    }

    /** Removing: a second tap on the heart, and a swipe in the favourites list (the list then says it is empty; undo brings it back). */
    @Test
    fun favouriteIsRemovedFromTheMenuAndByASwipeInTheList() {
        val menu = openMenu(NAPOLI)
        tapHeart(menu)
        tapHeart(menu)
        // Tapping twice toggles the favourite off again, and the heart's description returns to
        // the add wording.
        assertEquals(TextProviderImpl.get(T.takeaway.favorite_dialog.favorite_removed), ShadowToast.getTextOfLatestToast())
        assertEquals(TextProviderImpl.get(T.accessibility.favorite.add_button), heart(menu).contentDescription)
        // Removal reaches the database asynchronously, so the test waits up to two seconds for
        // `stored()` to be empty before asserting.
        Host.settle(Duration.ofSeconds(2)) { stored().isEmpty() }
        assertEquals(emptyList<String>(), stored())

        // A third tap stores the favourite again, so that the favourites list has a row to swipe.
        tapHeart(menu)
        val favourites = openFavourites()
        val rows = favourites.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        // Swipes the row at adapter position 1, the same position that the first test taps.
        swipeLeft(rows, rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val empty = favourites.findViewById<View>(R.id.favoriteEmptyState)
        // Once the only favourite is swiped away, the list switches to its empty state; the
        // database is already empty before undo.
        Host.settle(BUDGET) { empty.isShown }
        assertTrue(Locations.texts(empty).toString(), TextProviderImpl.get(T.favourites.empty_state.no_favourites_title) in Locations.texts(empty))
        assertEquals(emptyList<String>(), stored())

        // the snackbar's undo puts it back
        favourites.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // Undo has to restore both the visible row and the stored id.
        Host.settle(BUDGET) { NAPOLI in Locations.texts(rows) }
        assertEquals(listOf("1001"), stored())
    }

    /** The launcher's shortcut of a favourite removed since, opened on the running restaurant list, leaves the list open. */
    @Test
    fun shortcutOfARemovedFavouriteLeavesTheListOpen() {
        val menu = openMenu(NAPOLI)
        tapHeart(menu)
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        Host.settle(BUDGET) { shortcuts.dynamicShortcuts.isNotEmpty() }
        // The shortcut's intent is captured while the favourite still exists; the two taps that
        // follow remove it before the intent is used.
        val shortcut = shortcuts.dynamicShortcuts.single().intent!!
        tapHeart(menu)
        Host.settle(Duration.ofSeconds(2)) { stored().isEmpty() }
        menu.finish()

        // the list is the task's root: the shortcut's intent reaches it as a new intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(started.list, Intent(shortcut))
        // Settles with no condition, giving the list two seconds to react to the stale favourite
        // id.
        Host.settle(Duration.ofSeconds(2))
        // The list must neither finish nor lose its contents when the shortcut's favourite is
        // gone.
        assertFalse(started.list.isFinishing)
        assertTrue(restaurantRow(NAPOLI).isShown)
    }

    /** A widget on the home screen lists the favourite (and drops it when removed) once the app's widget job ran, as the launcher reads its rows. */
    @Test
    @Config(shadows = [ShadowPartialAppWidgetUpdate::class])
    fun widgetListsTheFavouriteAddedInTheMenu() {
        val menu = openMenu(NAPOLI)
        // Consumes the job already pending from startup; because `runWidgetJob` cancels what it
        // runs, the next call only proceeds once the app schedules the job again.
        runWidgetJob() // the country the app started with
        // The widget is bound after that first run, so its rows come from the job runs that follow
        // the heart taps.
        val widget = addWidget()
        tapHeart(menu)
        runWidgetJob() // the favourite added

        // Denmark locates by coordinates only, so the row names the saved address, not the postcode
        assertEquals(listOf(listOf(NAPOLI, "Delivers to $ADDRESS")), widgetRows(widget))
        // With at least one row, the widget's empty text is hidden.
        assertEquals(View.GONE, shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById<View>(R.id.emptyView).visibility)

        tapHeart(menu)
        runWidgetJob() // the favourite removed
        // After the removal and a fresh job run, the factory reports no rows.
        assertEquals(emptyList<List<String>>(), widgetRows(widget))
    }

    /** Without favourites: the widget has no rows and shows its empty text. */
    @Test
    fun widgetWithoutFavouritesShowsItsEmptyText() {
        // Sets `started` without opening a menu, so `stopBackend` still stops the server.
        started = Locations.startWithLocation()
        runWidgetJob()
        val widget = addWidget()

        assertEquals(emptyList<List<String>>(), widgetRows(widget))
        val view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)
        val empty = view.findViewById<TextView>(R.id.emptyView)
        // With zero rows the empty text is visible and comes from the app's string resource.
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(app.getString(R.string.widget_no_favourites), empty.text.toString())
    }

    // ---- steps

    /** The app started, Kongens Nytorv 13 chosen, then a tap on [restaurant] in the list: its menu. */
    private fun openMenu(restaurant: String): MenuCardActivity {
        // Stores the new start in `started`, replacing any earlier one; the list and server of
        // later steps come from here.
        started = Locations.startWithLocation()
        restaurantRow(restaurant).performClick()
        // The tap starts an activity in the shadow application instead of launching it; it is kept
        // in `menuRequest` and then followed.
        menuRequest = shadowOf(app).nextStartedActivity
        var menu: Activity? = null
        // Every activity opened while following the intent is offered to the lambda; the last menu
        // seen is kept.
        Host.follow(menuRequest, BUDGET) { if (it is MenuCardActivity) menu = it }
        // Gives the menu two seconds to load before it is used.
        Host.settle(Duration.ofSeconds(2))
        // If no menu was opened, `menu` is null and this cast throws, failing the test.
        return menu as MenuCardActivity
    }

    /** The card of [restaurant] in the restaurant list. */
    private fun restaurantRow(restaurant: String): View {
        val rows = started.list.findViewById<RecyclerView>(R.id.restaurantList)
        // Only the children the `RecyclerView` has attached are searched, so a restaurant scrolled
        // off screen is not found; `first` throws when no child contains the name.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { restaurant in Locations.texts(it) }
    }

    /** The screens [intent] opens, one after the other: the menu among them. */
    private fun menuOpenedBy(intent: Intent): MenuCardActivity {
        // Same approach as `openMenu`, but it does not touch `started` or `menuRequest`, so it can
        // follow shortcut and favourites intents later in a test.
        var menu: MenuCardActivity? = null
        Host.follow(intent, BUDGET) { if (it is MenuCardActivity) menu = it }
        // Fails with the intent in the message when the followed screens include no menu.
        return menu ?: error("no menu opened by $intent")
    }

    /**
     * Looked up afresh on each call, so the content-description checks see the current state of
     * the view.
     */
    private fun heart(menu: MenuCardActivity): View = menu.findViewById(R.id.menuHeaderRestaurantFavoriteButton)

    private fun tapHeart(menu: MenuCardActivity) {
        // `performClick` also fires on a hidden view, so the heart's visibility is asserted first
        // to keep the tap faithful to a user.
        assertTrue("the heart is not shown", heart(menu).isShown)
        heart(menu).performClick()
        // The two-second settle lets the toast, the heart's description and the storage catch up
        // before the caller asserts.
        Host.settle(Duration.ofSeconds(2))
    }

    /** The sidebar's favourites item on the restaurant list: the favourites screen, once it lists something or says it is empty. */
    private fun openFavourites(): FavoriteActivity {
        val list = started.list
        list.openDrawer()
        // Gives the drawer a second to open before its item is clicked.
        Host.settle(Duration.ofSeconds(1))
        // `performClick` returns true only if a click listener handled the tap; this asserts that
        // one is attached.
        assertTrue(list.sidebar.binding.sidebarFavorites.findViewById<View>(com.telvinor.android.ui.R.id.sidebarItem).performClick())
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the sidebar opened nothing", intent)
        // The favourites intent is opened through `Host` and the resulting activity is cast, so a
        // different screen fails here.
        val favourites = Host.open(intent).get() as FavoriteActivity
        val rows = favourites.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        // Waits up to `BUDGET` for either a non-empty adapter or a shown empty state, so callers
        // can use either outcome without racing the load.
        Host.settle(BUDGET) { (rows.adapter?.itemCount ?: 0) > 0 || favourites.findViewById<View>(R.id.favoriteEmptyState).isShown }
        return favourites
    }

    /** A finger moving [row] to the left across the list, as ItemTouchHelper reads it. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // Every event goes through the row's vertical centre, so the gesture stays on that row.
        val y = row.top + row.height / 2f
        // Starting at 90% of the list width; for example, with a width of 1000 px the finger goes
        // down at x = 900.
        val from = list.width * 0.9f
        val down = SystemClock.uptimeMillis()
        // All events share the down time `down`; `at` offsets each event's time, and every event
        // is recycled once dispatched.
        fun touch(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(down, down + at, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, from - it * list.width * 0.08f, it * 16L) }
        // The finger lifts at 10% of the width (x = 100 at width 1000), 16 ms after the last move,
        // for a total left travel of 80% of the width.
        touch(MotionEvent.ACTION_UP, from - list.width * 0.8f, 176)
        // Leaves two seconds for the swipe animation and the removal to complete.
        Host.settle(Duration.ofSeconds(2))
    }

    /** The restaurant ids the favourites database holds. */
    private fun stored(): List<String> = runBlocking {
        // `runBlocking` lets the DAO call run on the test thread; only the ids are returned, in
        // the order the DAO gives them.
        FavoriteDatabase.getInstance(app).favoriteDao().getAll("7").map { it.id }
    }

    /** Runs the widget's pending job (id 17) as the system does once its network condition is met. */
    private fun runWidgetJob() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // The job may be scheduled asynchronously, so this waits up to five seconds for it to
        // appear before failing.
        Host.settle(Duration.ofSeconds(5)) { scheduler.getPendingJob(17) != null }
        val job = scheduler.getPendingJob(17)
        assertNotNull("no widget job pending", job)
        // Cancelled before it runs, so a later call waits for the app to schedule it again instead
        // of reusing this one.
        scheduler.cancel(17)
        // Runs the job on a freshly created service instance, passing parameters built by
        // reflection in `parameters`.
        Robolectric.buildService(ReceiverJobService::class.java).create().get().onStartJob(parameters(job!!))
        // One second for any work the job starts to finish and reach the widget.
        Host.settle(Duration.ofSeconds(1))
    }

    /**
     * The launcher puts the app's widget on the home screen at its declared 250 dp width: an id
     * bound to the provider, then the update Android broadcasts to it.
     */
    private fun addWidget(): Int {
        val provider = ComponentName(app, RestaurantWidgetProvider::class.java)
        // The widget id is fixed; tests bind a single widget.
        val id = 1
        val manager = AppWidgetManager.getInstance(app)
        // Lets the bind succeed without the system's permission prompt.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        // The options bundle carries only the minimum width; `assertTrue` fails the test if the
        // bind is refused.
        assertTrue(manager.bindAppWidgetIdIfAllowed(id, provider, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250) }))
        // An explicit update broadcast to the provider with the new id, in the form the platform
        // sends after a bind.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        Host.settle(Duration.ofSeconds(2))
        return id
    }

    /** The launcher's read of the widget's list: its service's factory, each row's name and postcode line. */
    private fun widgetRows(widget: Int): List<List<String>> {
        val intent = Intent(app, RestaurantWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)
        // Setting the data to the intent's own URI makes intents for different widget ids unequal
        // under `Intent.filterEquals`, which ignores extras.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        // The service is created by Robolectric and asked for the factory with the same intent a
        // launcher would pass.
        val factory = Robolectric.buildService(RestaurantWidgetService::class.java, intent).create().get().onGetViewFactory(intent)
        factory.onCreate()
        // `onCreate` then `onDataSetChanged` must run before `count` is read, in the order a
        // widget host calls them.
        factory.onDataSetChanged()
        return (0 until factory.count).map { position ->
            val row = factory.getViewAt(position).apply(app, FrameLayout(app))
            // Two texts per row, in this order: the name view, then the view whose id is
            // `txtSavedPostcode`.
            listOf(R.id.restName, R.id.txtSavedPostcode).map { row.findViewById<TextView>(it).text.toString() }
        }.also { factory.onDestroy() }
    }

    /** The parameters the system hands a job service for [job]: its id and extras, nothing else set. */
    private fun parameters(job: JobInfo): JobParameters {
        // `JobParameters` offers no public constructor, so the declared constructor with the most
        // parameters is opened by reflection.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        // The job id is handed to the first int parameter; `removeFirstOrNull` makes every later
        // int 0.
        val ints = mutableListOf(job.id)
        // Each argument is chosen only by its parameter type, so a constructor with two
        // `PersistableBundle` parameters would get the job's extras twice.
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> ints.removeFirstOrNull() ?: 0
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                else -> null
            }
        }.toTypedArray()) as JobParameters
    }

    private companion object {
        const val NAPOLI = "Pizzeria Napoli"
        const val ADDRESS = "Kongens Nytorv 13, 1050 København K"
        /**
         * The default wait for conditions in this class; steps with known short delays use smaller
         * durations.
         */
        val BUDGET: Duration = Duration.ofSeconds(10)
    }
}
