/*
 * Binds a layout with a LinearLayout root and a TextView with id tv_text, exposing both as fields.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, then call
 * bind. bind locates the text view and, if the view is missing, throws a NullPointerException
 * carrying the resource name of its id.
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

public final class JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself for bind, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.junk_cn_zenvevex_plugin_ui_zgwwkz25_activity_tqxcaa_0, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the missing-view case a single exit, and id records which lookup
    // failed.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails.
      return new JunkCnAkjcPluginUiZgwwkz25ActivityTqxcaa0Binding((LinearLayout) rootView, tvText);
    }
    // The numeric id is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
