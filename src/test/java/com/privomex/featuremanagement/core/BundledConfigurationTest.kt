/*
 * Builds a real FeatureManagement from an inline JSON configuration and checks what its typed
 * getters return. The featureManagement helper wraps a features list in a configuration document.
 * It wires in restriction providers, an id supplier and a logger that records events into a shared
 * list. It then blocks until init finishes, so getters can be called right away. Configuration
 * entries carry the "app::" prefix that matches the Properties scope "app", while getters take the
 * bare key. Where a behaviour shows only in logging, tests inspect the recorded events.
 */
package com.privomex.featuremanagement.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Flags evaluated from a bundled configuration, as the app reads its raw jetfm_config.
 */
@OptIn(ExperimentalSerializationApi::class)
class BundledConfigurationTest {

    /**
     * SupervisorJob keeps one failed child from cancelling the others; tearDown cancels the whole
     * scope so no work outlives a test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Filled from the logger callback, which may run on Default dispatcher threads, so every add
     * is synchronized on the list itself.
     */
    private val events = mutableListOf<FeatureManagementLogger.EventType>()

    @After
    fun tearDown() = scope.cancel()

    /**
     * A provider whose value is fixed at creation; a null value models a property that has a
     * provider but no value.
     */
    private fun provider(name: String, value: String?) = object : RestrictionsProvider {
        override val property = name
        override val provide: () -> String? = { value }
    }

    /**
     * Because provided is a vararg in the middle, callers pass id positionally before the pairs
     * and must name json. With no pairs the set falls back to a single Country=DK provider, which
     * the id-hash and malformed-configuration tests rely on. init runs under runBlocking, so the
     * returned instance is already initialised.
     */
    private fun featureManagement(
        features: String,
        id: () -> String? = { null },
        vararg provided: Pair<String, String?>,
        json: String = """{"createdAt": "2024-05-01T10:00:00Z", "features": [$features]}""",
    ): FeatureManagement = FeatureManagement.create(
        properties = Properties(
            scope = "app",
            restrictionsProviders = provided.map { provider(it.first, it.second) }.toSet()
                .ifEmpty { setOf(provider("Country", "DK")) },
            bundledProperties = BundledProperties { json },
            evaluationProperties = EvaluationProperties(id),
        ),
        loggers = setOf(object : FeatureManagementLogger {
            override fun log(type: FeatureManagementLogger.EventType) {
                synchronized(events) { events.add(type) }
            }
        }),
        coroutineScope = scope,
    ).also { runBlocking { it.init() } }

    /**
     * Default rules are joined with ", " inside the array, so each argument must itself be a
     * complete rule object.
     */
    private fun boolFeature(key: String, vararg defaults: String) =
        """{"key": "app::$key", "valueType": "bool", "defaultValueRules": [${defaults.joinToString()}]}"""

    @Test
    fun defaultValueIsTheFirstRuleWhoseRestrictionsPass() {
        val features = listOf(
            boolFeature(
                "checkout",
                """{"restrictions": {"eq": "NL", "property": "Country"}, "value": false}""",
                """{"restrictions": {}, "value": true}""",
            ),
            """{"key": "app::limits", "valueType": "composite", "defaultValueRules": [
                {"restrictions": {}, "value": {"max": 5, "label": "five", "on": true}}]}""",
            """{"key": "app::greeting", "valueType": "string", "defaultValueRules": [
                {"restrictions": {"eq": "DE", "property": "Country"}, "value": "hallo"}]}""",
        ).joinToString()

        // For DK the NL-only rule fails and evaluation falls through to the unrestricted true; for
        // NL the first rule passes and gives false.
        val dk = featureManagement(features, { null }, "Country" to "DK")
        assertEquals(true, dk.getBoolean("checkout"))
        assertEquals(false, featureManagement(features, { null }, "Country" to "NL").getBoolean("checkout"))
        // no rule passes, an unknown key, and the right key asked for the wrong type: no value
        assertNull(dk.getString("greeting"))
        assertNull(dk.getBoolean("missing"))
        assertNull(dk.getInt("checkout"))
        // Composite fields are read by feature key and field name, each with the getter for the
        // field's own type.
        assertEquals(5, dk.getCompositeInt("limits", "max"))
        assertEquals("five", dk.getCompositeString("limits", "label"))
        assertEquals(true, dk.getCompositeBoolean("limits", "on"))
        // label holds a string, so reading it as an int is expected to yield null rather than a
        // conversion.
        assertNull(dk.getCompositeInt("limits", "label"))
    }

