/*
 * Order-status event kinds; each constant carries a type string equal to its own name, for
 * matching event text.
 */
package com.telvinor.android.repositories.leanplum.model

enum class OrderMessageEventType(val type: String) {
    NEW("NEW"),
    CONFIRMED("CONFIRMED"),
    KITCHEN("KITCHEN"),
    ENROUTE("ENROUTE"),
    TIMECHANGE("TIMECHANGE"),
    PICKED_UP("PICKED_UP"),
    DELIVERED("DELIVERED"),
    ARRIVED_ON_PREMISSES("ARRIVED_ON_PREMISSES"),
    NON_SCOOBER_DELIVERED("NON_SCOOBER_DELIVERED"),
    ALMOST_DELIVERED("ALMOST_DELIVERED")
}
