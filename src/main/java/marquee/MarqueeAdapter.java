/*
 * A list adapter that picks a delegate per row: getView tries the delegates in the order they were
 * added and lets the first match inflate and fill a fresh row.
 */
package marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import delegate.ViewHolder;
import delegate.AdapterDelegate;

/**
 * The rows of a marquee: each item is drawn by the first added delegate that takes it.
 */
public class MarqueeAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> items;
    private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

    public MarqueeAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty one; a given list is kept, not copied, so later changes to
        // it show after notifyDataSetChanged.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public MarqueeAdapter<T> addItemDelegate(AdapterDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        for (AdapterDelegate<T> delegate : delegates) {
            if (delegate.isForViewType(item, position)) {
                // convertView is never reused: every call inflates a new row from the delegate's
                // layout.
                View view = LayoutInflater.from(context).inflate(delegate.getLayoutId(), parent, false);
                delegate.convert(new ViewHolder(view), item, position);
                return view;
            }
        }
        // When no delegate matches, an empty View is returned so the list still gets a row.
        return new View(context);
    }
}
