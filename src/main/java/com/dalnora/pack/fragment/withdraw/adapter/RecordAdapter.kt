/*
 * Shows withdrawal records in a RecyclerView with two row layouts chosen by each record's status.
 * getItemViewType maps a status to a view type, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder passes the position to that type's handler. The handler casts
 * the holder back and fills its views from the record at that position. The list is only read by
 * position and is never changed here.
 */
package com.dalnora.pack.fragment.withdraw.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.lorbeza.akjc.R
import com.lorbeza.akjc.databinding.WithdrawRecordItem1Binding
import com.lorbeza.akjc.databinding.WithdrawRecordItem2Binding

class RecordAdapter(private val mContext: Context, private val recordEntityList: List<RecordEntity>) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 1 (status 0) gets the checking layout, and any other type gets the normal one.
        // Bindings are inflated without the parent, so the XML root's layout_* attributes are not
        // applied to the row.
        return if (viewType == 1) {
            val binding = WithdrawRecordItem1Binding.inflate(LayoutInflater.from(mContext))
            val holder = CheckingItemHolder(binding.root, binding)
            holder
        } else {
            val binding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            val holder = NormalItemHolder(binding.root, binding)
            holder
        }
    }

    override fun getItemCount(): Int {
        return recordEntityList.size
    }

    // Records with status 0 use the checking layout (type 1), all others the normal one (type 0)
    override fun getItemViewType(position: Int): Int {
        return if (recordEntityList[position].status == 0) 1 else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> handleNormalRecord(holder, position)
            else -> handleCheckingRecord(holder, position)
        }
    }

    private fun handleNormalRecord(holder: ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder builds a NormalItemHolder for every type
        // other than 1; changing one mapping without the other would throw ClassCastException
        // here.
        val nHolder = holder as NormalItemHolder
        val data = recordEntityList[position]
        nHolder.binding.tvWithdrawTitle.text = data.title
        // Only non-zero statuses reach here. A status of 1 gets the success icon, and any other
        // value, such as 2 or -1, gets the error icon.
        if (data.status == 1){
            nHolder.binding.withdrawStatusIv.setBackgroundResource(R.drawable.withdraw_success)
        }else{
            nHolder.binding.withdrawStatusIv.setBackgroundResource(R.drawable.withdraw_error)
        }
        nHolder.binding.tvWithdrawTime.text = data.withdraw_time
        // withdraw_num is joined as text, so "10" shows as "10元".
        nHolder.binding.tvWithdrawCount.text = data.withdraw_num + "元"
        // TextUtils.isEmpty treats null and "" alike. The row is set back to VISIBLE otherwise
        // because a recycled row may still be hidden from an earlier record.
        if (TextUtils.isEmpty(data.tip)) {
            nHolder.binding.layoutTips.visibility = View.GONE
        } else {
            nHolder.binding.layoutTips.visibility = View.VISIBLE
            nHolder.binding.tvWithdrawTip.text = data.tip
        }
    }

    private fun handleCheckingRecord(holder: ViewHolder, position: Int) {
        val cHolder = holder as CheckingItemHolder
        val data = recordEntityList[position]
        cHolder.binding.tvWithdrawStatus.text = data.desc
        cHolder.binding.tvWithdrawType.text = data.title
        cHolder.binding.tvWithdrawNum.text = data.withdraw_num + "元"
        cHolder.binding.tvWithdrawTime.text = data.withdraw_time
    }

    class NormalItemHolder(itemView: View, var binding: WithdrawRecordItem2Binding) : ViewHolder(itemView)
    class CheckingItemHolder(itemView: View, var binding: WithdrawRecordItem1Binding) : ViewHolder(itemView)

}
