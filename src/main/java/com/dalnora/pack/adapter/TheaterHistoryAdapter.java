/*
 * A plain RecyclerView adapter over the history list. Each holder looks up its cover, title and
 * "more" view once. Binding loads the cover, sets the title and wires the cover click to the
 * listener with the item. Only the last position shows the "more" view, whose click asks the
 * listener to open the full history.
 */
package com.dalnora.pack.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.lorbeza.akjc.R;

import java.util.List;

import common.ImageLoader;

/**
 * The theater's "recently watched" strip: one card per drama; the last card also carries the
 * "more" button that opens the whole history.
 */
public class TheaterHistoryAdapter extends RecyclerView.Adapter<TheaterHistoryAdapter.Holder> {

    private final List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList;
    private HistoryClickListener listener;

    public TheaterHistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theater_top_history_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item = mList.get(position);
        ImageLoader.ImageLoadHelper.loadImage(holder.cover.getContext(), item.getCover_image(), holder.cover, -1, -1);
        holder.title.setText(item.getTitle());
        // listener is read at click time, so setOnClickListener must have been called before the
        // first tap.
        holder.cover.setOnClickListener(v -> listener.onItemClick(item));
        // With 5 items only position 4 shows it. Visibility is set on every bind because holders
        // are reused: one that showed the last item may later show position 0.
        holder.more.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
        holder.more.setOnClickListener(v -> listener.onMoreClick());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(HistoryClickListener listener) {
        this.listener = listener;
    }

    public interface HistoryClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item);

        void onMoreClick();
    }

    /**
     * Caches the three child views so that binding does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final View more;

        Holder(View itemView) {
            super(itemView);
            // These ids have to exist in item_theater_top_history_layout, or the fields end up
            // null.
            cover = itemView.findViewById(R.id.image_tehater);
            title = itemView.findViewById(R.id.text_title);
            more = itemView.findViewById(R.id.card_more);
        }
    }
}