    @Test
    fun restrictionsMatchTheProvidedValues() {
        // Empty has a provider whose value is null, unlike Region, which has no provider at all.
        val provided = arrayOf(
            "Country" to "DK",
            "AppVersion" to "10.27.0",
            "AndroidSDKVersion" to "33",
            "Empty" to null,
        )
        // Each restriction maps to whether it should pass against the provided values. Take gt
        // 10.5.0 against 10.27.0: the first segments are 10 and 10, then 27 > 5, so it passes.
        // Comparing the strings instead would stop at '2' < '5' and fail. For lte 10.27 the
        // expected true means 10.27.0 counts as equal to 10.27.
        val cases = mapOf(
            """{"eq": "DK", "property": "Country"}""" to true,
            """{"neq": "DK", "property": "Country"}""" to false,
            """{"in": ["NL", "DK"], "property": "Country"}""" to true,
            """{"nin": ["NL", "DK"], "property": "Country"}""" to false,
            """{"eq": 33, "property": "AndroidSDKVersion"}""" to true,
            """{"gte": 26, "property": "AndroidSDKVersion"}""" to true,
            """{"lt": 33, "property": "AndroidSDKVersion"}""" to false,
            // versions compare by number, segment by segment, not as text
            """{"gt": "10.5.0", "property": "AppVersion"}""" to true,
            """{"lte": "10.27", "property": "AppVersion"}""" to true,
            """{"lt": "9.99.9", "property": "AppVersion"}""" to false,
            """{"gt": 9, "property": "AppVersion"}""" to true,
            """{"gt": "10.x", "property": "AppVersion"}""" to false,
            """{"and": [{"eq": "DK", "property": "Country"}, {"gt": "10.0", "property": "AppVersion"}]}""" to true,
            """{"and": [{"eq": "DK", "property": "Country"}, {"gt": "11.0", "property": "AppVersion"}]}""" to false,
            """{"or": [{"eq": "NL", "property": "Country"}, {"gt": "10.0", "property": "AppVersion"}]}""" to true,
            """{"or": [{"eq": "NL", "property": "Country"}, {"gt": "11.0", "property": "AppVersion"}]}""" to false,
            // a property nobody provides, or provides no value for, never matches
            """{"eq": "DK", "property": "Region"}""" to false,
            """{"nin": ["x"], "property": "Empty"}""" to false,
            """{"eq": "DK"}""" to false,
            // one operator per predicate
            """{"eq": "DK", "neq": "NL", "property": "Country"}""" to false,
        )
        // Each case gets its own flag (flag0, flag1, … in map order). Its first rule carries the
        // restriction and its fallback is false, so the flag reads true only when the restriction
        // passes.
        val features = cases.keys.mapIndexed { index, restriction ->
            boolFeature(
                "flag$index",
                """{"restrictions": $restriction, "value": true}""",
                """{"restrictions": {}, "value": false}""",
            )
        }.joinToString()

        val featureManagement = featureManagement(features, { null }, *provided)
        // The restriction JSON doubles as the assertion message, so a failure names the case that
        // broke.
        cases.entries.forEachIndexed { index, (restriction, expected) ->
            assertEquals(restriction, expected, featureManagement.getBoolean("flag$index"))
        }
    }

