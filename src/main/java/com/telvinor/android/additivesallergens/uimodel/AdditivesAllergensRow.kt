package com.telvinor.android.additivesallergens.uimodel

/**
 * Represents each row of the Additives & Allergen screen
 */
interface AdditivesAllergensRow
