/*
 * View binding for activity_about_us: it finds each required child by id once and keeps it in a
 * public final field. inflate creates the layout and hands its root to bind. bind looks up each id
 * in order and throws naming the first one that is missing, so a field is never null. The title
 * bar is an include, so its own binding is built from the included root.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for activity_about_us: the title bar include and the app name, version, channel and tips
 * texts.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * This is the layout's root, returned by getRoot. bind casts it to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView abountApp2;

    /**
     * This holds the included title bar's binding, not a raw view, so its children are reached
     * through its own fields.
     */
    @NonNull
    public final IncludeActivityTitleBackBinding aboutUsInclude;

    @NonNull
    public final TextView settingChannel;

    @NonNull
    public final TextView tvAppTips;

    @NonNull
    public final TextView tvAppVersion;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView abountApp2,
            @NonNull IncludeActivityTitleBackBinding aboutUsInclude,
            @NonNull TextView settingChannel, @NonNull TextView tvAppTips,
            @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.abountApp2 = abountApp2;
        this.aboutUsInclude = aboutUsInclude;
        this.settingChannel = settingChannel;
        this.tvAppTips = tvAppTips;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets the right layout params. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, and the one-argument inflate always
            // passes null and false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block straight to the throw below. Only the path
        // where every view is found reaches the constructor.
        missingId: {
            id = R.id.abount_app_2;
            TextView abountApp2 = ViewBindings.findChildViewById(rootView, id);
            if (abountApp2 == null) {
                break missingId;
            }

            id = R.id.about_us_include;
            View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsInclude == null) {
                break missingId;
            }
            // The included root is bound by its own binding, which in turn finds the title bar's
            // children.
            IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

            id = R.id.setting_channel;
            TextView settingChannel = ViewBindings.findChildViewById(rootView, id);
            if (settingChannel == null) {
                break missingId;
            }

            id = R.id.tv_app_tips;
            TextView tvAppTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAppTips == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((LinearLayout) rootView, abountApp2,
                    binding_aboutUsInclude, settingChannel, tvAppTips, tvAppVersion);
        }
        // Turns the id into its resource name, such as package:id/tv_app_tips, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
