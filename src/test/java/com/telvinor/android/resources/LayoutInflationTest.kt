package com.telvinor.android.resources

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.telvinor.android.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * Every layout the app defines (the fields of com.telvinor.android.R.layout whose XML is in
 * src/main/res/layout*) inflates in an activity themed with the app theme, the first that can't is
 * named; the fragments a layout names are checked to exist, not started. The app's R also holds the
 * libraries' layouts; those are the libraries' own and left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    /** An AppCompat host themed with the manifest's application theme. */
    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so it is in place when AppCompat sets up its
            // delegate and views.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * A relative path, resolved against the working directory, so the test must run from the
     * module folder.
     */
    private val resDir = File("src/main/res")

    /** The names of the layouts in [folder] of src/main/res. */
    private fun layoutNames(folder: String): Set<String> =
        resDir.resolve(folder).listFiles { file -> file.name.endsWith(".xml") }.orEmpty()
            .map { it.name.removeSuffix(".xml") }.toSet()

    /** The app's layouts in the app's R, by name, in the order of R's fields. */
    private fun appLayouts(names: Set<String>): List<Pair<String, Int>> =
        R.layout::class.java.fields
            .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType && it.name in names }
            .map { it.name to it.getInt(null) }

    private fun newActivity(): AppCompatActivity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()

    @Test
    fun everyLayoutInflates() {
        val names = resDir.listFiles { file -> file.isDirectory && file.name.startsWith("layout") }.orEmpty()
            .flatMap { layoutNames(it.name) }.toSet()
        val layouts = appLayouts(names)
        // If src/main/res is not found, listFiles gives null and the list is empty. This check
        // keeps the test from passing with nothing inflated.
        assertTrue("no layout of src/main/res is in R.layout", layouts.isNotEmpty())

        inflateAll(layouts, "")
    }

    @Test
    fun everyQualifiedLayoutVariantInflates() {
        // listFiles returns folders in no set order, so sorting makes the order of the runs, and
        // the first failure, repeatable.
        resDir.listFiles { file -> file.isDirectory && file.name.startsWith("layout-") }.orEmpty().sortedBy { it.name }
            .forEach { folder ->
                val qualifiers = folder.name.removePrefix("layout-")
                // The "+" applies the folder's qualifiers on top of the current configuration
                // instead of replacing it.
                RuntimeEnvironment.setQualifiers("+$qualifiers")
                inflateAll(appLayouts(layoutNames(folder.name)), qualifiers)
            }
    }

    private fun inflateAll(layouts: List<Pair<String, Int>>, qualifiers: String) {
        // Lazy, so the activity is only built when a layout needs inflating, and only after
        // setQualifiers, so it has that folder's configuration.
        val inflater by lazy { inflaterWithoutFragments(newActivity()) }
        layouts.forEach { (name, id) ->
            try {
                if (isMergeRoot(inflater.context.resources, id)) {
                    // A <merge> root can only be inflated into a parent with attachToRoot true, so
                    // a throwaway FrameLayout serves as the parent.
                    inflater.inflate(id, FrameLayout(inflater.context), true)
                } else {
                    inflater.inflate(id, null, false)
                }
                // What a view posted while inflating runs here, so its failure names this layout.
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: Throwable) {
                val where = if (qualifiers.isEmpty()) "layout/$name" else "layout-$qualifiers/$name"
                // The message names the folder and layout, and the original exception stays
                // attached as the cause.
                throw AssertionError("$where can't inflate: ${causes(e)}", e)
            }
        }
    }

    /**
     * The activity's inflater (AppCompat's view classes) where a fragment a layout names (<fragment>,
     * a named FragmentContainerView) is only checked to be a Fragment class and an empty FrameLayout
     * takes its place: a fragment needs the host activity the app opens it in, which the job tests do.
     */
    private fun inflaterWithoutFragments(activity: AppCompatActivity): LayoutInflater =
        LayoutInflater.from(activity.application).cloneInContext(activity).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
                    // The fragment class comes from android:name, or from class when that is
                    // missing. Any other tag goes to AppCompat's createView, so AppCompat's widget
                    // replacements still apply.
                    val fragment = (attrs.getAttributeValue(ANDROID_NS, "name") ?: attrs.getAttributeValue(null, "class"))
                        .takeIf { name == "fragment" || name == FragmentContainerView::class.java.name }
                        ?: return activity.delegate.createView(parent, name, context, attrs)
                    // A missing class or one that is not a Fragment throws here and fails that
                    // layout.
                    Class.forName(fragment).asSubclass(Fragment::class.java)
                    // The FrameLayout takes the tag's attrs, so its id and layout params remain
                    // for the rest of the layout.
                    return FrameLayout(context, attrs)
                }

                // The three-argument form, required by LayoutInflater.Factory, goes the same way
                // with no parent.
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                    onCreateView(null, name, context, attrs)
            }
        }

    /** Whether the compiled layout's root is <merge>. */
    private fun isMergeRoot(resources: Resources, id: Int): Boolean =
        resources.getLayout(id).use { parser ->
            while (parser.next() != XmlPullParser.START_TAG) continue
            // Skips the document start and whitespace until the first start tag, the layout's
            // root.
            parser.name == "merge"
        }

    private fun causes(e: Throwable): String =
        generateSequence(e) { it.cause.takeIf { cause -> cause !== it } }
            .joinToString(" <- ") { "${it.javaClass.name}: ${it.message?.lineSequence()?.first()}" }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
