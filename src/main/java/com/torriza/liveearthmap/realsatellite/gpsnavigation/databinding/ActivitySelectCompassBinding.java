/*
 * Gives the compass-selection screen typed, non-null references to its list, done and menu
 * controls, toolbar and title text from R.layout.activity_select_compass. inflate builds the tree
 * and passes the root to bind. bind checks each id and returns a binding only if every view
 * exists, otherwise throwing with the missing id's name. Unlike the other screens, the toolbar
 * here is a plain ConstraintLayout found by id, not a nested binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySelectCompassBinding implements ViewBinding {
  /**
   * Root of the tree; main is the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView compassRecyclerView;

  @NonNull
  public final MaterialButton ivDone;

  @NonNull
  public final ShapeableImageView ivMenu;

  /**
   * Filled from the root by a cast during bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivitySelectCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView compassRecyclerView, @NonNull MaterialButton ivDone,
      @NonNull ShapeableImageView ivMenu, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.compassRecyclerView = compassRecyclerView;
    this.ivDone = ivDone;
    this.ivMenu = ivMenu;
    this.main = main;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here still lets the inflater fit the root's layout params to parent, and it
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_select_compass, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing view.
    missingId: {
      id = R.id.compass_recycler_view;
      RecyclerView compassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (compassRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivDone;
      MaterialButton ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The cast runs before toolbar and tvToolbarText are looked up. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException even if those views are also
      // missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      return new ActivitySelectCompassBinding((ConstraintLayout) rootView, compassRecyclerView,
          ivDone, ivMenu, main, toolbar, tvToolbarText);
    }
    // For a missing ivDone, id is R.id.ivDone, and the message ends in its resource name, of the
    // form package:id/ivDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
