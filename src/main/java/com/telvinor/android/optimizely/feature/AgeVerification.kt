/*
 * Feature age_verification_prompt with String-typed attributes and no variable key.
 */
package com.telvinor.android.optimizely.feature

class AgeVerification : Feature<String>(featureKey = "age_verification_prompt")
