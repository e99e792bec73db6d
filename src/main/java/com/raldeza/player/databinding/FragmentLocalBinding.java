/*
 * Inflates the fragment_local layout, or wraps one already inflated, and keeps final references to
 * seven required child views so callers skip repeated id lookups. Both inflate overloads funnel
 * into bind, the one place that checks each id and calls the private constructor. A layout missing
 * any listed id makes bind throw rather than return a partial binding.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout noPermissionLayout;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private so that every instance comes from bind, which has already rejected null views.
   */
  private FragmentLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout noPermissionLayout, @NonNull LinearLayout scanLayout,
      @NonNull DslTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvRequest,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.noPermissionLayout = noPermissionLayout;
    this.scanLayout = scanLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRequest = tvRequest;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned root is the layout itself, not the parent.
    // Attaching is done by hand below, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // both scanLayout and toolbar are absent, the check order means scanLayout is the one
    // reported.
    int id;
    missingId: {
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.noPermissionLayout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLocalBinding((ConstraintLayout) rootView, ivSetting, noPermissionLayout,
          scanLayout, tabLayout, toolbar, tvRequest, viewpager2);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
