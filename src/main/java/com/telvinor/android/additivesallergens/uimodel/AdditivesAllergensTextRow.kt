/*
 * Row variant exposing a text string, implemented by headers, warnings and text rows.
 */
package com.telvinor.android.additivesallergens.uimodel

internal interface AdditivesAllergensTextRow : AdditivesAllergensRow {

    val text: String

}
