/*
 * Holds typed references to the RelativeLayout root of one fragment layout and to eleven of its
 * child views, so callers reach them without repeated lookups. inflate creates the view tree from
 * a layout resource and hands its root to bind. bind looks up each child by ID in a fixed order
 * and stops at the first one absent, reporting that ID by resource name in a NullPointerException.
 * An instance is built only after all eleven lookups succeed, so every public field is non-null.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;

public final class FragmentHomeDp2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragmentHomeDp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull ImageView collectImg,
      @NonNull RelativeLayout collectRl, @NonNull TextView collectTv, @NonNull Button detailButton,
      @NonNull FrameLayout flContainer, @NonNull VSwipeRefreshLayout swipeRefresh,
      @NonNull TitleView titleViewTop, @NonNull RecyclerView videoRecyclerview,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.detailButton = detailButton;
    this.flContainer = flContainer;
    this.swipeRefresh = swipeRefresh;
    this.titleViewTop = titleViewTop;
    this.videoRecyclerview = videoRecyclerview;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view passed to bind, cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is still used to build the root's
    // layout params, and attaching happens below only when asked.
    View root = inflater.inflate(2131493041, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDp2Binding bind(@NonNull View rootView) {
    // Holds the ID under test, so after a break it still names the view that was not found.
    int id;
    // Any break leaves this labeled block before the constructor call and falls through to the
    // exception below.
    missingId: {
      id = 2131296361;
      // Each lookup searches the root's child views for the ID; a null result ends the whole bind.
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = 2131296362;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
        break missingId;
      }

      id = 2131296549;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = 2131296551;
      RelativeLayout collectRl = ViewBindings.findChildViewById(rootView, id);
      if (collectRl == null) {
        break missingId;
      }

      id = 2131296553;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = 2131296774;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = 2131296852;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = 2131298823;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131298926;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = 2131299658;
      RecyclerView videoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      id = 2131299662;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast with ClassCastException
      // even if every child was found.
      return new FragmentHomeDp2Binding((RelativeLayout) rootView, allImg, allNumRl, collectImg,
          collectRl, collectTv, detailButton, flContainer, swipeRefresh, titleViewTop,
          videoRecyclerview, videoTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
