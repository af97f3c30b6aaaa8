/*
 * Lists reward tasks with a description, a reward text, a now/need counter and a progress bar.
 * Each row's button is styled from the task's status code. Pressing the button, not the row, hands
 * the task object to the TaskFuliClickListener set through setOnClickListener. The divider is
 * hidden under the last row.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ItemFuliLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskFuliAdapter extends DataBoundAdapter<ItemFuliLayoutBinding> {

    public View view;
    public List<SignBean.DataDTO.TaskListDTO> mList = new ArrayList<>();
    TaskFuliClickListener iClickService;


    public TaskFuliAdapter(List<SignBean.DataDTO.TaskListDTO> mList) {
        super(R.layout.item_fuli_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemFuliLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getDesc());
        // The reward value is concatenated with a currency suffix, so a reward of 0.5 becomes
        // "0.5元".
        holder.binding.textRedDes2.setText(mList.get(position).getShow_reward() + "元");
        // The counter reads "(now/need)", so 3 of 5 gives "(3/5)".
        holder.binding.textTitle2.setText("(" + mList.get(position).getNow_count() + "/" + mList.get(position).getNeed_count() + ")");

        try {
            // Progress is treated as a fraction, scaled to a percent and truncated, so 0.456
            // becomes 45. If an exception is thrown here, the bar keeps the value it had before.
            holder.binding.taskProgress.setProgress((int) (mList.get(position).getProcess() * 100));
        } catch (Exception ignored) {

        }

        // Status 0 shows a white "去完成" button, 1 a white "立即领取" button, and 2 a grey "已领取" button.
        // Any other code leaves the button as it was styled on its previous bind.
        switch (mList.get(position).getStatus()) {
            case 0:
                holder.binding.btnLinqu.setText("去完成");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.task_jindu_bg5));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                holder.binding.btnLinqu.setText("立即领取");
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.task_jindu_bg4));
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case 2:
                holder.binding.btnLinqu.setText("已领取");
                holder.binding.btnLinqu.setTextColor(Color.parseColor("#A1A1A1"));
                holder.binding.btnLinqu.setBackground(holder.binding.textTitle2.getResources().getDrawable(R.drawable.task_jindu_bg2));
                break;
        }

        holder.binding.btnLinqu.setOnClickListener(v -> {
            iClickService.onItemClick(mList.get(position));
        });

        // Reset to visible first, because this holder may have been bound to the last row before.
        holder.binding.viewLine1.setVisibility(View.VISIBLE);
        // With five tasks, only position 4 hides its divider. INVISIBLE keeps the row's spacing.
        if (position == mList.size() - 1) {
            holder.binding.viewLine1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(TaskFuliClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public interface TaskFuliClickListener {
        void onItemClick(SignBean.DataDTO.TaskListDTO signInListDTO);
    }
}
