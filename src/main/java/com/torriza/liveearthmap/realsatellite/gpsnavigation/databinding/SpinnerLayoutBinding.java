/*
 * Gives typed access to the spinner layout's two text views, sq_value and unit_value, under a
 * ConstraintLayout root. inflate produces the tree, and bind resolves both views or throws naming
 * the first one missing.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sqValue;

  @NonNull
  public final TextView unitValue;

  private SpinnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sqValue,
      @NonNull TextView unitValue) {
    this.rootView = rootView;
    this.sqValue = sqValue;
    this.unitValue = unitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view stays the layout root;
    // attaching with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // sq_value is looked up first, so if both ids are absent, the error names sq_value.
      id = R.id.sq_value;
      TextView sqValue = ViewBindings.findChildViewById(rootView, id);
      if (sqValue == null) {
        break missingId;
      }

      id = R.id.unit_value;
      TextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SpinnerLayoutBinding((ConstraintLayout) rootView, sqValue, unitValue);
    }
    // Here id is whichever lookup failed, for example R.id.unit_value when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
