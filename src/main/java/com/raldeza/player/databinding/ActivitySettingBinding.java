/*
 * Maps the activity_setting layout, whose root is a LinearLayout, onto final fields for its
 * toolbar, its rows and the TextViews inside them. The inflate overloads build the layout and
 * always finish in bind. bind looks up the fifteen required children one by one and stops at the
 * first one that is absent. Only when all are present does it hand them to the private
 * constructor; otherwise it throws with the missing id's resource name.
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

import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public view field is set once from its matching child id and is never
   * null in a constructed binding.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout version;

  /**
   * Private, so the only caller is bind, after each argument has been checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout download,
      @NonNull LinearLayout equalizer, @NonNull LinearLayout feedback, @NonNull ImageView ivBack,
      @NonNull LinearLayout play, @NonNull LinearLayout privacy, @NonNull LinearLayout share,
      @NonNull LinearLayout sleep, @NonNull TextView sleepTime, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion, @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.download = download;
    this.equalizer = equalizer;
    this.feedback = feedback;
    this.ivBack = ivBack;
    this.play = play;
    this.privacy = privacy;
    this.share = share;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
    this.term = term;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the LinearLayout root itself, which
    // is what bind casts; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // This branch requires a non-null parent, since it calls addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on the break it still holds the id that could not be found.
    int id;
    // A null from any lookup jumps past the return to the throw below; lookups run in the order
    // written, so with download and version both missing, download is reported.
    missingId: {
      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, R.id.cache_size);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, R.id.clear_cache);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = ViewBindings.findChildViewById(rootView, R.id.equalizer);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = ViewBindings.findChildViewById(rootView, R.id.sleep);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, R.id.sleep_time);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = ViewBindings.findChildViewById(rootView, R.id.term);
      if (term == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = ViewBindings.findChildViewById(rootView, R.id.version);
      if (version == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheSize, clearCache, download,
          equalizer, feedback, ivBack, play, privacy, share, sleep, sleepTime, term, toolbar,
          tvVersion, version);
    }
    // Resolves the numeric id into its package:type/entry resource name for the message; the
    // variable may share the label's name because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at bind time rather than leaving any field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
