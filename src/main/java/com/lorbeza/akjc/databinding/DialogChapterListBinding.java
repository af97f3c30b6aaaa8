/*
 * Wraps the dialog_chapter_list layout, whose RelativeLayout root also serves as the
 * dialogChapterRl field, and finds the RecyclerView inside it. bind performs one id lookup and
 * throws naming grid_recycler if that lookup fails.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

public final class DialogChapterListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogChapterRl;

    @NonNull
    public final RecyclerView gridRecycler;

    private DialogChapterListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogChapterRl, @NonNull RecyclerView gridRecycler) {
        this.rootView = rootView;
        this.dialogChapterRl = dialogChapterRl;
        this.gridRecycler = gridRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChapterListBinding bind(@NonNull View rootView) {
        int id;
        // No lookup is done for dialogChapterRl because findChildViewById only searches the root's
        // children and would not return the root itself. id is assigned before the only break, so
        // the error path always reads R.id.grid_recycler.
        missingId: {
            // The root layout itself is the dialogChapterRl view
            RelativeLayout dialogChapterRl = (RelativeLayout) rootView;

            id = R.id.grid_recycler;
            RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gridRecycler == null) {
                break missingId;
            }

            // rootView and dialogChapterRl are the same object, so getRoot() and dialogChapterRl
            // refer to one view. The root was already cast above, so a root that is not a
            // RelativeLayout fails with ClassCastException before any lookup.
            return new DialogChapterListBinding((RelativeLayout) rootView, dialogChapterRl,
                    gridRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
