/*
 * Declares the descriptor getSecretCodePhrase reads, passing only a flag key to Feature.
 */
package com.telvinor.android.optimizely.feature

class SecretCodePhrase : Feature<String>("secret_code_phrase")
