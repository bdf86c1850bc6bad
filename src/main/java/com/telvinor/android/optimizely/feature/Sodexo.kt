/*
 * Declares a feature descriptor with a flag key and a second key, "is_chained".
 */
package com.telvinor.android.optimizely.feature

class Sodexo : Feature<String>("sodexo", "is_chained")
