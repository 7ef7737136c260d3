/*
 * Binds the fragment_select_compas layout to typed references. inflate creates the view tree and
 * passes its root to bind, which finds five required child views by id and gives them to the
 * private constructor. The result either has all five references set, or bind throws a
 * NullPointerException naming the first id not found. No nested binding is built: the toolbar is
 * held as a plain ConstraintLayout.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSelectCompasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView compassRecyclerView;

  @NonNull
  public final ShapeableImageView ivDone;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Private, so callers must go through bind, where every argument is checked for null first.
   */
  private FragmentSelectCompasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView compassRecyclerView, @NonNull ShapeableImageView ivDone,
      @NonNull ShapeableImageView ivMenu, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.compassRecyclerView = compassRecyclerView;
    this.ivDone = ivDone;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCompasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout params on the root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCompasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and
    // bound. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_compas, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCompasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id holding the
    // failed lookup's id.
    missingId: {
      id = R.id.compass_recycler_view;
      RecyclerView compassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (compassRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ShapeableImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned as a ConstraintLayout, so a view of another type under R.id.toolbar
      // fails with ClassCastException rather than returning null.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new FragmentSelectCompasBinding((ConstraintLayout) rootView, compassRecyclerView,
          ivDone, ivMenu, toolbar, tvToolbarText);
    }
    // Example: if ivMenu is missing, id stays R.id.ivMenu, and getResourceName yields the full
    // package:id/ivMenu form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
