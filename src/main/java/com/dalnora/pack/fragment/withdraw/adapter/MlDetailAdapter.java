/*
 * Lists a chapter total fixed at construction as ranges of up to 100 chapters, one row per range,
 * each labeled with its first and last chapter number.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbeza.akjc.databinding.ItemConTvBinding;

public class MlDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MlDetailAdapter";

    private final Context mContext;
    /**
     * Fixed at construction; both the row count and every label are derived from it, so a
     * different total needs a new adapter.
     */
    private final int totalChapterNum;
    private MlDetailAdapter.OnItemClickListener listener;

    public MlDetailAdapter(Context mContext, int totalChapterNum) {
        this.mContext = mContext;
        this.totalChapterNum = totalChapterNum;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConTvBinding binding = ItemConTvBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Each row wraps an ItemConTvBinding in this adapter's ViewHolder, which handleType casts
        // back to reach the text view.
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // Ceiling division by 100: 250 gives 2 full blocks plus a remainder of 50, so 3 rows; 200
        // gives 2 rows and 0 gives none.
        int remainder = totalChapterNum % 100;
        int size = totalChapterNum / 100;
        if (remainder != 0) {
            size = size + 1;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        handleType(viewHolder, pos);
    }

    private void handleType(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Row pos covers pos*100+1 up to the smaller of (pos+1)*100 and the total, so with 250
        // chapters row 2 shows "201-250".
        int s = (pos + 1) * 100;
        int e = Math.min(s, totalChapterNum);
        viewHolder.binding.itemTv.setText((pos * 100 + 1) + "-" + e);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemConTvBinding binding;

        public ViewHolder(@NonNull View itemView, ItemConTvBinding binding) {
            super(itemView);
            this.binding = binding;
            binding.itemTv.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (listener != null) {

                }
            });
        }
    }

    public interface OnItemClickListener {

    }

    public void setOnItemClickListener(final MlDetailAdapter.OnItemClickListener listener) {
    }
}
