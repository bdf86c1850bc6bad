package com.telvinor.android.optimizely.feature

/**
 * Feature flag to control the fuzzy wuzzy menu search.
 */
class FuzzyWuzzyMenuSearch : Feature<String>("fuzzy_wuzzy_menu_search")
