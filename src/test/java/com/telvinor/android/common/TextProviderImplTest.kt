/*
 * Checks TextProviderImpl, a shared object that is given an application context and a user
 * language and then resolves T keys against the bundled JSON language files. Expected values are
 * read from the same asset files through org.json rather than written out. The tests therefore
 * follow the translations as they change and pin down only the lookup path: page, then section,
 * then key, plus the placeholder, replacement and payment-method fallbacks.
 */
package com.telvinor.android.common

import com.telvinor.android.domain.config.model.Language
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Translation lookup from the bundled language files, with the fallbacks the screens rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextProviderImplTest {

    /**
     * The path is relative to the module directory, which is Gradle's working directory for unit
     * tests; reading throws if the file is absent.
     */
    private fun languageFile(iso: String) = JSONObject(File("src/main/assets/languages/$iso.json").readText())

    private val en = languageFile("en")
    private val da = languageFile("da")

    /**
     * TextProviderImpl keeps its language between tests, so each test starts again from English;
     * otherwise the switch to Danish in userLanguageChoosesTheFile would carry over into the tests
     * after it.
     */
    @Before
    fun setUp() {
        TextProviderImpl.setContext(RuntimeEnvironment.getApplication())
        TextProviderImpl.setUserLanguage(Language.EN)
    }

    private fun JSONObject.text(page: String, section: String, key: String) =
        getJSONObject(page).getJSONObject(section).getString(key)

    @Test
    fun keyIsLookedUpByPageSectionAndName() {
        assertEquals(en.text("restaurants", "header", "search_hint"), TextProviderImpl.get(T.restaurants.header.search_hint))
    }

    @Test
    fun userLanguageChoosesTheFile() {
        TextProviderImpl.setUserLanguage(Language.DA)

        val danish = TextProviderImpl.get(T.restaurants.header.search_hint)

        assertEquals(da.text("restaurants", "header", "search_hint"), danish)
        assertNotEquals(en.text("restaurants", "header", "search_hint"), danish)
    }

    /**
     * In T, a section that repeats its page's name is reached as name_2, while the JSON keeps the
     * plain name: T.menu.menu_2.show_more reads menu, then menu, then show_more.
     */
    @Test
    fun sectionWhoseNameRepeatsThePageResolves() {
        assertEquals(en.text("menu", "menu", "show_more"), TextProviderImpl.get(T.menu.menu_2.show_more))
        assertEquals(en.text("productnote", "productnote", "add_note"), TextProviderImpl.get(T.productnote.productnote_2.add_note))
    }

    /**
     * Both the Key overload and the section-plus-name overload answer "..." for an unknown key
     * instead of throwing.
     */
    @Test
    fun missingKeyFallsBackToPlaceholder() {
        val missing = T.Key(T.restaurants.header, "no_such_key_anywhere")

        assertEquals("...", TextProviderImpl.get(missing))
        assertEquals("...", TextProviderImpl.get(T.restaurants.header, "no_such_key_anywhere"))
    }

    /**
     * Pairs run left to right on the running result: the first turns "restaurants" into "X", and
     * the second then turns that X, and any X already present, into "Y".
     */
    @Test
    fun replacementsAreAppliedInOrder() {
        val text = TextProviderImpl.get(T.restaurants.header.search_hint, "restaurants" to "X", "X" to "Y")

        assertEquals(en.text("restaurants", "header", "search_hint").replace("restaurants", "X").replace("X", "Y"), text)
    }

    /**
     * For cash, the failed text comes from the default entry, with $paymentMethodName filled by
     * cash's name_in_sentence; the backslash stops Kotlin from reading $ as a string template.
     */
    @Test
    fun paymentMethodTextFallsBackToTheDefaultEntryWithTheMethodName() {
        val methods = en.getJSONObject("payment_methods")
        val expected = methods.getJSONObject("default").getString("failed")
            .replace("\$paymentMethodName", methods.getJSONObject("cash").getString("name_in_sentence"))

        assertEquals(expected, TextProviderImpl.getPaymentMethodText("cash", "failed"))
    }

    /**
     * An unknown slug takes both the sentence and the name from default, here its name field
     * rather than name_in_sentence.
     */
    @Test
    fun unknownPaymentMethodUsesTheDefaultName() {
        val default = en.getJSONObject("payment_methods").getJSONObject("default")
        val expected = default.getString("failed").replace("\$paymentMethodName", default.getString("name"))

        assertEquals(expected, TextProviderImpl.getPaymentMethodText("no_such_method", "failed"))
    }

    @Test
    fun slugEntryWinsOverTheDefault() {
        val cash = en.getJSONObject("payment_methods").getJSONObject("cash")

        assertEquals(cash.getString("name"), TextProviderImpl.getPaymentMethodText("cash", "name"))
    }
}
