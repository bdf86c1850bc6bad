/*
 * Lists the app variants, one constant per Android application package name, each held in id.
 */
package com.telvinor.android.core.applicationtype

/**
 * Each constant carries its package name as a plain string, so a lookup must match the whole id.
 */
enum class ApplicationPackage(val id: String) {
    LIEFERHELD_DE("de.lieferheld.android"),
    PIZZA_DE("de.pizza"),
    LIEFERANDO("com.yopeso.lieferando"),
    JUST_EAT_CH("com.eat.ch"),
    JUST_EAT_FR("com.renvalio.app.fr"),
    JUST_EAT_DK("com.renvalio.app.dk"),
    JUST_EAT_NO("com.renvalio.app.no"),
    THUISBEZORDG_NL("com.telvinor.android"),
    TAKEAWAY_RO("ro.ascendnet.android.agregator"),
    /**
     * CANARY's id is THUISBEZORDG_NL's id plus a ".canary" suffix, so prefix matching on ids would
     * match both.
     */
    CANARY("com.telvinor.android.canary"),
    PYSZNE("com.yourdelivery.pyszne"),
    LIEFERSERVICE_AT("at.lieferservice.android"),
    LIEFERSERVICE_CH("ch.lieferservice.android"),
    PIZZA_BE("be.pizza.android"),
    TAKEAWAY_COM("uk.takeaway.android"),
    TAKEAWAY_LU("lu.takeaway.android"),
    TAKEAWAY_PT("pt.takeaway.android"),
    BGMENU_COM("com.bgmenu.android"),
    OLIVIERA_RO("ro.ascendnet.android.agregator");
}
