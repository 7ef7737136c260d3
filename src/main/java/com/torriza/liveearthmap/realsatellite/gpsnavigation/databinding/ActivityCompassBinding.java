/*
 * Maps the compass layout to one object of typed, non-null view references. inflate creates the
 * tree from R.layout.activity_compass, optionally adds it to a parent, and passes it to bind. bind
 * checks each required child by id and throws with the resource name of the first absent one;
 * otherwise it builds the immutable binding. The toolbar and its text are exposed as plain views,
 * looked up from the root like the rest.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances exist only through bind or inflate; fields are final and fixed at construction.
 */
public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changeCompass;

  @NonNull
  public final ImageView compassBg;

  @NonNull
  public final ConstraintLayout frameOfDetails;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivSelect;

  /**
   * Same object as the root returned by getRoot, taken by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView needleCompass;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  @NonNull
  public final TextView txtDegree;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeCompass, @NonNull ImageView compassBg,
      @NonNull ConstraintLayout frameOfDetails, @NonNull ShapeableImageView ivMenu,
      @NonNull ShapeableImageView ivSelect, @NonNull ConstraintLayout main,
      @NonNull ImageView needleCompass, @NonNull ShapeableImageView shapeableImageView2,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarText,
      @NonNull TextView txtDegree) {
    this.rootView = rootView;
    this.changeCompass = changeCompass;
    this.compassBg = compassBg;
    this.frameOfDetails = frameOfDetails;
    this.ivMenu = ivMenu;
    this.ivSelect = ivSelect;
    this.main = main;
    this.needleCompass = needleCompass;
    this.shapeableImageView2 = shapeableImageView2;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
    this.txtDegree = txtDegree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's XML attributes; whoever
    // adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still uses parent for
    // LayoutParams and the add happens once, below.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break here leaves id at the failing lookup and lands on the throw after the block; lookups
    // run in field order, which decides which id is reported when several are absent.
    missingId: {
      id = R.id.change_compass;
      LinearLayout changeCompass = ViewBindings.findChildViewById(rootView, id);
      if (changeCompass == null) {
        break missingId;
      }

      id = R.id.compass_bg;
      ImageView compassBg = ViewBindings.findChildViewById(rootView, id);
      if (compassBg == null) {
        break missingId;
      }

      id = R.id.frame_of_details;
      ConstraintLayout frameOfDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameOfDetails == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ShapeableImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Has no id of its own; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.needleCompass;
      ImageView needleCompass = ViewBindings.findChildViewById(rootView, id);
      if (needleCompass == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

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

      id = R.id.txtDegree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      // Only reached once all ten lookups have succeeded.
      return new ActivityCompassBinding((ConstraintLayout) rootView, changeCompass, compassBg,
          frameOfDetails, ivMenu, ivSelect, main, needleCompass, shapeableImageView2, toolbar,
          tvToolbarText, txtDegree);
    }
    // Resolves the int id back to its name; for example, a missing needleCompass gives a message
    // ending in id/needleCompass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
