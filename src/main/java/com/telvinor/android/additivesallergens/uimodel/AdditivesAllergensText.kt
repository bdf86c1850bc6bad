/*
 * Row with fixed text given at construction; open so AdditivesAllergensTranslatedText can extend
 * it.
 */
package com.telvinor.android.additivesallergens.uimodel

internal open class AdditivesAllergensText(override val text: String) : AdditivesAllergensTextRow
