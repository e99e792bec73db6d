/*
 * Inflates fragment_local_list, or wraps an existing view tree, and exposes thirteen required
 * child views as final fields for direct access. The inflate overloads and bind form one path:
 * inflate creates the tree and optionally attaches it, then bind resolves every id and hands the
 * views to the private constructor. Several ids use underscores, such as default_layout and
 * state_layout, while the fields use camel case, so searching by field name will not find the id.
 * The noPermissionLayout and tvRequest ids are the same resource ids that FragmentLocalBinding
 * looks up.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final LinearLayout noPermissionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields can be
   * marked non-null.
   */
  private FragmentLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull LinearLayout noPermissionLayout, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvEdit, @NonNull TextView tvRequest,
      @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvSelectNum,
      @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvRequest = tvRequest;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind received, and it is the view to hand back to
    // whatever hosts this layout.
    return rootView;
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here because inflating with true would return the parent
    // instead of the layout root. The addView below attaches the root afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break from the labeled block leaves it on the
    // first id that returned null, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.default_layout;
      ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_view;
      ShapeView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.noPermissionLayout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field stateLayout comes from the id state_layout, unlike the offline bindings, which
      // look up the id state.
      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      ShapeTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvShuffle;
      ShapeTextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded. The cast fails with ClassCastException if
      // the root is another view type.
      return new FragmentLocalListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, noPermissionLayout, recyclerView, stateLayout, tvCancel, tvEdit,
          tvRequest, tvSelectAll, tvSelectNum, tvShuffle);
    }
    // Reports one missing view per call: if tvCancel and tvShuffle were both absent, only tvCancel
    // is named, and the other shows up once the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
