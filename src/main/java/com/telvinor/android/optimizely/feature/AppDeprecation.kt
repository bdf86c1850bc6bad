/*
 * Feature feature_app_deprecation with Boolean-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class AppDeprecation : Feature<Boolean>(featureKey = "feature_app_deprecation")
