/*
 * Names the two search result tabs, restaurants and dishes.
 */
package com.telvinor.android.search.presentation.models

enum class TabStatePresentationEnum { RESTAURANTS, DISHES }
