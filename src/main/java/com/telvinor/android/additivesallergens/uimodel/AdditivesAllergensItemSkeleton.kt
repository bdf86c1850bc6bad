/*
 * Internal marker row with no fields, standing for an item skeleton.
 */
package com.telvinor.android.additivesallergens.uimodel

internal class AdditivesAllergensItemSkeleton : AdditivesAllergensRow
