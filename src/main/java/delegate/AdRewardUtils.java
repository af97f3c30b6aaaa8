package delegate;

import android.view.View;

/**
 * The row holder a delegate fills: finds the row's views by id.
 */
public class AdRewardUtils {

    private final View itemView;

    public AdRewardUtils(View itemView) {
        this.itemView = itemView;
    }

    public View findView(int id) {
        return itemView.findViewById(id);
    }
}