    @Test
    fun idHashBucketsEachIdIntoAStableWeightedVariant() {
        // One string experiment with default value "default", then an IdHash rule. The rule
        // buckets by AnonUserId, splits a and b by weights 1 and 3, and applies the given audience
        // fraction and restriction.
        fun experiment(name: String, fraction: Double, restriction: String = "{}") =
            """{"key": "app::$name", "valueType": "string",
                "defaultValueRules": [{"restrictions": {}, "value": "default"}],
                "evaluationLogic": {"type": "IdHash", "detail": {"bucketBy": "AnonUserId", "prefix": "exp-",
                    "rules": [{"restrictions": $restriction, "audienceFraction": $fraction, "variants": [
                        {"weight": 1, "value": "a", "experimentKey": "exp", "experimentVariant": "a"},
                        {"weight": 3, "value": "b", "experimentKey": "exp", "experimentVariant": "b"}]}]}}}"""
        // Fails against the fallback Country=DK provider, so the notDk experiment never buckets
        // anyone.
        val notDk = """{"neq": "DK", "property": "Country"}"""
        val features = listOf(experiment("all", 1.0), experiment("half", 0.5), experiment("notDk", 1.0, notDk)).joinToString()

        // The id supplier reads this var on each call, so every evaluation is expected to pick up
        // the current id; that is how one instance serves 2000 users.
        var id: String? = null
        val featureManagement = featureManagement(features, { id })
        val counts = mutableMapOf<String, Int>()
        val halfCounts = mutableMapOf<String, Int>()
        // With 2000 ids and weights 1:3, about 2000 × 1/4 = 500 land in a, hence the 400..600
        // window. For half, about 1000 fall outside the audience, and about 1000 × 1/4 = 250 of
        // the rest land in a.
        repeat(2000) { index ->
            id = "user-$index"
            val variant = featureManagement.getString("all")!!
            // Asking twice for the same id must give the same variant.
            assertEquals(variant, featureManagement.getString("all"))
            counts.merge(variant, 1, Int::plus)
            halfCounts.merge(featureManagement.getString("half")!!, 1, Int::plus)
            // the rule's restrictions fail for DK, so the default value holds
            assertEquals("default", featureManagement.getString("notDk"))
        }
        // weights 1:3 split the whole audience about 25/75
        assertEquals(setOf("a", "b"), counts.keys)
        assertTrue("$counts", counts.getValue("a") in 400..600)
        // half the ids are outside an audience fraction of 0.5 and get the default value
        assertTrue("$halfCounts", halfCounts.getValue("default") in 900..1100)
        assertTrue("$halfCounts", halfCounts.getValue("a") in 150..350)

        // without an id nobody is bucketed
        id = null
        assertEquals("default", featureManagement.getString("all"))
        // At least one bucketing is expected to have been reported to the logger as VariantFound.
        assertTrue(events.any { it is FeatureManagementLogger.EventType.VariantFound })
    }

    @Test
    fun malformedConfigurationLeavesOnlyTheValidFeatures() {
        // Two entries share the key app::good, and the expected true shows the first one is kept.
        // The int feature holding 1.5, the float-typed feature and the composite holding a nested
        // object are each expected to read as null, while good still works.
        val features = listOf(
            boolFeature("good", """{"restrictions": {}, "value": true}"""),
            """{"key": "app::float", "valueType": "int", "defaultValueRules": [{"restrictions": {}, "value": 1.5}]}""",
            """{"key": "app::kind", "valueType": "float", "defaultValueRules": []}""",
            """{"key": "app::nested", "valueType": "composite", "defaultValueRules": [
                {"restrictions": {}, "value": {"inner": {"x": 1}}}]}""",
            boolFeature("good", """{"restrictions": {}, "value": false}"""),
        ).joinToString()
        val partly = featureManagement(features)
        assertEquals(true, partly.getBoolean("good"))
        assertNull(partly.getInt("float"))
        assertNull(partly.getCompositeInt("nested", "inner"))

        // Cleared so the check below only looks at what was logged after this point.
        events.clear()
        // The features array is never closed, so the document cannot be parsed; json is named
        // because provided is a vararg before it.
        val broken = featureManagement("", json = """{"createdAt": "2024-05-01T10:00:00Z", "features": [""")
        // A document that fails to read still leaves the instance initialised, with no features
        // and a FAILED_TO_READ configuration failure logged.
        assertTrue(broken.isInitialised.value)
        assertNull(broken.getBoolean("good"))
        assertTrue(events.any {
            it is FeatureManagementLogger.EventType.ConfigurationFailure &&
                it.failure == FeatureManagementLogger.EventType.ConfigurationFailure.Failure.FAILED_TO_READ
        })
    }
}
