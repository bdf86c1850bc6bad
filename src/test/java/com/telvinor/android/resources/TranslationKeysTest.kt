package com.telvinor.android.resources

import com.telvinor.android.common.T
import java.io.File
import java.lang.reflect.Modifier
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Every translation key of T (its pages' section objects and their Key properties, found by
 * reflection) has a non-empty text in the English file, at page / section / key as TextProviderImpl
 * looks it up.
 */
class TranslationKeysTest {

    /**
     * The path is relative to the working directory, so the test must run from the module's root.
     */
    private val english: JsonObject =
        Json.parseToJsonElement(File("src/main/assets/languages/en.json").readText()) as JsonObject

    /** The Kotlin object nested in T as [type], or null for a plain class such as T.Key. */
    private fun instanceOf(type: Class<*>): Any? =
        runCatching { type.getField("INSTANCE") }.getOrNull()
            ?.takeIf { Modifier.isStatic(it.modifiers) && it.type == type }?.get(null)

    /** Every Key held by the objects nested in [type], [type] included. */
    private fun keysOf(type: Class<*>): List<T.Key> {
        val instance = instanceOf(type)
        // Instance fields are read only when the type is an object; a plain class has no instance
        // to read them from, so its Key fields are left out. Kotlin's backing fields are private,
        // hence isAccessible before get.
        val own = type.declaredFields
            .filter { it.type == T.Key::class.java && (Modifier.isStatic(it.modifiers) || instance != null) }
            .map { field ->
                field.isAccessible = true
                field.get(if (Modifier.isStatic(field.modifiers)) null else instance) as T.Key
            }
        // Nested classes are walked at any depth, so a section object inside a page object is
        // found.
        return own + type.declaredClasses.flatMap { keysOf(it) }
    }

    private fun text(key: T.Key): String? {
        val page = english[key.section.page.pageName] as? JsonObject ?: return null
        val section = page[key.section.sectionName] as? JsonObject ?: return null
        val value = section[key.key] as? JsonPrimitive ?: return null
        // A number, a boolean or a blank string counts as missing, the same as an absent key.
        return value.content.takeIf { value.isString && it.isNotBlank() }
    }

    @Test
    fun everyKeyHasAnEnglishText() {
        // Keys with the same text are counted once, so a key reachable twice is not reported
        // twice.
        val keys = keysOf(T::class.java).distinctBy { it.toString() }
        // If reflection finds almost nothing, the check below would pass with nothing checked;
        // more than 100 keys are required.
        assertTrue("no key found in T", keys.size > 100)

        val missing = keys.filter { text(it) == null }.map { it.toString() }.sorted()

        assertTrue(
            "${missing.size} of ${keys.size} keys of T have no text in languages/en.json:\n" + missing.joinToString("\n"),
            missing.isEmpty(),
        )
    }
}
