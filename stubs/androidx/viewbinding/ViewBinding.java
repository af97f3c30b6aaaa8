// Stands in for androidx.viewbinding.ViewBinding (view-binding runtime, not served): the type
// every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
