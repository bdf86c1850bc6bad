/*
 * Binds the overview XML response through Simple XML. Inline item elements each carry a card id, a
 * notification text and optional daily and monthly allowances, each with a limit, a balance and an
 * availability flag. All bindings are non-strict and optional, so absent tags keep the field
 * defaults.
 */
package com.telvinor.android.repositories.allowanceoverview.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "overview", strict = false)
class AllowanceDataModel : RequestResult() {
    /**
     * Item elements sit directly under overview with no wrapper; the list stays null when none
     * appear.
     */
    @field:ElementList(required = false, entry = "item", inline = true)
    var items: List<AllowanceDataItemDataModel>? = null

    @Root(name = "item", strict = false)
    class AllowanceDataItemDataModel {
        @field:Element(name = "allowances", required = false)
        var allowances: AllowancesDataModel? = null

        @field:Element(name = "cardId", required = false)
        var cardId: String? = null

        @field:Element(name = "notification", required = false)
        var notification: String = ""

        @Root(name = "allowances", strict = false)
        class AllowancesDataModel {
            @field:Element(name = "monthly", required = false)
            var monthlyAllowance: AllowanceDataModel? = null

            @field:Element(name = "daily", required = false)
            var dailyAllowance: AllowanceDataModel? = null
        }

        @Root(name = "allowances", strict = false)
        @NamespaceList(
            Namespace(reference = "daily", prefix = "daily"),
            Namespace(reference = "monthly", prefix = "monthly"),
        )
        /**
         * Inside AllowanceDataItemDataModel this name shadows the outer response class, so the
         * monthly and daily fields resolve to this nested type.
         */
        class AllowanceDataModel {
            @field:Element(name = "limit", required = false)
            var limit: String = ""

            @field:Element(name = "balance", required = false)
            var balance: String = ""

            @field:Element(name = "isAvailable", required = false)
            private var _isAvailable: Int = 0

            /**
             * Only a parsed value of 1 counts as available; 0, which is the default when the tag
             * is missing, or any other number gives false.
             */
            val isAvailable: Boolean
                get() = _isAvailable == 1
        }
    }
}
