/*
 * Collects the response's inline bank entries; the list is empty by default.
 */
package com.telvinor.citymeal.model

import org.simpleframework.xml.ElementList

data class IdealBanksApiModel(@field:ElementList(entry = "bk", inline = true) var banks: List<Bank> = ArrayList())
