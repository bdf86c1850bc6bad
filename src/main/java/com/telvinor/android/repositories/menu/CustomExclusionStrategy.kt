package com.telvinor.android.repositories.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import org.locationtech.jts.geom.Geometry

/**
 * Leaves out JTS geometries when cached menus and restaurants are read back from JSON: Gson
 * cannot build them, and the models parse them again from their WKT strings on first use.
 */
class CustomExclusionStrategy : ExclusionStrategy {

    /**
     * Subclasses count too, so fields of any JTS geometry type, such as Point or Polygon, are
     * skipped.
     */
    override fun shouldSkipField(field: FieldAttributes): Boolean =
        Geometry::class.java.isAssignableFrom(field.declaredClass)

    /**
     * Also skips geometry values wherever Gson meets them as a class, not only as declared fields.
     */
    override fun shouldSkipClass(clazz: Class<*>): Boolean =
        Geometry::class.java.isAssignableFrom(clazz)
}
