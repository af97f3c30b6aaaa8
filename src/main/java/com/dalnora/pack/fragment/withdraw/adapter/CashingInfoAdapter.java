/*
 * Shows one row per entry of a withdrawal option list, styling the row at selectedIdx as selected
 * and every other row as unselected. Each bind picks colors and a background from the selection
 * state, sets the left text from the entry's id and reading level, and shows the entry's cash
 * times 100 with a percent sign as the title. A tap on a row only reports its position to the
 * registered listener. The selection moves only when the caller then calls setSelectedIdx, which
 * rebinds every row.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.CashingItemBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CashingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CashingInfoAdapter";

    private final Context mContext;
    /**
     * The caller's list is kept by reference, so changes made to it show only after a notify call
     * on this adapter.
     */
    private final ArrayList<ExtraCashEntity.DataDTO.InfoDTO> withdrawItemData;
    private OnItemClickListener listener;
    /**
     * Starts at 0, so the first row is styled as selected before any call; a value outside
     * 0..size-1 leaves every row unselected.
     */
    private int selectedIdx = 0;

    public CashingInfoAdapter(Context mContext, ArrayList<ExtraCashEntity.DataDTO.InfoDTO> withdrawItemData) {
        this.mContext = mContext;
        this.withdrawItemData = withdrawItemData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CashingItemBinding binding = CashingItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public void setSelectedIdx(int selectedIdx) {
        this.selectedIdx = selectedIdx;
        // A full rebind repaints both the old and the new selected row, because the old index is
        // not kept anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so handleType never reads from it.
        return withdrawItemData == null ? 0 : withdrawItemData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        handleType(viewHolder, pos);
    }

    private void handleType(RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        ExtraCashEntity.DataDTO.InfoDTO infoDTO = withdrawItemData.get(pos);
        boolean select = selectedIdx == pos;
        if (select) {
            viewHolder.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#24CA21"));
            viewHolder.binding.cashItemRoot.setBackgroundResource(R.drawable.bg_round_gree);
            viewHolder.binding.cashingItemNewLeft.setTextColor(Color.parseColor("#24CA21"));
        } else {
            viewHolder.binding.txtCashingItemTitle.setTextColor(Color.parseColor("#732F22"));
            viewHolder.binding.cashItemRoot.setBackgroundResource(R.drawable.bg_round_white3);
            viewHolder.binding.cashingItemNewLeft.setTextColor(Color.parseColor("#E03E33"));
        }
        // Calling equals on the literal keeps a null id out of this branch; for id "1" the left
        // text is recolored to match the title's selected or unselected color and gets a fixed
        // label.
        if ("1".equals(infoDTO.getId())) {
            if (!select) {
                viewHolder.binding.cashingItemNewLeft.setTextColor(Color.parseColor("#732F22"));
            } else {
                viewHolder.binding.cashingItemNewLeft.setTextColor(Color.parseColor("#24CA21"));
            }
            viewHolder.binding.cashingItemNewLeft.setText("无提现门槛");
        } else {
            // Other ids hide the icon and show the reading level, so level 3 gives "追剧等级3级".
            viewHolder.binding.cashingItemNewIv.setVisibility(View.GONE);
            viewHolder.binding.cashingItemNewLeft.setVisibility(View.VISIBLE);
            viewHolder.binding.cashingItemNewLeft.setText("追剧等级" + infoDTO.getLimit_reading_level()
             + "级");
        }
        // For example, cash 0.5 gives "50" and is shown as "50%". Cash 0.123 gives "12.3" and
        // stays as it is.
        String desc = new BigDecimal(String.valueOf(infoDTO.getCash())).movePointRight(2).toPlainString();
        // The last two characters are cut only when the text ends with ".0".
        int dotIndex = desc.lastIndexOf(".0");
        // The position check keeps a ".0" that appears earlier in the text: for "10.05" the match
        // sits at index 2 while length-2 is 3, so nothing is cut.
        if (dotIndex != -1 && dotIndex == desc.length() - 2) {
            desc = desc.substring(0, desc.length() - 2);
        }
        viewHolder.binding.txtCashingItemTitle.setText(desc + "%");
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public CashingItemBinding binding;

        public ViewHolder(@NonNull View itemView, CashingItemBinding binding) {
            super(itemView);
            this.binding = binding;
            // Only cashingItemRl takes taps; the listener field is read at tap time, so a listener
            // set after the row is created still gets them.
            binding.cashingItemRl.setOnClickListener(view -> {
                // The position is NO_POSITION (-1) while the row is being removed; such a click
                // is dropped.
                int pos = getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
}
