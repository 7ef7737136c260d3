/*
 * Binds the item_unit layout, rooted in a ConstraintLayout, to typed fields for its two text
 * views. inflate builds the tree and delegates to bind, which also works on a tree built
 * elsewhere. bind either returns with both fields set or throws, naming the first id it fails to
 * find.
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

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sqValue;

  @NonNull
  public final TextView unitValue;

  private ItemUnitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sqValue,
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
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the view is added below if requested.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemUnitBinding((ConstraintLayout) rootView, sqValue, unitValue);
    }
    // With sq_value missing, id is still R.id.sq_value, so that name goes into the message and
    // unit_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
