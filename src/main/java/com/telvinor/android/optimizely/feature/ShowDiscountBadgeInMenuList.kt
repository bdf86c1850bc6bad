/*
 * Declares a feature descriptor for the menu list badge, built from only a flag key.
 */
package com.telvinor.android.optimizely.feature

class ShowDiscountBadgeInMenuList : Feature<String>("offers_visibility_badge")
