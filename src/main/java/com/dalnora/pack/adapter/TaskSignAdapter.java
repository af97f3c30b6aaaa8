/*
 * Shows time-limited reward slots, each with a title, a begin-end time range, and a status-driven
 * look covering the claimed, amount, claim-label and timed-out states. Only the first row shows
 * view12, and only status 3 shows viewZuigao. A tap on any row passes its entry to the
 * TaskSignClickListener set through setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ItemSignInLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskSignAdapter extends DataBoundAdapter<ItemSignInLayoutBinding> {

    public View view;
    public List<SignBean.DataDTO.LimitRewardInfoDTO> mList = new ArrayList<>();
    TaskSignClickListener iClickService;


    public TaskSignAdapter(List<SignBean.DataDTO.LimitRewardInfoDTO> mList) {
        super(R.layout.item_sign_in_layout);
        this.mList = mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemSignInLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // The times are joined with a hyphen exactly as supplied, so a begin of "10:00" and an end
        // of "12:00" give "10:00-12:00".
        holder.binding.textTime.setText(mList.get(position).getBegin_time() + "-" + mList.get(position).getEnd_time());
        // Hidden on every bind so that only the status-3 branch turns it on, and a holder reused
        // from a status-3 row does not keep it.
        holder.binding.viewZuigao.setVisibility(View.GONE);

        // view12 is visible at position 0 only, and is reset to GONE for every other position.
        if(position == 0){
            holder.binding.view12.setVisibility(View.VISIBLE);
        }else {
            holder.binding.view12.setVisibility(View.GONE);
        }

        // Status 1 shows a claimed mark, 2 shows the reward amount, 3 shows the amount plus a
        // claim label in place of the time, and 4 shows a timed-out mark. Any other code leaves
        // the holder's previous styling.
        switch (mList.get(position).getStatus()) {
            case 1:
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textMoeny.setBackground(null);
                holder.binding.textMoeny.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.imageRed.setImageResource(R.drawable.signed_icon);
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFBF5"));
                // Color.parseColor reads eight hex digits as alpha followed by RGB, so the leading
                // 80 draws the time text at about half opacity.
                holder.binding.textTime.setTextColor(Color.parseColor("#80AE6A00"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.textMoeny1.setVisibility(View.GONE);
                holder.binding.textTime.setVisibility(View.VISIBLE);

                break;
            case 2:
                holder.binding.imageRed.setImageResource(R.drawable.sign_7day_red);
                holder.binding.textMoeny.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFBF5"));
                holder.binding.textTime.setTextColor(Color.parseColor("#80AE6A00"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.textMoeny.setText(mList.get(position).getShow_reward() + "元");

                holder.binding.textMoeny1.setVisibility(View.GONE);
                holder.binding.textTime.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.binding.textMoeny.setText(mList.get(position).getShow_reward() + "元");
                holder.binding.textMoeny.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.imageRed.setImageResource(R.drawable.sign_7day_red);
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFBF5"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#AE6A00"));
                holder.binding.textTime.setTextColor(Color.parseColor("#80FFFFFF"));

                // The claim label repeats the reward, so a reward of 2 gives "领取2元". The time
                // range is hidden in its place.
                holder.binding.textMoeny1.setText("领取" + mList.get(position).getShow_reward() + "元");
                holder.binding.textMoeny1.setVisibility(View.VISIBLE);
                holder.binding.textTime.setVisibility(View.GONE);

                holder.binding.viewZuigao.setVisibility(View.VISIBLE);

                break;
            case 4:
                //已超时
                holder.binding.textMoeny.setText("已超时");
                holder.binding.textMoeny.setBackground(null);
                // The 66 alpha prefix dims the timed-out text and title relative to the other
                // states.
                holder.binding.textMoeny.setTextColor(Color.parseColor("#66482D00"));
                holder.binding.imageRed.setImageResource(R.drawable.signed_4_icon);
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#F5DFBA"));
                holder.binding.textTime.setTextColor(Color.parseColor("#66482D00"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#66482D00"));
                holder.binding.textTime.setVisibility(View.VISIBLE);
                holder.binding.textMoeny1.setVisibility(View.GONE);
                break;
        }

        // Fires for every status, including claimed and timed-out rows, and passes the entry at
        // the position captured when the row was bound.
        holder.binding.getRoot().setOnClickListener(v -> iClickService.onItemClick(mList.get(position)));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(TaskSignClickListener iClickService) {
        this.iClickService = iClickService;
    }

    public interface TaskSignClickListener {
        void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO signInListDTO);
    }

}
