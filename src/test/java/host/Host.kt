package host

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Server

/**
 * The host's part of the start, done as Android does it: the base-URL settings, the manifest's
 * Application, its launcher activity, then each activity the current one starts. The caller runs
 * under Robolectric with @LazyApplication(LazyLoad.ON), so the Application is created on the first
 * RuntimeEnvironment.getApplication(), after the settings are in place.
 */
object Host {

    /**
     * Each waiting round in settle moves the main looper's clock 50 ms and sleeps 50 ms of real
     * time.
     */
    private val STEP: Duration = Duration.ofMillis(50)
    /**
     * Bounds follow, so activities that keep starting each other still end the run.
     */
    private const val MAX_SCREENS = 10

    /**
     * -Dhost.backend: "stub" runs stubs.backend.Server on a free port of this machine and points the
     * app at it, another value is a base URL the app is pointed at, none keeps the app's defaults.
     */
    fun startBackend(setting: String?): Server? = when {
        setting.isNullOrBlank() -> null
        // Port 0 lets the system pick a free port; the app is pointed at the URL the server
        // reports.
        setting == "stub" -> Server.start(0).also { setBaseUrls(it.baseUrl()) }
        else -> null.also { setBaseUrls(setting) }
    }

    /**
     * Points the app at [base] through its own settings (prefs_app: selected_base_url for the web
     * service and CDN, selected_bff_base_url for the BFF), written once the Application is attached
     * and before its onCreate reads them; names the app's process as Android does.
     */
    fun setBaseUrls(base: String) {
        val root = base.trimEnd('/')
        // A second call replaces the first callback, so only the last base URL is written.
        baseUrlSetting?.let { ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(it) }
        // Kept in a field: the monitor holds callbacks weakly, so one held only here could be
        // collected before PRE_ON_CREATE.
        baseUrlSetting = ApplicationLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                // Android runs the app in its main process, named as its package; Robolectric names
                // none, and WorkManager then runs no work in this "secondary" process.
                ShadowApplication.setProcessName(app.applicationInfo.processName)
                // commit writes before it returns, so nothing is pending when onCreate reads the
                // values.
                app.getSharedPreferences("prefs_app", Context.MODE_PRIVATE).edit()
                    .putString("selected_base_url", root)
                    .putString("selected_bff_base_url", "$root/api/v1/")
                    .commit()
            }
        }.also { ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(it) }
    }

    /** The monitor holds its callbacks weakly. */
    private var baseUrlSetting: ApplicationLifecycleCallback? = null

    /** The launcher activity the manifest names. */
    fun launcherIntent(app: Application): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")

    /** Creates, starts and resumes the activity [intent] names. */
    fun open(intent: Intent): ActivityController<out Activity> {
        // The component must be set; follow resolves implicit intents through inApp before calling
        // this.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper, moving its clock on, and gives background work and the network real time,
     * until [done] or the end of [budget].
     */
    fun settle(budget: Duration, done: () -> Boolean = { false }) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + budget.toNanos()
        while (true) {
            // Idling first lets [done] see work already queued, and [done] is checked at least
            // once even with a zero budget.
            looper.idle()
            if (done() || System.nanoTime() > end) return
            // Moving the clock runs delayed messages; the real sleep lets background threads and
            // sockets progress. A 15 s budget gives at most about 300 rounds.
            looper.idleFor(STEP)
            Thread.sleep(STEP.toMillis())
        }
    }

    /**
     * Opens [first], then each activity the current one starts, pausing and stopping the one left
     * (destroying it when it finished); [show] gets each screen once it has settled.
     */
    fun follow(first: Intent, budget: Duration, show: (Activity) -> Unit) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = first
        var previous: ActivityController<out Activity>? = null
        var screens = 0
        // At most MAX_SCREENS screens are opened; the post-increment counts the screen about to
        // open.
        while (intent != null && screens++ < MAX_SCREENS) {
            val target = inApp(intent)
            if (target == null) {
                // Following ends at the first intent that leaves the app; nothing is opened for
                // it.
                println("started outside the app: $intent")
                return
            }
            // Android's order: pause the old screen, create and resume the new one, then stop the
            // old; it is destroyed only if it finished.
            previous?.pause()
            val current = open(target)
            previous?.stop()
            if (previous?.get()?.isFinishing == true) previous.destroy()
            // Settling ends early once the screen starts another or finishes, so only a screen
            // that waits uses the whole budget.
            settle(budget) { app.peekNextStartedActivity() != null || current.get().isFinishing }
            show(current.get())
            previous = current
            // nextStartedActivity takes the intent off the queue, so each is followed once; null
            // ends the loop.
            intent = app.nextStartedActivity
        }
    }

    /** [intent] with its component set when it opens an activity of this app, else null. */
    private fun inApp(intent: Intent): Intent? {
        if (intent.component != null) return intent
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return null
        // A copy with the resolved component, leaving the caller's intent as it was.
        return if (info.packageName == app.packageName) Intent(intent).setClassName(info.packageName, info.name) else null
    }

    /** The activity, the texts and controls it shows, then each dialog shown and what it shows. */
    fun describe(activity: Activity): String = buildString {
        appendLine("screen ${activity.javaClass.name}")
        walk(activity.window.decorView, "  ")
        // Dialogs shown earlier and since dismissed are left out.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            appendLine("  dialog ${dialog.javaClass.name}")
            dialog.window?.let { walk(it.decorView, "    ") }
        }
    }

    private fun StringBuilder.walk(view: View, indent: String) {
        // A hidden view is skipped with all its children.
        if (!view.isShown) return
        // EditText and Button are TextViews, so they must be matched before TextView.
        when (view) {
            is EditText -> appendLine("${indent}edit \"${view.text}\" hint \"${view.hint ?: ""}\"")
            is Button -> appendLine("${indent}button \"${view.text}\"")
            is TextView -> if (!view.text.isNullOrBlank()) appendLine("${indent}text \"${view.text}\"")
            is RootForTest -> walk(view.semanticsOwner.rootSemanticsNode, indent)
            else -> if (view.isClickable && !view.contentDescription.isNullOrBlank()) {
                appendLine("${indent}control \"${view.contentDescription}\"")
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), indent)
    }

    /** What a Compose screen shows, from its semantics: texts, fields, clickable elements. */
    private fun StringBuilder.walk(node: SemanticsNode, indent: String) {
        val config = node.config
        // Editable text wins over displayed text, which wins over a content description.
        val text = config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        when {
            config.contains(SemanticsProperties.EditableText) -> appendLine("${indent}edit \"$text\"")
            // A clickable node is listed even without a label, as an empty button.
            config.contains(SemanticsActions.OnClick) -> appendLine("${indent}button \"${text.orEmpty()}\"")
            !text.isNullOrBlank() -> appendLine("${indent}text \"$text\"")
        }
        // Children keep the same indent, so the list stays flat.
        node.children.forEach { walk(it, indent) }
    }
}
