/*
 * Holds typed references to every view in the activity_play_quality layout, so callers reach them
 * through fields instead of looking each one up by id. Callers either inflate the layout through
 * one of the two inflate overloads or hand an already built root to bind. Both paths end in bind,
 * which resolves each required child and only then calls the private constructor. Every reference
 * is final and is set once, so the object reflects the view tree as it stood when bind ran. A
 * missing child makes bind throw rather than return a partly filled binding.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlayQualityBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is filled from the child with the matching id and can
   * never be null after construction, because bind null-checks each lookup before it calls the
   * constructor.
   */
  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final ImageView suggest3;

  @NonNull
  public final ImageView suggest4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ShapeConstraintLayout wifiHigh;

  @NonNull
  public final ShapeConstraintLayout wifiStandard;

  /**
   * Private so that the only way in is through bind, which guarantees that every argument passed
   * here has already been found and is non-null.
   */
  private ActivityPlayQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cellularHigh, @NonNull ShapeConstraintLayout cellularStandard,
      @NonNull ImageView ivBack, @NonNull ImageView suggest1, @NonNull ImageView suggest2,
      @NonNull ImageView suggest3, @NonNull ImageView suggest4, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvCellular, @NonNull TextView tvWifi,
      @NonNull ShapeConstraintLayout wifiHigh, @NonNull ShapeConstraintLayout wifiStandard) {
    this.rootView = rootView;
    this.cellularHigh = cellularHigh;
    this.cellularStandard = cellularStandard;
    this.ivBack = ivBack;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.suggest3 = suggest3;
    this.suggest4 = suggest4;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCellular = tvCellular;
    this.tvWifi = tvWifi;
    this.wifiHigh = wifiHigh;
    this.wifiStandard = wifiStandard;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the inflated
   * root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind must receive; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_play_quality, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayQualityBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a lookup fails it identifies the
    // first view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path after it, so the return
    // inside is reached only when all twenty child views exist. Checks run in the order listed: if
    // both tv3 and tv7 are absent, the error reports tv3.
    missingId: {
      id = R.id.cellular_high;
      // findChildViewById searches the views below rootView, so the root is never matched against
      // these ids.
      ShapeConstraintLayout cellularHigh = ViewBindings.findChildViewById(rootView, R.id.cellular_high);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = ViewBindings.findChildViewById(rootView, R.id.cellular_standard);
      if (cellularStandard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = ViewBindings.findChildViewById(rootView, R.id.suggest1);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = ViewBindings.findChildViewById(rootView, R.id.suggest2);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.suggest3;
      ImageView suggest3 = ViewBindings.findChildViewById(rootView, R.id.suggest3);
      if (suggest3 == null) {
        break missingId;
      }

      id = R.id.suggest4;
      ImageView suggest4 = ViewBindings.findChildViewById(rootView, R.id.suggest4);
      if (suggest4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, R.id.tv7);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_cellular;
      TextView tvCellular = ViewBindings.findChildViewById(rootView, R.id.tv_cellular);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, R.id.tv_wifi);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifi_high;
      ShapeConstraintLayout wifiHigh = ViewBindings.findChildViewById(rootView, R.id.wifi_high);
      if (wifiHigh == null) {
        break missingId;
      }

      id = R.id.wifi_standard;
      ShapeConstraintLayout wifiStandard = ViewBindings.findChildViewById(rootView, R.id.wifi_standard);
      if (wifiStandard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new ActivityPlayQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, suggest1, suggest2, suggest3, suggest4, toolbar, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tvCellular, tvWifi, wifiHigh, wifiStandard);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message. The
    // String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout without one of these ids never produces a binding whose
    // fields would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
