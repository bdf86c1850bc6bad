/*
 * Marker row with no data, used as a header skeleton in row lists.
 */
package com.telvinor.android.additivesallergens.uimodel

class AdditivesAllergensHeaderSkeleton : AdditivesAllergensRow
