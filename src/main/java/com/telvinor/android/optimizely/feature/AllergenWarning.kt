/*
 * Feature allergen_warning with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class AllergenWarning : Feature<String>(featureKey = "allergen_warning")
