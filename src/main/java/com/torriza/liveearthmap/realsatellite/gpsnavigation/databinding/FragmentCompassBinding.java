/*
 * Binds fragment_compass, whose children under a ConstraintLayout root are two ImageView children,
 * three ShapeableImageView children, two TextView children, one LinearLayout and two
 * ConstraintLayouts. The inflate overloads produce the root view and hand it to bind. bind
 * resolves each ID in a fixed order and builds the instance only when all ten are present. Once
 * built, the object only holds final references and does not follow later changes to the view
 * tree.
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

public final class FragmentCompassBinding implements ViewBinding {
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

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private FragmentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeCompass, @NonNull ImageView compassBg,
      @NonNull ConstraintLayout frameOfDetails, @NonNull ShapeableImageView ivMenu,
      @NonNull ShapeableImageView ivSelect, @NonNull ImageView needleCompass,
      @NonNull ShapeableImageView shapeableImageView2, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvToolbarText, @NonNull TextView txtDegree) {
    this.rootView = rootView;
    this.changeCompass = changeCompass;
    this.compassBg = compassBg;
    this.frameOfDetails = frameOfDetails;
    this.ivMenu = ivMenu;
    this.ivSelect = ivSelect;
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
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the single addView below is the only attaching path. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompassBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that, after a break, it names the view that was not
    // found; lookups after that point never run.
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
      // Distinct from rootView: this is a ConstraintLayout child with ID toolbar, while the root
      // is what getRoot() returns.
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

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCompassBinding((ConstraintLayout) rootView, changeCompass, compassBg,
          frameOfDetails, ivMenu, ivSelect, needleCompass, shapeableImageView2, toolbar,
          tvToolbarText, txtDegree);
    }
    // For example, if txtDegree is absent after the nine earlier views resolved, id is
    // R.id.txtDegree and its resource name ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
