/*
 * Binds the top-level maneuver layout: a ConstraintLayout root holding the maneuver card, the main
 * and sub maneuver layouts, the lane guidance recycler and the upcoming maneuvers list. inflate
 * creates the view against an optional parent without attaching, adds it when asked, and binds
 * from the new root. bind finds the five children by id in order and casts the root. It fails on
 * the first missing child and names it by resource.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.components.R;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuversList;

public final class MapboxManeuverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView laneGuidanceRecycler;

  @NonNull
  public final ConstraintLayout mainManeuverLayout;

  @NonNull
  public final CardView maneuver;

  @NonNull
  public final ConstraintLayout subManeuverLayout;

  @NonNull
  public final MapboxManeuversList upcomingManeuverRecycler;

  private MapboxManeuverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView laneGuidanceRecycler, @NonNull ConstraintLayout mainManeuverLayout,
      @NonNull CardView maneuver, @NonNull ConstraintLayout subManeuverLayout,
      @NonNull MapboxManeuversList upcomingManeuverRecycler) {
    this.rootView = rootView;
    this.laneGuidanceRecycler = laneGuidanceRecycler;
    this.mainManeuverLayout = mainManeuverLayout;
    this.maneuver = maneuver;
    this.subManeuverLayout = subManeuverLayout;
    this.upcomingManeuverRecycler = upcomingManeuverRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, not parent; a non-null
    // parent still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.mapbox_maneuver_layout, parent, false);
    // Needs a non-null parent when true; through the one-argument overload it is always false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxManeuverLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the view being looked up, so the failure branch can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // order, starting with laneGuidanceRecycler, is reported.
      id = R.id.laneGuidanceRecycler;
      RecyclerView laneGuidanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (laneGuidanceRecycler == null) {
        break missingId;
      }

      id = R.id.mainManeuverLayout;
      ConstraintLayout mainManeuverLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainManeuverLayout == null) {
        break missingId;
      }

      id = R.id.maneuver;
      CardView maneuver = ViewBindings.findChildViewById(rootView, id);
      if (maneuver == null) {
        break missingId;
      }

      id = R.id.subManeuverLayout;
      ConstraintLayout subManeuverLayout = ViewBindings.findChildViewById(rootView, id);
      if (subManeuverLayout == null) {
        break missingId;
      }

      id = R.id.upcomingManeuverRecycler;
      MapboxManeuversList upcomingManeuverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingManeuverRecycler == null) {
        break missingId;
      }

      // The cast assumes the inflated top view is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new MapboxManeuverLayoutBinding((ConstraintLayout) rootView, laneGuidanceRecycler,
          mainManeuverLayout, maneuver, subManeuverLayout, upcomingManeuverRecycler);
    }
    // Reached only after a break; getResourceName turns the id into text for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
