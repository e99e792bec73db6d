/*
 * Gives final, typed access to the ten required child views of the activity_setting_local layout,
 * under a LinearLayout root. Inflation through either overload ends in bind, which may also be
 * called directly on a root inflated elsewhere. bind checks the children in a fixed order and
 * builds the object only if it finds all of them. Otherwise it throws, naming the first id it
 * could not find.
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

public final class ActivitySettingLocalBinding implements ViewBinding {
  /**
   * Layout root, returned unchanged by getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once from its matching id; bind refuses to build the object if
   * any is null.
   */
  @NonNull
  public final LinearLayout audioFocus;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind once every view has been found.
   */
  private ActivitySettingLocalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioFocus, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout equalizer,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout privacy, @NonNull LinearLayout sleep,
      @NonNull TextView sleepTime, @NonNull LinearLayout term, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioFocus = audioFocus;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.equalizer = equalizer;
    this.ivSwitch = ivSwitch;
    this.privacy = privacy;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
    this.term = term;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form: parent may be null unless attachToParent is true, in which case
   * addView is called on it.
   */
  @NonNull
  public static ActivitySettingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; attaching, when asked
    // for, happens through addView just after.
    View root = inflater.inflate(R.layout.activity_setting_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLocalBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name the view that was absent.
    int id;
    // Any null lookup leaves this labeled block early and reaches the throw; for example, if
    // equalizer and term are both missing, equalizer, being checked first, is the one reported.
    missingId: {
      id = R.id.audio_focus;
      LinearLayout audioFocus = ViewBindings.findChildViewById(rootView, R.id.audio_focus);
      if (audioFocus == null) {
        break missingId;
      }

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

      id = R.id.equalizer;
      LinearLayout equalizer = ViewBindings.findChildViewById(rootView, R.id.equalizer);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivitySettingLocalBinding((LinearLayout) rootView, audioFocus, cacheSize,
          clearCache, equalizer, ivSwitch, privacy, sleep, sleepTime, term, toolbar);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
