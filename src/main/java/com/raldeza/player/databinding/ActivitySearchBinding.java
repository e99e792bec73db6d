/*
 * Binds the activity_search layout to final fields, one per required child view, including a
 * RecyclerView, a ViewPager2 and a PlayerView. The two inflate overloads build the view tree and
 * then delegate to bind. bind can also be called on its own with a root inflated elsewhere. It
 * looks up each child in a fixed order and either builds the binding through the private
 * constructor or throws on the first id it cannot find. After that the object only hands out the
 * references it was given and keeps no other state.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind supplies it by casting the view it received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once from the matching child id and is non-null whenever
   * the binding exists, since bind rejects a null for any of them.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeConstraintLayout permissionLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument here is null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ShapeConstraintLayout permissionLayout,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout tipLayout,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAlbum, @NonNull TextView tvArtist,
      @NonNull TextView tvSong, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.editText = editText;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.permissionLayout = permissionLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
    this.tvSong = tvSong;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the caller to place getRoot wherever it
   * belongs.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching is done separately through addView, so the result is the same as inflating with
    // attachment; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a failed lookup the error path knows which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Because the checks run top to bottom, with both iv_clear and tv_song absent
    // only iv_clear is reported.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ShapeConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, R.id.permission_layout);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The lookup is typed by the variable, so the view found under player_view is used as a
      // PlayerView.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = ViewBindings.findChildViewById(rootView, R.id.turn_on);
      if (turnOn == null) {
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

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = ViewBindings.findChildViewById(rootView, R.id.tv_song);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the root view has a
      // different type, even though all nineteen children were found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editText, iv, ivBack, ivClear,
          ivSearch, permissionLayout, playerView, recyclerView, searchLayout, tipLayout, toolbar,
          turnOn, tv1, tv2, tvAlbum, tvArtist, tvSong, viewpager2);
    }
    // getResourceName expands the id into its package:type/entry form for a readable message; this
    // local shares the label's name, which Java allows.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as soon as bind runs instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
