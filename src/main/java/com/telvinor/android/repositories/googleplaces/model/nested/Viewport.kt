/*
 * Gson-mapped box given by its northeast and southwest corner points.
 */
package com.telvinor.android.repositories.googleplaces.model.nested

class Viewport {
    var northeast: Location? = null
    var southwest: Location? = null
}
