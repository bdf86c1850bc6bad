/*
 * Maps a voucher XML element read by the Simple XML framework into mutable fields, with the raw
 * type id and date strings turned into typed values by computed getters. Absent optional elements
 * keep their declared defaults.
 */
package com.telvinor.android.repositories.voucher.model

import com.telvinor.android.repositories.enums.VoucherType
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * With strict off, unknown child elements are ignored during parsing.
 */
@Root(name = "vo", strict = false)
class VoucherApiModel : RequestResult() {
    @field:Element(name = "vid", required = false)
    var code = ""

    /**
     * Defaults to 1 when the element is absent, which then feeds the type getter.
     */
    @field:Element(name = "vtp", required = false)
    internal var typeData = 1

    // Always derived from the raw type id; the stored value is never read back
    var type: VoucherType = VoucherType.CREDIT
        get() = VoucherType.getValue(typeData)

    @field:Element(name = "vnm", required = false)
    var name = ""

    @field:Element(name = "vdn", required = false)
    var description = ""

    @field:Element(name = "vsd", required = false)
    internal var startTimeData = ""

    @field:Element(name = "ved", required = false)
    internal var endTimeData = ""

    @field:Element(name = "vda", required = false)
    var amount = BigDecimal.ZERO

    @field:Element(name = "vma", required = false)
    var minimumOrderValue = BigDecimal.ZERO

    @field:Element(name = "vpr", required = false)
    var sizeId = ""

    /**
     * Without required=false this element must be present, as must vca below.
     */
    @field:Element(name = "vcr")
    var currentCredit = BigDecimal.ZERO

    @field:Element(name = "vca")
    var initialCredit = BigDecimal.ZERO

    @field:Element(name = "vdp", required = false)
    var percentage = 0

    /**
     * Parsed again on every read, so each access returns a new Calendar.
     */
    val startTime: Calendar
        get() = parseTime(startTimeData)

    val endTime: Calendar
        get() = parseTime(endTimeData)

    /**
     * SimpleDateFormat.parse throws ParseException when the text does not match the pattern,
     * including the empty default.
     */
    private fun parseTime(time: String): Calendar {
        val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val date = formatter.parse(time)
        // Only the parsed instant is copied; the Calendar uses the default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date!!.time
        return calendar
    }
}
