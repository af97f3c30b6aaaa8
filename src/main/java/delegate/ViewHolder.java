/*
 * Wraps one row view; findView searches it and its descendants, returning null when no view has
 * the id.
 */
package delegate;

import android.view.View;

/**
 * The row holder a delegate fills: finds the row's views by id.
 */
public class ViewHolder {

    private final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }
}
