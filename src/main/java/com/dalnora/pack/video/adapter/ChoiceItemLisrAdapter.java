/*
 * Feeds a RecyclerView with an optional full-width banner row followed by one cell per choice
 * drama, and opens PlayVideoActivity with the tapped drama. The banner row exists only while the
 * hot list held by bannerCreator is non-empty, so every choice position is shifted by hotRows().
 * Each bind of the banner gives its ViewPager a fresh PagerAdapter over that list. It also
 * restarts a self-reposting Runnable that steps the pages every TURN_MS while autoPlay is true.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.lorbeza.akjc.R;

import java.util.ArrayList;
import java.util.List;

import common.ImageLoader;

/**
 * The video tab's grid: the hot dramas as a banner across the top (turning by itself while
 * autoPlay is on), then the choice dramas two to a row. A tap opens the drama's player.
 */
public class ChoiceItemLisrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HOT = 0;
    private static final int TYPE_CHOICE = 1;
    /**
     * Delay in milliseconds between banner steps, used both for the first post in bind() and for
     * each repost in turn.
     */
    private static final long TURN_MS = 3000;
    private final Context context;
    /**
     * Backing list for the drama cells; the setters copy the given lists into it rather than
     * keeping them.
     */
    private final List<VideoPlayData> choiceList = new ArrayList<>();
    private final BannerCreator bannerCreator = new BannerCreator();
    /**
     * Read by the banner Runnable on each tick; turning it off ends the loop at the next tick, and
     * turning it back on does nothing until the banner row is bound again.
     */
    private boolean autoPlay = true;

    public ChoiceItemLisrAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all cells; notifyDataSetChanged rebinds every row, the banner included, which
     * restarts its timer.
     */
    public void setChoiceDataList(List<VideoPlayData> list) {
        choiceList.clear();
        choiceList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of dramas after the existing ones, so positions already shown keep
     * their data.
     */
    public void addChoiceDataList(List<VideoPlayData> list) {
        choiceList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Going from an empty to a non-empty hot list adds the banner row and moves every cell down by
     * one position, which is why a full data-set change is signalled.
     */
    public void setHotDataList(List<VideoPlayData> list) {
        bannerCreator.setVideoList(list);
        notifyDataSetChanged();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Number of banner rows, 1 when there are hot dramas and otherwise 0; every position mapping
     * goes through this.
     */
    private int hotRows() {
        return bannerCreator.videoList.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < hotRows() ? TYPE_HOT : TYPE_CHOICE;
    }

    @Override
    public int getItemCount() {
        // Example: 5 hot dramas and 6 choice dramas give 1 + 6 = 7 rows, since all hot dramas
        // share one banner row.
        return hotRows() + choiceList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed for a grid layout present at attach time; any other
        // layout manager keeps its own sizing.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The banner takes the full span count so it fills a whole row, while each
                    // drama cell takes one span; with a span count of 2 this gives two dramas per
                    // row under the banner.
                    return getItemViewType(position) == TYPE_HOT ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HOT) {
            return new HotHolder(inflater.inflate(R.layout.item_hot_view, parent, false));
        }
        return new ChoiceHolder(inflater.inflate(R.layout.item_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotHolder) {
            ((HotHolder) holder).bind();
            return;
        }
        ChoiceHolder row = (ChoiceHolder) holder;
        // Subtracting hotRows turns an adapter position into a list index: with a banner, position
        // 1 reads choiceList[0]; without one, position 0 does.
        VideoPlayData data = choiceList.get(position - hotRows());
        row.title.setText(data.getTitle());
        row.count.setText("已完结 共" + data.getTotal() + "集");
        // Html.fromHtml renders the packet count inside a font tag, so only the number and its
        // word take the set colour and the rest stays plain.
        row.red.setText(Html.fromHtml("<font color = '#FF2E16'>" + data.getRed_count() + "个红包</font>待领取"));
        ImageLoader.load(row.cover, data.getCover_image(), 20, 0);
        // The lambda captures this row's data object, so the intent carries the drama bound here;
        // it goes under the key videoData and is started from the adapter's context.
        row.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PlayVideoActivity.class);
            intent.putExtra("videoData", data);
            context.startActivity(intent);
        });
    }

    /**
     * Inner rather than static because its pager adapter and Runnable read bannerCreator, autoPlay
     * and TURN_MS of the enclosing adapter.
     */
    private class HotHolder extends RecyclerView.ViewHolder {
        final ViewPager banner;
        /**
         * Each tick steps the pager and schedules the next one; the chain ends once autoPlay is
         * false, the pager has no adapter, or there is at most one page.
         */
        final Runnable turn = new Runnable() {
            @Override
            public void run() {
                PagerAdapter pages = banner.getAdapter();
                if (autoPlay && pages != null && pages.getCount() > 1) {
                    // The modulo wraps the last page back to the first: with 4 pages, page 3 moves
                    // to (3 + 1) % 4 = 0.
                    banner.setCurrentItem((banner.getCurrentItem() + 1) % pages.getCount());
                    banner.postDelayed(this, TURN_MS);
                }
            }
        };

        HotHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.video_banner);
        }

        void bind() {
            // A new PagerAdapter on each bind makes the pager rebuild its pages; getCount reads
            // the hot list directly, not a copy.
            banner.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return bannerCreator.videoList.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // instantiateItem returns the page view itself as its key, so a view matches
                    // its key by identity.
                    return view == object;
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Page views are built by bannerCreator for the position and added to the
                    // container here; destroyItem removes the same view.
                    View page = bannerCreator.createView(container.getContext(), position, this);
                    container.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }
            });
            // Dropping any pending tick before posting a new one keeps a single chain per pager;
            // otherwise every rebind would add another chain and the pages would turn faster.
            banner.removeCallbacks(turn);
            banner.postDelayed(turn, TURN_MS);
        }
    }

    private static class ChoiceHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView count;
        final TextView red;

        ChoiceHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.choice_img);
            title = itemView.findViewById(R.id.choice_title);
            count = itemView.findViewById(R.id.choice_count);
            red = itemView.findViewById(R.id.red_tv);
        }
    }
}
