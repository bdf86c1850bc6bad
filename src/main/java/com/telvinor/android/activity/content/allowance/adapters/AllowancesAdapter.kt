/*
 * Shows a list of allowance UI models in a RecyclerView, one budget row per entry.
 * updateAllowances replaces the whole list and triggers a full rebind. getItemViewType returns a
 * layout resource id, which onCreateViewHolder inflates directly. Each holder looks up its views
 * once, and bind sets the texts, the enabled states and the progress.
 */
package com.telvinor.android.activity.content.allowance.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

class AllowancesAdapter :
    RecyclerView.Adapter<AllowancesAdapter.AllowanceItemViewHolder>() {

    /**
     * Backing list, changed only by updateAllowances. The elements are copied in, so later changes
     * to the caller's list are not shown.
     */
    private val allowanceList = ArrayList<AllowanceOverviewUiModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllowanceItemViewHolder {
        // viewType is the layout id from getItemViewType. attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return AllowanceItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllowanceItemViewHolder, position: Int) {
        if (allowanceList.isNotEmpty()) {
            holder.bind(allowanceList[position])
        }
    }

    override fun getItemCount(): Int = allowanceList.size

    fun updateAllowances(allowanceList: List<AllowanceOverviewUiModel>) {
        this.allowanceList.clear()
        this.allowanceList.addAll(allowanceList)
        // There is no diffing, so every visible row rebinds after each update.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position uses the same layout, so all holders are interchangeable.
        return R.layout.allowance_overview_budget_item
    }

    class AllowanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val allowanceProgressBar: ProgressBar =
            itemView.findViewById(R.id.allowanceProgress)
        private val allowanceLeft: TextView = itemView.findViewById(R.id.allowanceLeft)
        private val allowanceLeftTitle: TextView = itemView.findViewById(R.id.allowanceLeftTitle)
        private val allowanceTitle: TextView = itemView.findViewById(R.id.allowanceTitle)
        private val allowanceLimit: TextView = itemView.findViewById(R.id.allowanceLimit)

        fun bind(allowance: AllowanceOverviewUiModel) {
            allowanceLeft.text = allowance.balanceCurrency
            allowanceLeftTitle.text =
                TextProviderImpl.get(T.takeaway.takeaway_pay_overview.balance_left)
            allowanceLimit.text =
                "${TextProviderImpl.get(T.takeaway.takeaway_pay_overview.limit)}${allowance.limitCurrency}"
            // Any type other than DAILY or MONTHLY gets an empty title.
            allowanceTitle.text = when (allowance.type) {
                AllowanceType.DAILY -> {
                    TextProviderImpl.get(T.takeaway.takeaway_pay_overview.today_balance)
                }
                AllowanceType.MONTHLY -> {
                    TextProviderImpl.get(T.takeaway.takeaway_pay_overview.monthly_balance)
                }
                else -> ""
            }

            // The balance texts are dimmed when the allowance is unavailable or the balance is
            // zero. Title and limit depend only on availability.
            allowanceLeft.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceLeftTitle.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceTitle.isEnabled = allowance.isAvailable
            allowanceLimit.isEnabled = allowance.isAvailable

            // With limit 100 and balance 40, the bar is 40% full. An unavailable row zeroes
            // progress but keeps the max left over from a recycled binding.
            if (allowance.isAvailable) {
                allowanceProgressBar.max = allowance.limit
                allowanceProgressBar.progress = allowance.balance
            } else {
                allowanceProgressBar.progress = 0
            }
        }
    }
}
