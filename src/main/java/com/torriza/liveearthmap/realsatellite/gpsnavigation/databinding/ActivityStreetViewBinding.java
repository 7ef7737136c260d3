/*
 * Binds the street view layout, R.layout.activity_street_view, to an immutable holder. The holder
 * has a GridLayout, six LinearLayout fields, an included toolbar wrapped in CustomToolbarBinding,
 * and the root itself as main. inflate creates the tree and passes the layout root to bind. bind
 * resolves every id in field order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityStreetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout brazil;

  /**
   * Found by its own id like the six LinearLayout fields; bind does not check whether those sit
   * inside it.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout india;

  @NonNull
  public final LinearLayout indonesia;

  /**
   * The toolbar's inner views are reached through this nested binding, which bind builds from the
   * view under R.id.layoutToolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout thailand;

  @NonNull
  public final LinearLayout unitedKingdom;

  @NonNull
  public final LinearLayout unitedStates;

  private ActivityStreetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout brazil, @NonNull GridLayout gridLayout, @NonNull LinearLayout india,
      @NonNull LinearLayout indonesia, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull LinearLayout thailand,
      @NonNull LinearLayout unitedKingdom, @NonNull LinearLayout unitedStates) {
    this.rootView = rootView;
    this.brazil = brazil;
    this.gridLayout = gridLayout;
    this.india = india;
    this.indonesia = indonesia;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.thailand = thailand;
    this.unitedKingdom = unitedKingdom;
    this.unitedStates = unitedStates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root; a non-null parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.activity_street_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run brazil, gridLayout, india, indonesia, layoutToolbar, thailand, unitedKingdom,
    // unitedStates; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.brazil;
      LinearLayout brazil = ViewBindings.findChildViewById(rootView, id);
      if (brazil == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.india;
      LinearLayout india = ViewBindings.findChildViewById(rootView, id);
      if (india == null) {
        break missingId;
      }

      id = R.id.indonesia;
      LinearLayout indonesia = ViewBindings.findChildViewById(rootView, id);
      if (indonesia == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before thailand and the later ids are checked, so an exception from
      // it ends binding first.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Cast of the root rather than a lookup; a root of another type fails with
      // ClassCastException, not the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.thailand;
      LinearLayout thailand = ViewBindings.findChildViewById(rootView, id);
      if (thailand == null) {
        break missingId;
      }

      id = R.id.unitedKingdom;
      LinearLayout unitedKingdom = ViewBindings.findChildViewById(rootView, id);
      if (unitedKingdom == null) {
        break missingId;
      }

      id = R.id.unitedStates;
      LinearLayout unitedStates = ViewBindings.findChildViewById(rootView, id);
      if (unitedStates == null) {
        break missingId;
      }

      return new ActivityStreetViewBinding((ConstraintLayout) rootView, brazil, gridLayout, india,
          indonesia, binding_layoutToolbar, main, thailand, unitedKingdom, unitedStates);
    }
    // For a layout lacking only thailand, the five lookups before it succeed, the break leaves id
    // at R.id.thailand, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
