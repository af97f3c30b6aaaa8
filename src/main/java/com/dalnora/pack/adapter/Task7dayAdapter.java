/*
 * Renders daily check-in cells whose look depends on the cell's position, on sign_in_days (days
 * already signed) and on the is_sign_in flag. Position 6 is treated as the final cell, with its
 * own background, margins and an invisible icon. Cells before sign_in_days show a claimed state;
 * later cells show the amount from the list. When is_sign_in is false, the cell at sign_in_days is
 * highlighted. A final check hides the amount texts of any cell whose amount is zero or less. Both
 * state fields are set in the constructor, so a new state needs a new adapter or direct writes to
 * the public fields.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.PopItem7dayBinding;

import java.util.ArrayList;
import java.util.List;

public class Task7dayAdapter extends DataBoundAdapter<PopItem7dayBinding> {

    public View view;
    public List<SignBean.DataDTO.SignInListDTO> mList = new ArrayList<>();
    /**
     * Count of days already signed, compared against the zero-based position. With 3, positions 0
     * to 2 show as claimed.
     */
    public int sign_in_days;
    /**
     * Combined with sign_in_days to choose one of three styling branches in bindItem.
     */
    public boolean is_sign_in;
    Task7dayClickListener iClickService;


    public Task7dayAdapter(List<SignBean.DataDTO.SignInListDTO> mList, int sign_in_days, boolean is_sign_in) {
        super(R.layout.pop_item_7day);
        this.mList = mList;
        this.sign_in_days = sign_in_days;
        this.is_sign_in = is_sign_in;
    }

    @Override
    public void bindItem(DataBoundViewHolder<PopItem7dayBinding> holder, int position) {

        // The title uses the day number stored in the entry, not position + 1.
        holder.binding.textTitle.setText("第" + mList.get(position).getSign_in_days() + "天");

        // Hidden by default; only the unclaimed and highlighted branches make it visible again.
        holder.binding.textMoeny2.setVisibility(View.GONE);
        // Position 6 is the seventh cell. It gets the sign_7day_8 background, a 65dp right margin
        // on the amount, and 7dp top and 75dp right margins on the title.
        if (position == 6) {
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_8));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.textMoeny.getLayoutParams();
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(65), 0);
            holder.binding.textMoeny.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.binding.textTitle.getLayoutParams();
            layoutParams2.setMargins(0, SizeUtils.dp2px(7), SizeUtils.dp2px(75), 0);
            holder.binding.textTitle.setLayoutParams(layoutParams2);

            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.binding.imageRed.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.imageRed.setVisibility(View.VISIBLE);
        }

        // With is_sign_in set and zero days, every cell is styled as claimed, including cells past
        // the count. The seventh cell gets its sign_7day_8 background back because the line above
        // cleared it.
        if (is_sign_in && sign_in_days == 0) {
            holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#E3D8CF"));
            holder.binding.textMoeny.setTextColor(Color.parseColor("#9F7368"));
            holder.binding.imageRed.setImageResource(R.drawable.signed_icon);//已领取图标
            holder.binding.textMoeny.setText("已领取");
            holder.binding.textMoeny.setTextSize(12);
            holder.binding.textMoeny2.setTextColor(Color.parseColor("#712F23"));
            holder.binding.textMoeny2.setVisibility(View.GONE);
            holder.binding.layoutBg.setBackground(null);
            holder.binding.textTitle.setTextColor(Color.parseColor("#9F7368"));
            if (position == 6) {
                holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_8));
                holder.binding.textTitle.setTextColor(Color.parseColor("#9F7368"));
            }
        } else if (is_sign_in) {
            if (position < sign_in_days) {
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#E3D8CF"));
                holder.binding.textMoeny.setTextColor(Color.parseColor("#9F7368"));
                holder.binding.imageRed.setImageResource(R.drawable.signed_icon);
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textMoeny.setTextSize(12);
                holder.binding.textMoeny2.setTextColor(Color.parseColor("#712F23"));
                holder.binding.textMoeny2.setVisibility(View.GONE);
                holder.binding.layoutBg.setBackground(null);
                holder.binding.textTitle.setTextColor(Color.parseColor("#9F7368"));
            } else {
                if (position == 6) {

                } else {
                    holder.binding.imageRed.setImageResource(R.drawable.sign_7day_red);
                    holder.binding.textMoeny.setTextColor(Color.parseColor("#E03E33"));
                    holder.binding.textMoeny.setText(String.valueOf(mList.get(position).getAmount()));
                    holder.binding.textMoeny2.setVisibility(View.VISIBLE);
                    holder.binding.textMoeny.setTextSize(16);
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_bg));
                    holder.binding.textMoeny2.setTextColor(Color.parseColor("#E03E33"));
                    holder.binding.textTitle.setTextColor(Color.parseColor("#712F23"));
                }
            }
        } else {

            // Without is_sign_in, cells before the count show as claimed, the cell at the count is
            // highlighted, and later cells show their amount in red.
            if (position < sign_in_days) {
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#E3D8CF"));
                holder.binding.textMoeny.setTextColor(Color.parseColor("#9F7368"));
                holder.binding.imageRed.setImageResource(R.drawable.signed_icon);
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textMoeny.setTextSize(12);
                holder.binding.textMoeny2.setTextColor(Color.parseColor("#712F23"));
                holder.binding.textMoeny2.setVisibility(View.GONE);
                holder.binding.layoutBg.setBackground(null);
                holder.binding.textTitle.setTextColor(Color.parseColor("#9F7368"));
            } else if (sign_in_days == position) {
                holder.binding.imageRed.setImageResource(R.drawable.sign_7day_red);
                holder.binding.textMoeny.setTextColor(Color.parseColor("#FBEFDD"));
                holder.binding.textMoeny.setText(String.valueOf(mList.get(position).getAmount()));
                holder.binding.textMoeny2.setVisibility(View.VISIBLE);
                holder.binding.textMoeny.setTextSize(16);
                holder.binding.textMoeny2.setTextColor(Color.parseColor("#FBEFDD"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#FFFFFF"));
                // sign_in_days equals position in this branch, so this reads the same entry that
                // is being bound.
                if (mList.get(this.sign_in_days).getSign_in_days() == 7) {
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_bg3));
                    holder.binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_bg2));
                }
            } else {
                // Position 6 keeps the background, margins and invisible icon set by the earlier
                // position-6 block.
                if (position == 6) {

                } else {
                    holder.binding.imageRed.setImageResource(R.drawable.sign_7day_red);
                    holder.binding.textMoeny.setTextColor(Color.parseColor("#E03E33"));
                    holder.binding.textMoeny.setText(String.valueOf(mList.get(position).getAmount()));
                    holder.binding.textMoeny2.setVisibility(View.VISIBLE);
                    holder.binding.textMoeny.setTextSize(16);
                    holder.binding.layoutBg.setBackground(holder.binding.layoutBg.getContext().getDrawable(R.drawable.sign_7day_bg));
                    holder.binding.textMoeny2.setTextColor(Color.parseColor("#E03E33"));
                    holder.binding.textTitle.setTextColor(Color.parseColor("#712F23"));
                }
            }
        }

        // Runs after every branch and overrides it. For example, an amount of 0 hides textMoeny
        // even on a claimed cell that was just set to "已领取".
        try {
            if (mList.get(position).getAmount() <= 0) {
                holder.binding.textMoeny.setVisibility(View.GONE);
                holder.binding.textMoeny2.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(Task7dayClickListener iClickService) {
    }

    public interface Task7dayClickListener {

    }
}
