/*
 * Declares the descriptor getStampCardsFeature reads; only a flag key is passed.
 */
package com.telvinor.android.optimizely.feature

class StampCardsFeature : Feature<String>("stampcards_overview")
